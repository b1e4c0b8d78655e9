/*
 * Drives the purchase module's customer-file, communication, case-source, cooperation-contract and
 * report screens under Robolectric, against the rows held in server.db. Each test logs in, opens
 * screens straight from their route paths with the extras their callers would put, and acts on
 * them through views, dialogs and spinners. It then waits for server.db rows to change and asserts
 * on them or on the text the screens show. Setup data is sometimes written through the service
 * layer or straight into server.db rather than through a screen. Before every test, the tables
 * these tests write are restored from the seed, so no test depends on another's leftovers.
 */
package com.elrofen.module_purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrofen.stubserver.Db;
import com.google.gson.JsonObject;
import com.telvovio.libcommon.entity.purchase.BusinessSubmitParam;
import com.telvovio.libcommon.entity.purchase.PayAccountConfirmParam;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Customer files, case-source records, cooperation contracts and the report center,
 * from the login of the seeded store user "shop" (or the head-office report user "report").
 */
public class CustomerJobsTest extends PurchaseTestBase {

    /**
     * Runs before each test and resets only the seven listed tables; any other table keeps
     * whatever earlier tests left in it.
     */
    @Before
    public void freshCustomerData() throws IOException {
        // The seed is loaded anew on each run of this method rather than kept in a field.
        Db seed = Db.load();
        for (String t : new String[] {"customers", "communications", "sal_collaborate_records", "sign_contracts", "sal_orders",
                "dlr_orders", "datasheet"}) {
            // Clearing before adding replaces the table's contents; adding alone would leave each
            // seeded row twice.
            server.db.table(t).clear();
            server.db.table(t).addAll(seed.table(t));
        }
    }

    /**
     * Starts the screen that the login intent for this account leads to, using the shared
     * password. The result is kept in main, and the 300 ms idle lets the post-login loading run
     * before a test routes elsewhere.
     */
    private Activity login(String account) throws Exception {
        main = start(logIn(account, "123456"));
        idle(300);
        return main;
    }

    /** Starts the screen a route path leads to, with the extras its callers put. */
    private static Activity route(String path, Object... kv) throws Exception {
        // The route path is resolved to a class name, and the intent names that class in this
        // application directly.
        Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(), routeClass(path));
        // kv is read as key, value pairs; for example, route("/doc/detail", "orderId", "1") puts
        // orderId = "1".
        i.putExtras(extras(kv));
        Activity a = start(i);
        // Gives the new screen 100 ms before the caller looks up its views.
        idle(100);
        return a;
    }

    /** Waits until some text under the screen (list rows bound) contains the given text. */
    private static void shows(Activity a, String text) throws InterruptedException {
        waitFor(() -> {
            // Each poll idles 20 ms before searching, so pending UI work and list binding can run
            // between checks.
            idle(20);
            return find(a.getWindow().getDecorView(), text) != null;
        });
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text contains the
     * given substring, or null if there is none.
     */
    private static TextView find(View v, String text) {
        if (v instanceof ViewGroup) {
            // lists(v) is called on every group before its children are walked; its result is
            // ignored here.
            lists(v);
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        // The match is on a substring, so one string can match several views and the first one
        // found wins; EditText counts too, being a TextView.
        return v instanceof TextView && ((TextView) v).getText().toString().contains(text) ? (TextView) v : null;
    }

    private static void click(View root, String text) {
        // Throws NullPointerException if no view contains the text, so callers first wait with
        // shows for text on the same screen.
        find(root, text).performClick();
    }

    /** Confirms the open NoticeDealDialog. */
    private static void confirm(Activity a) {
        // The idle lets the dialog opened by the previous click show before dialog(a) looks it up.
        idle(100);
        dialog(a).findViewById(R.id.tv_right).performClick();
    }

    /** Chooses a spinner row as a tap in its drop-down does. */
    private static void pick(View spinner, int position) throws Exception {
        // The spinner's rows arrive after the screen starts, so its private items list is read by
        // reflection and polled until it holds more than position entries; position 0 waits for at
        // least one row.
        Field items = NiceSpinner.class.getDeclaredField("items");
        items.setAccessible(true);
        waitFor(() -> {
            try {
                return ((java.util.List<?>) items.get(spinner)).size() > position;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception; setAccessible above makes this path
                // unexpected.
                throw new IllegalStateException(e);
            }
        });
        // The listener is read by reflection and called by hand, with a null parent and view and
        // with id equal to position.
        Field f = NiceSpinner.class.getDeclaredField("onItemSelectedListener");
        f.setAccessible(true);
        ((NiceSpinner) spinner).setSelectedIndex(position);
        // With no listener attached, only the shown index changes.
        if (f.get(spinner) != null) {
            ((AdapterView.OnItemSelectedListener) f.get(spinner)).onItemSelected(null, null, position, position);
        }
    }

    /**
     * Sets text with no key events, so editor actions such as the search key do not fire; a view
     * that is not a TextView fails with ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the live row, so it returns null once the file is deleted, which the delete test waits
     * for.
     */
    private static JsonObject customer(String name) {
        return server.db.find("customers", "dealername", name);
    }

    /** The 客户档案 tile lists the dealer's customer files; its search keeps the one asked for. */
    @Test
    public void customerFilesTileListsTheFiles() throws Exception {
        // A deep copy, so changing the five fields below leaves the seeded row untouched; every
        // other field keeps the seeded value.
        JsonObject other = customer("陈先生").deepCopy();
        for (String[] kv : new String[][] {{"id", "2"}, {"customerno", "KH0002"}, {"dealername", "林女士"},
                {"contacts", "林女士"}, {"phone", "13900000002"}}) {
            other.addProperty(kv[0], kv[1]);
        }
        // The second file goes straight into server.db before login, so the first list load
        // already holds both.
        server.db.table("customers").add(other);
        login("shop");
        Activity list = tile("客户档案");
        shows(list, "陈先生");
        idle(600); // the first load's refresh ends (hideLoading waits 500 ms), as it has when one types
        // The filter text is in the second name only, so the assertion below expects the seeded
        // row gone.
        type(list, R.id.et_search, "林");
        shows(list, "林女士");
        // A null here means something only after shows has seen the filtered list arrive.
        assertNull(find(list.getWindow().getDecorView(), "陈先生"));
    }

    /** Two new files; one is shown, the other deleted from its detail. */
    @Test
    public void createViewAndDeleteCustomerFiles() throws Exception {
        login("shop");
        for (String name : new String[] {"周女士", "吴先生"}) {
            Activity edit = route("/doc/edit");
            // Until the store list arrives, the field shows empty text or the placeholder 请选择, and
            // picking earlier would find no rows.
            waitFor(() -> !((TextView) edit.findViewById(R.id.door_et)).getText().toString().equals("请选择")
                    && !((TextView) edit.findViewById(R.id.door_et)).getText().toString().isEmpty());
            pick(edit.findViewById(R.id.door_et), 0); // the store drop-down lists the stores
            pick(edit.findViewById(R.id.tv_customer_category), 0);
            type(edit, R.id.name_et, name);
            type(edit, R.id.talk_man, name);
            type(edit, R.id.talk_phone, "13911112222");
            type(edit, R.id.tv_adrress_dt, "人民路1号");
            edit.findViewById(R.id.submit).performClick();
            // A successful save closes the edit screen, which is the sign the row exists in
            // server.db.
            waitFor(edit::isFinishing);
        }
        // Store index 0 in this login's drop-down is store id 2.
        assertEquals("2", customer("周女士").get("storeid").getAsString());

        // The detail needs the generated id, so it is read back from server.db.
        Activity detail = route("/doc/detail", "orderId", customer("周女士").get("id").getAsString());
        shows(detail, "周女士");
        Activity other = route("/doc/detail", "orderId", customer("吴先生").get("id").getAsString());
        shows(other, "吴先生");
        other.findViewById(R.id.delete).performClick();
        confirm(other);
        waitFor(() -> customer("吴先生") == null);
        // After deleting one of the two new files, the table holds the seeded file and the other
        // new one.
        assertEquals(2, server.db.table("customers").size());
    }

    /** The edit screen saves a changed contact into the file. */
    @Test
    public void editCustomerFile() throws Exception {
        login("shop");
        // Typing waits for the loaded name, so the form holds the file's data when the contact is
        // changed.
        Activity edit = route("/doc/contacts_change", "type", "1", "orderId", "1");
        waitFor(() -> ((EditText) edit.findViewById(R.id.name_et)).getText().toString().equals("陈先生"));
        type(edit, R.id.talk_man, "陈太太");
        edit.findViewById(R.id.submit).performClick();
        waitFor(() -> "陈太太".equals(Db.str(customer("陈先生"), "contacts")));

        // with no customer categories set up, the screen still loads the file
        server.db.table("datasheet").removeIf(d -> "21".equals(Db.str(d, "type")));
        // The type-21 datasheet rows removed above are the categories; the @Before method restores
        // them for later tests.
        Activity again = route("/doc/contacts_change", "type", "1", "orderId", "1");
        waitFor(() -> ((EditText) again.findViewById(R.id.name_et)).getText().toString().equals("陈先生"));
    }

    /** A talk logged with a customer shows in its list and can be deleted there. */
    @Test
    public void logAndDeleteACommunication() throws Exception {
        login("shop");
        Activity add = route("/doc/contacts_history", "titletype", 1, "billId", "1");
        add.findViewById(R.id.sp_type).performClick(); // the staff picker answers with id and name
        // The staff picker screen is never run: its answer, result code 10 with id and name
        // extras, is delivered to the request directly.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 10,
                new Intent().putExtra("id", "21").putExtra("name", "陈店员"));
        type(add, R.id.tv_purchase, "约定周六看样");
        ((CustomTitleBar) add.findViewById(R.id.title_bar)).getTvRight().performClick();
        // communications was emptied by the reset, so exactly one row means the save arrived.
        waitFor(() -> server.db.table("communications").size() == 1);

        Activity talks = route("/doc/contacts_talklist", "billId", "1");
        shows(talks, "沟通人：陈店员");
        // The row's 删除 text is found anywhere under the list, which works because only one
        // communication exists.
        click(talks.getWindow().getDecorView(), "删除");
        confirm(talks);
        waitFor(() -> server.db.table("communications").isEmpty());
    }

    /** A communication logged on a sales bill is kept under that bill. */
    @Test
    public void logACommunicationOnABill() throws Exception {
        login("shop");
        // The bill id matches a seeded sales order.
        Activity add = route("/sales/contact_add", "type", "1", "billId", "9001");
        pick(add.findViewById(R.id.sp_member), 0);
        type(add, R.id.tv_purchase, "确认送货时间");
        ((CustomTitleBar) add.findViewById(R.id.title_bar)).getTvRight().performClick();
        waitFor(() -> server.db.find("bill_communications", "billid", "9001") != null);
    }

    /** The order's customer picker lists the customers and hands the tapped one back; one added there can be edited. */
    @Test
    public void pickAnOrderCustomer() throws Exception {
        login("shop");
        Activity added = route("/customer/manage", "type", 2);
        shows(added, "陈先生");
        // In picker mode (type 2), submit opens the add screen that next() returns.
        added.findViewById(R.id.submit).performClick();
        Activity add = next(added);
        pick(add.findViewById(R.id.tv_customer_category), 0);
        type(add, R.id.et_customer, "赵先生");
        type(add, R.id.et_taker, "赵先生");
        type(add, R.id.et_phone, "13944445555");
        type(add, R.id.et_detail, "中山路8号");
        waitFor(() -> { // the region tree arrives after the main screen starts
            add.findViewById(R.id.rl_addr).performClick();
            idle(20);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Accepts the region dialog without changing its wheels, so the file gets the region it
        // offers first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        ((CustomTitleBar) add.findViewById(R.id.title_bar)).getTvRight().performClick();
        waitFor(() -> customer("赵先生") != null);

        Activity list = route("/customer/manage", "type", 2);
        shows(list, "赵先生");
        View row = find(list.getWindow().getDecorView(), "赵先生");
        // Climbs from the matched text to the row root, the direct child of the RecyclerView, so
        // tv_edit is searched in that row only.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_edit).performClick();
        Activity edit = next(list);
        waitFor(() -> text(edit, R.id.tv_store).equals("华东一号店")); // the file's detail has arrived
        // The region accepted earlier shows as three space-separated levels.
        assertEquals("上海市 上海市 浦东新区", text(edit, R.id.tv_addr));
        type(edit, R.id.et_taker, "赵太太");
        ((CustomTitleBar) edit.findViewById(R.id.title_bar)).getTvRight().performClick();
        waitFor(() -> "赵太太".equals(Db.str(customer("赵先生"), "contacts")));

        Activity pick = route("/customer/manage", "type", 2);
        shows(pick, "陈先生");
        // Calls the adapter's click listener for row 0, as a tap would.
        adapter(pick.getWindow().getDecorView(), "CustomerAdapter").getOnItemClickListener()
                .onItemClick(adapter(pick.getWindow().getDecorView(), "CustomerAdapter"), null, 0);
        // The picker hands the choice back with result code 3 and a model extra.
        assertEquals(3, shadowOf(pick).getResultCode());
        assertTrue(shadowOf(pick).getResultIntent().hasExtra("model"));
    }

    /** The picker's search runs on the keyboard's search key; a search that finds none clears the rows. */
    @Test
    public void searchForAnOrderCustomer() throws Exception {
        login("shop");
        Activity list = route("/customer/manage", "type", 2);
        ((CustomTitleBar) list.findViewById(R.id.title_bar)).getTvRight().performClick();
        Activity search = next(list);
        TextView key = search.findViewById(R.id.tv_auto_complete);
        key.setText("陈");
        // setText alone starts no search; only the editor action does.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(search, "陈先生");
        key.setText("无此人");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertNull(find(search.getWindow().getDecorView(), "陈先生"));
    }

    /** A case-source record is recorded, found in the list, submitted and approved. */
    @Test
    public void recordSubmitAndApproveACaseSource() throws Exception {
        recordCaseSource(add -> type(add, R.id.tv_date, "2026-12-20 10:00"));
        JsonObject rec = server.db.table("sal_collaborate_records").get(0);
        // Contract index 0 in the form's drop-down is the seeded contract with id 1.
        assertEquals("1", Db.str(rec, "signcontractid"));

        Activity list = route("/business/manage");
        shows(list, "郑女士");
        // Records are keyed by their diabetesid field.
        Activity detail = route("/business/detail", "id", Db.str(rec, "diabetesid"));
        shows(detail, "草稿");
        click(detail.getWindow().getDecorView(), "提交");
        confirm(detail);
        // Submitting moves a draft (草稿) to N, shown as 未审核; approving moves N to Y.
        waitFor(() -> "N".equals(Db.str(rec, "status")));
        // A new detail screen is opened so the changed state is read from the server.
        Activity again = route("/business/detail", "id", Db.str(rec, "diabetesid"));
        shows(again, "未审核");
        click(again.getWindow().getDecorView(), "审核");
        confirm(again);
        waitFor(() -> "Y".equals(Db.str(rec, "status")));
    }

    /** Fills the case-source form as a shop user, the visit date by the given step, and saves it. */
    private void recordCaseSource(java.util.function.Consumer<Activity> visitDate) throws Exception {
        login("shop");
        Activity add = route("/business/add", "type", 1);
        pick(add.findViewById(R.id.sp_store), 0);
        type(add, R.id.tv_customer, "郑女士");
        type(add, R.id.tv_phone, "13633334444");
        type(add, R.id.tv_purchase, "全屋定制");
        visitDate.accept(add);
        pick(add.findViewById(R.id.sp_differ), 0);
        add.findViewById(R.id.submit).performClick();
        waitFor(() -> server.db.table("sal_collaborate_records").size() == 1);
    }

    /** A visit date picked on the calendar, one-digit month and day, is saved. */
    @Test
    public void recordACaseSourceOnAPickedDate() throws Exception {
        recordCaseSource(add -> pickDate(add, R.id.tv_date, 2026, 5, 7));
        // Month and day are saved without leading zeros.
        assertEquals("2026-5-7", Db.str(server.db.table("sal_collaborate_records").get(0), "visitdate"));
    }

    /** A rejected record shows its reason and, once edited, is a draft again; a draft can't be approved. */
    @Test
    public void rejectedCaseSourceReturnsToDraftWhenEdited() throws Exception {
        login("shop");
        BusinessSubmitParam p = new BusinessSubmitParam();
        p.setCustomername("钱先生");
        p.setPhone("13722223333");
        p.setPurchaseintente("衣柜");
        p.setStoreid("2");
        p.setVisitdate("2026-12-21");
        p.setSigncontractid("1");
        // The record is written through the service, and the call blocks for its first emission.
        services().businessSave(p).toBlocking().first();
        JsonObject rec = server.db.table("sal_collaborate_records").get(0);
        String id = Db.str(rec, "diabetesid");
        // A draft cannot be approved, so the helper's result is not 成功.
        assertNotEquals("成功", call(l -> PurchaseDataHelper.getInstance().businessVerify(id, "Y", "", l)));
        // Verifying with N moves the draft to N, the unaudited state the detail then shows.
        call(l -> PurchaseDataHelper.getInstance().businessVerify(id, "N", "", l));

        Activity detail = route("/business/detail", "id", id);
        shows(detail, "未审核");
        click(detail.getWindow().getDecorView(), "审核");
        idle(100);
        Dialog d = dialog(detail);
        // tv_reject switches the dialog to rejection, and et_msg holds the reason that the detail
        // later shows.
        d.findViewById(R.id.tv_reject).performClick();
        ((EditText) d.findViewById(R.id.et_msg)).setText("电话有误");
        d.findViewById(R.id.tv_right).performClick();
        waitFor(() -> "R".equals(Db.str(rec, "status")));
        shows(route("/business/detail", "id", id), "驳回原因：电话有误");

        // type 2 with an id opens the existing record for editing.
        Activity edit = route("/business/add", "type", 2, "id", id);
        waitFor(() -> ((TextView) edit.findViewById(R.id.tv_customer)).getText().toString().equals("钱先生"));
        pick(edit.findViewById(R.id.sp_store), 0);
        pick(edit.findViewById(R.id.sp_differ), 0);
        type(edit, R.id.tv_phone, "13722224444");
        edit.findViewById(R.id.submit).performClick();
        waitFor(() -> "13722224444".equals(Db.str(rec, "phone")));
        // Saving the rejected record sets its status to C.
        assertEquals("C", Db.str(rec, "status"));
    }

    /** A cooperation contract is created, listed, submitted and approved. */
    @Test
    public void createSubmitAndApproveACooperationContract() throws Exception {
        login("shop");
        Activity add = route("/differ/add", "type", 1);
        type(add, R.id.tv_date, "2026-12-18");
        pick(add.findViewById(R.id.sp_store), 0);
        pick(add.findViewById(R.id.sp_staff), 0);
        pick(add.findViewById(R.id.sp_type), 0);
        type(add, R.id.tv_name, "顺达地产");
        type(add, R.id.tv_contact, "孙经理");
        type(add, R.id.tv_phone, "13500001111");
        add.findViewById(R.id.submit).performClick();
        // The seed holds one contract, so two rows means the save arrived; the new row is then
        // found by name, since its id is generated.
        waitFor(() -> server.db.table("sign_contracts").size() == 2);
        JsonObject c = server.db.find("sign_contracts", "signcontractname", "顺达地产");

        shows(route("/differ/manage"), "顺达地产");
        Activity detail = route("/differ/detail", "id", Db.str(c, "signcontractid"));
        shows(detail, "草稿");
        click(detail.getWindow().getDecorView(), "提交");
        confirm(detail);
        waitFor(() -> "N".equals(Db.str(c, "status")));
        Activity again = route("/differ/detail", "id", Db.str(c, "signcontractid"));
        shows(again, "未审核");
        click(again.getWindow().getDecorView(), "审核");
        confirm(again);
        waitFor(() -> "Y".equals(Db.str(c, "status")));
    }

    /** A contract date picked on the calendar, one-digit month and day, is saved. */
    @Test
    public void createACooperationContractOnAPickedDate() throws Exception {
        login("shop");
        Activity add = route("/differ/add", "type", 1);
        pickDate(add, R.id.tv_date, 2026, 5, 7);
        pick(add.findViewById(R.id.sp_store), 0);
        pick(add.findViewById(R.id.sp_staff), 0);
        pick(add.findViewById(R.id.sp_type), 0);
        type(add, R.id.tv_name, "顺达地产");
        add.findViewById(R.id.submit).performClick();
        waitFor(() -> server.db.find("sign_contracts", "signcontractname", "顺达地产") != null);
        assertEquals("2026-5-7", Db.str(server.db.find("sign_contracts", "signcontractname", "顺达地产"), "signcontractdate"));
    }

    /** The report tiles the buttons allow; a dealer's balance falls by a payment made. */
    @Test
    public void dealerBalanceFollowsAPayment() throws Exception {
        login("report");
        Activity center = tile("报表中心");
        // The report login sees four report tiles.
        assertEquals(4, rows(center, "ReportCenterAdapter"));
        Activity dealers = route("/balance/dealer");
        shows(dealers, "100000.00");

        PayAccountConfirmParam pay = new PayAccountConfirmParam();
        pay.setBillid("1");
        pay.setAmount("1000");
        // Bill 1 is dealer 1's, so this payment takes 1000 from its 100000 balance, leaving 99000.
        services().payAccountConfirm(pay).toBlocking().first();
        shows(route("/balance/dealer"), "99000.00");
        shows(route("/balance/account_detail", "dealerId", "1"), "1000.00");
        shows(route("/balance/coupon_detail", "dealerId", "1"), "500.00");
        // a dealer paying a dealer order from its balance of 20000: the detail lists it with what is left
        PayAccountConfirmParam dealerPay = new PayAccountConfirmParam();
        dealerPay.setBillid("501");
        dealerPay.setAmount("2000");
        // Dealer 2 pays 2000 from 20000, so its account detail shows 18000.00.
        services().salAccountConfirm(dealerPay).toBlocking().first();
        Activity detail = route("/balance/account_detail", "dealerId", "2");
        shows(detail, "JXD20261201501");
        shows(detail, "18000.00");

        // today the payment is an expense; from 2026-1-1 to today also the two receipts, as income
        JsonObject receipt = server.db.find("sal_orders", "billid", "9001").getAsJsonArray("payList").get(0).getAsJsonObject();
        // The copy gets amount 500 and a date early in the year, so only the custom range includes
        // it.
        JsonObject second = receipt.deepCopy();
        second.addProperty("paidamount", 500);
        second.addProperty("billdate", "2026-01-08");
        server.db.find("sal_orders", "billid", "9001").getAsJsonArray("payList").add(second);
        Activity interest = route("/balance/interest", "type", 31);
        // The default range holds only the payment, as an expense.
        shows(interest, "-1000.00");
        idle(700); // its refresh ends (hideLoading waits 600 ms)
        ((ViewGroup) interest.findViewById(R.id.scv_date)).getChildAt(3).performClick(); // 自定义
        pickDate(interest, R.id.tv_start_time, 2026, 1, 1);
        // Year 0 confirms the end picker unchanged, on the day it offers.
        pickDate(interest, R.id.tv_end_time, 0, 0, 0);
        shows(interest, "+1000.00");
        shows(interest, "+500.00");
        shows(interest, "-1000.00");
        // Income is the two receipts, 1000 + 500; the failure message is the text actually shown.
        assertTrue(text(interest, R.id.tv_account), text(interest, R.id.tv_account).contains("1500.00"));
        assertTrue(text(interest, R.id.tv_coupon), text(interest, R.id.tv_coupon).contains("1000.00"));
    }

    /** Taps a date field and confirms its picker on the given day (year 0: the day it offers, today). */
    private static void pickDate(Activity a, int field, int year, int month, int day) {
        // Taps the field, then takes the newest AlertDialog as its picker.
        a.findViewById(field).performClick();
        idle(100);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are found in layout order and taken as year, month and day; their values are
        // set directly, with no scrolling.
        collectWheels(picker.getWindow().getDecorView(), wheels);
        if (year > 0) {
            wheels.get(0).setValue(year);
            wheels.get(1).setValue(month);
            wheels.get(2).setValue(day);
        }
        // The positive button commits whatever the wheels hold.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    private static void collectWheels(View v, List<NumberPicker> out) {
        // A NumberPicker is not descended into, so wheels nested inside one are never collected.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A customer's balance is its payments less its orders; stock is the warehouse rows. */
    @Test
    public void customerBalanceAndCurrentStock() throws Exception {
        login("report");
        Activity clients = route("/balance/client");
        // Dealer 1's payments less its orders come to -2000.00.
        shows(clients, "-2000.00");
        shows(route("/balance/client_detail", "dealerId", "1"), "3000.00");
        // The current-stock screen lists the product held in the warehouse rows.
        shows(route("/balance/current_stock"), "实木餐桌");
    }
}
