/*
 * Drives the module's install work-order and after-sales screens under Robolectric. Each test
 * either opens a routed screen or calls PurchaseDataHelper directly, then polls the server's
 * stored rows until the expected field value appears. Most install tests build their data the same
 * way: shippedBill yields an out-store bill, dispatch turns it into an install order, and
 * installAuditing approves it, so later steps start from a known order state. Role helpers such as
 * installer, home and logIn run before any screen is opened in the tests that use them. Installer
 * picks are handed to CommonSelectActivity's static inStallerHelper instead of going through the
 * select screen.
 */
package com.elrofen.module_purchase.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.ui.activity.CommonSelectActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvovio.libcommon.entity.purchase.ASalesDetailEntity;
import com.telvovio.libcommon.entity.purchase.ASalesEditParam;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.utils.PurchaseDataHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Install work orders and after-sales service, from sign-in against the stand-in. */
public class InstallJobsTest extends InstallTestBase {

    /** An approved order dispatched from a fresh out-store bill, for the head-office user. */
    private String approvedOrder() throws Exception {
        // The new order's id is read from the billid field of the object dispatch returns.
        // Approval goes through the helper rather than the detail screen, so tests start with an
        // already approved order.
        String id = str(dispatch(shippedBill()), "billid");
        call(l -> PurchaseDataHelper.getInstance().installAuditing(id, l));
        return id;
    }

    /**
     * Opens the install detail route with an empty dealer name and order type. It then waits until
     * the shown order number equals the stored order's billno, so callers act only once the order
     * has loaded, not on an empty screen.
     */
    private Activity detail(String id) throws Exception {
        Activity d = open("/install/detail", "orderId", id, "dealername", "", "ordertype", "");
        await(() -> text(d, R.id.tv_no).equals(str(install(id), "billno")));
        return d;
    }

    /** The installer (isinstall) opens 安装工单 from his home tile; 待完工 lists the order assigned to him. */
    @Test
    public void findInstallOrders() throws Exception {
        installer();
        Activity work = tile("安装工单");
        await(() -> listed((FragmentActivity) work) >= 3); // the order's header, line and footer
        // The installer role flag is checked after the list shows, so installer() must leave the
        // app in installer mode for this to hold.
        assertTrue(com.telvovio.libcommon.utils.ConstantV2.isInstaller());
    }

    /** 派工 from an approved out-store bill saves an order with the bill's line, customer and dept. */
    @Test
    public void dispatchFromAnOutStoreBill() throws Exception {
        String bill = shippedBill();
        JsonObject o = dispatch(bill);
        assertEquals("陈先生", str(o, "customername"));
        assertEquals("2", str(o, "installdeptid"));
        assertEquals(1, o.getAsJsonArray("items").size());
        // The source bill, read back from the sal_outstores table, is also flagged as dispatched
        // once the order is saved.
        assertEquals("已派工", str(sal("sal_outstores", bill), "isinstallname"));
    }

    /** 派工 on the approved order's detail assigns two installers of its department. */
    @Test
    public void assignTwoInstallers() throws Exception {
        String id = approvedOrder();
        Activity d = detail(id);
        tap(d, R.id.layout_operation, "派工");
        // The 派工 tap shows an AlertDialog, and the latest dialog Robolectric tracked is taken as
        // the assignment dialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Bundle first = new Bundle();
        first.putString("id", "12");
        first.putString("name", "张安装");
        // The pick is handed straight to the static helper instead of opening the select screen,
        // and it fills the dialog's only row.
        CommonSelectActivity.inStallerHelper.getinstaller(first);
        // tv_add_guide adds a second row, so the next pick fills that row and is saved as the
        // second installer.
        dialog.findViewById(R.id.tv_add_guide).performClick();
        Bundle second = new Bundle();
        second.putString("id", "13");
        second.putString("name", "赵安装");
        CommonSelectActivity.inStallerHelper.getinstaller(second);
        // tv_right submits the dialog. The save is asynchronous, so the test polls for twostaffid
        // before it checks onestaffid.
        dialog.findViewById(R.id.tv_right).performClick();
        await(() -> "13".equals(str(install(id), "twostaffid")));
        assertEquals("12", str(install(id), "onestaffid"));
    }

    /** With both rows added first, the installer picked on each row's spinner lands in that row. */
    @Test
    public void assignInstallersRowByRow() throws Exception {
        String id = approvedOrder();
        Activity d = detail(id);
        tap(d, R.id.layout_operation, "派工");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // A single add gives two rows, since the loop below reaches child 1, so the dialog already
        // starts with one row.
        dialog.findViewById(R.id.tv_add_guide).performClick();
        android.view.ViewGroup rows = dialog.findViewById(R.id.ly_guide);
        String[][] picks = {{"12", "张安装"}, {"13", "赵安装"}};
        for (int i = 0; i < picks.length; i++) {
            // Tapping a row's tv_sales makes that row receive the next helper pick: i=0 gets id 12
            // and i=1 gets id 13.
            rows.getChildAt(i).findViewById(R.id.tv_sales).performClick();
            Bundle pick = new Bundle();
            pick.putString("id", picks[i][0]);
            pick.putString("name", picks[i][1]);
            CommonSelectActivity.inStallerHelper.getinstaller(pick);
        }
        dialog.findViewById(R.id.tv_right).performClick();
        await(() -> "12".equals(str(install(id), "onestaffid")));
        assertEquals("13", str(install(id), "twostaffid"));
    }

    /** The detail shows the order, its customer, install dept and line. */
    @Test
    public void viewAnInstallOrder() throws Exception {
        // The order is left unapproved here, which is why the operation bar offers 审核.
        String id = str(dispatch(shippedBill()), "billid");
        Activity d = detail(id);
        assertEquals("陈先生", text(d, R.id.tv_customer));
        // The item list holds the bill's single line.
        assertEquals(1, adapterOf(d, R.id.recycle_list).getItemCount());
        assertNotNull(find(d.findViewById(R.id.layout_operation), "审核"));
    }

    /** Approve, reverse, then delete; an approved order cannot be deleted. */
    @Test
    public void approveReverseAndDelete() throws Exception {
        String id = str(dispatch(shippedBill()), "billid");
        // Here call yields non-null when the helper reports success and null when it refuses. The
        // test relies on that to show an approved order cannot be deleted.
        assertNotNull(call(l -> PurchaseDataHelper.getInstance().installAuditing(id, l)));
        assertEquals("Y", str(install(id), "status"));
        assertNull(call(l -> PurchaseDataHelper.getInstance().installDel(id, l)));
        // After the approval is reversed, the same delete succeeds and the stored order is gone.
        assertNotNull(call(l -> PurchaseDataHelper.getInstance().reverseAuditing(id, l)));
        assertNotNull(call(l -> PurchaseDataHelper.getInstance().installDel(id, l)));
        assertNull(install(id));
    }

    /** The installer confirms the site: the checklist and both photos go up with the order. */
    @Test
    public void confirmTheSite() throws Exception {
        installer();
        // With type 0, the submit writes frontinstallstatus, checkitem1 and attachs1 on the seeded
        // order, as the checks below read back.
        Activity check = open("/install/check", "type", "0", "billid", SEEDED_INSTALL);
        photo(check, 11);
        photo(check, 12);
        check.findViewById(R.id.submit).performClick();
        await(() -> "Y".equals(str(install(SEEDED_INSTALL), "frontinstallstatus")));
        // Four checklist items and one attachment entry are stored with the order.
        assertEquals(4, install(SEEDED_INSTALL).getAsJsonArray("checkitem1").size());
        assertEquals(1, install(SEEDED_INSTALL).getAsJsonArray("attachs1").size());
    }

    /** The installer finishes his order with the three photo groups, then the sign sheet opens. */
    @Test
    public void finishAndSign() throws Exception {
        installer();
        Activity fin = open("/install/finish", "billId", SEEDED_INSTALL);
        // Reads the adapter's private _allIds by reflection and waits until the seeded order's
        // single line is loaded, so select-all has a row to select.
        await(() -> ((List<?>) field(adapterOf(fin, R.id.recycle_list), "_allIds")).size() == 1);
        ((android.view.View) field(fin, "_tvSelect")).performClick(); // 全选 (rows have a tv_select too)
        ((TextView) fin.findViewById(R.id.tv_finish_date)).setText("2026-02-01");
        photo(fin, 11);
        photo(fin, 12);
        photo(fin, 13);
        fin.findViewById(R.id.tv_submit).performClick();
        await(() -> "Y".equals(str(install(SEEDED_INSTALL), "completestatus")));
        // installqty comes back as text, so it is parsed to a double and compared with 2 at zero
        // tolerance.
        assertEquals(2, Double.parseDouble(str(install(SEEDED_INSTALL).getAsJsonArray("items").get(0).getAsJsonObject(),
                "installqty")), 0);
        await(fin::isFinishing); // the answer reaches the screen after the server row changes
        // next checks that the finishing activity started the class behind the /install/sign
        // route.
        assertTrue(next(fin, routeClass("/install/sign")));
    }

    /** 误工 with a reason; a finished order is reversed by 反完工. */
    @Test
    public void delayThenUndoCompletion() throws Exception {
        String id = approvedOrder();
        Activity d = detail(id);
        // 延期 opens a reason dialog, and submitting it with a reason stores completestatus W.
        tap(d, R.id.layout_operation, "延期");
        android.app.Dialog input = dialog((FragmentActivity) d);
        ((EditText) input.findViewById(R.id.et_msg)).setText("客户不在家");
        input.findViewById(R.id.tv_right).performClick();
        await(() -> "W".equals(str(install(id), "completestatus")));
        // Completion is written straight into the stored order, so a freshly opened detail offers
        // opt_back_complete.
        install(id).addProperty("completestatus", "Y");
        Activity again = detail(id);
        await(() -> again.findViewById(R.id.opt_back_complete) != null);
        again.findViewById(R.id.opt_back_complete).performClick();
        // idle lets the confirmation dialog appear before its tv_right is pressed. Reversing
        // completion resets completestatus to N.
        idle(100);
        dialog((FragmentActivity) again).findViewById(R.id.tv_right).performClick();
        await(() -> "N".equals(str(install(id), "completestatus")));
    }

    /** The call from the detail goes to the dialer; the call log's outgoing call is logged. */
    @Test
    public void callTheCustomerAndLogTheCall() throws Exception {
        installer();
        // Both permissions are granted up front, so neither the call action nor the call-log read
        // is refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG);
        // Registers CallLogProvider under the call log authority, so any read of the log returns
        // its fixed row.
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        Activity d = detail(SEEDED_INSTALL);
        d.findViewById(R.id.iv_call).performClick();
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // Going off-hook and then back to idle plays out a call that starts and ends, and the
        // sleep keeps the off-hook state for just over a second between the two changes.
        TelephonyManager tm = (TelephonyManager) d.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        Thread.sleep(1100);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // After the call ends, the order gains one installphone entry whose status is 1.
        await(() -> install(SEEDED_INSTALL).getAsJsonArray("installphone").size() == 1);
        assertEquals(1, install(SEEDED_INSTALL).getAsJsonArray("installphone").get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** The finished order's contract opens as a PDF and is signed; signed, the sign button hides. */
    @Test
    public void signTheInstallContract() throws Exception {
        home();
        install(SEEDED_INSTALL).addProperty("completestatus", "Y");
        // The sign screen is started directly from its route's class, with billId, type 2 and
        // isSigned 0 as extras.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Class.forName(routeClass("/install/sign")));
        i.putExtra("billId", SEEDED_INSTALL).putExtra("type", 2).putExtra("isSigned", "0");
        Activity pdf = start(i);
        await(() -> Boolean.TRUE.equals(field(pdf, "_loadFinish"))); // the PDF sheet arrived
        ((com.elrofen.module_purchase.mvp.ui.dialog.SignDialog.SignListener) field(pdf, "signListener")).signState(true,
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        // An 8 by 8 bitmap is handed to the private signListener as the signature. The private
        // submitSignImage is then invoked by reflection instead of through the screen's button.
        java.lang.reflect.Method submit = pdf.getClass().getDeclaredMethod("submitSignImage");
        submit.setAccessible(true);
        submit.invoke(pdf);
        // The upload ends in a signs row for the bill, and that row's path contains serinstall.
        await(() -> server.db.find("signs", "billid", SEEDED_INSTALL) != null);
        assertTrue(str(server.db.find("signs", "billid", SEEDED_INSTALL), "path").contains("serinstall"));
        // The same intent, now carrying isSigned 1, starts a second screen whose iv_sign is
        // hidden.
        i.putExtra("isSigned", "1");
        assertEquals(android.view.View.GONE, start(i).findViewById(R.id.iv_sign).getVisibility());
    }

    /** The dealer's 售后服务 tile lists the seeded after-sales order. */
    @Test
    public void findAfterSalesOrders() throws Exception {
        // main holds the dealer's home screen, started from the log-in intent. idle gives it time
        // to settle before the tile is tapped.
        main = start(logIn("dealer", "123456"));
        idle(300);
        Activity work = tile("售后服务");
        await(() -> listed((FragmentActivity) work) >= 3);
    }

    /** From an out-store bill: its line and customer prefilled, dealer, reason, problem and visit date given; saved. */
    @Test
    public void createAnAfterSalesOrder() throws Exception {
        String bill = shippedBill();
        // type 1 with from 3 and the bill id opens a new after-sales edit prefilled from the bill.
        // The wait covers both the bill's one line and the two loaded reasons.
        Activity edit = open("/asales/act_edit", "type", 1, "from", 3, "billId", bill, "position", 0);
        await(() -> adapterOf(edit, R.id.recycle_list).getItemCount() == 1
                && ((List<?>) field(edit, "reasonids")).size() == 2);
        edit.findViewById(R.id.tv_dealer).performClick();
        // answer hands the edit screen the dealer pick built by picked, as the picker screen would
        // return it.
        answer(edit, 3, 10, picked("1", "总部"));
        // pick selects the first entry of the reason spinner, and the saved seriesdataname checked
        // below is that entry's name.
        pick(edit.findViewById(R.id.a_sales_reason), 0);
        edit.findViewById(R.id.tv_problem).performClick();
        answer(edit, 4, 10, picked("51", "安装问题"));
        ((TextView) edit.findViewById(R.id.tv_date_appoint)).setText("2026-02-12");
        // The table size is read before submit so the wait detects exactly one new row. The new
        // row is then read at index 0.
        int before = server.db.table("ser_series").size();
        edit.findViewById(R.id.tv_submit).performClick();
        await(() -> server.db.table("ser_series").size() == before + 1);
        JsonObject o = server.db.table("ser_series").get(0);
        assertEquals(bill, str(o, "originid"));
        assertEquals("产品质量", str(o, "seriesdataname"));
        assertEquals(1, o.getAsJsonArray("listItem").size());
    }

    /** An order whose stored date carries a time is edited; its date picker opens. */
    @Test
    public void editAnAfterSalesOrderDatedWithATime() throws Exception {
        // The stored billdate gets a time part. The edit screen still shows a value starting with
        // the date, and tapping it opens the date picker.
        series(SEEDED_SERIES).addProperty("billdate", "2026-01-25 09:30:00");
        Activity edit = open("/asales/act_edit", "type", 2, "billId", SEEDED_SERIES);
        await(() -> text(edit, R.id.tv_order_time).startsWith("2026-01-25"));
        edit.findViewById(R.id.tv_order_time).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    /** The same product picked twice (no source bill) is one line of both quantities; a chosen line is deleted. */
    @Test
    public void pickTheSameProductTwiceThenDeleteIt() throws Exception {
        Activity edit = open("/asales/act_edit", "type", 1);
        for (int k = 1; k <= 2; k++) {
            // Each round reloads product 1 from the server table into a GoodsEntity.ListBean with
            // quantity 1 and sets it as the helper's picked goods list.
            GoodsEntity.ListBean g = new Gson().fromJson(server.db.find("products", "prodid", "1"), GoodsEntity.ListBean.class);
            g.setQuantity("1");
            PurchaseDataHelper.getInstance().setGoodsList(new ArrayList<>(java.util.Collections.singletonList(g)));
            // The answer carries an empty bundle, so the goods reach the screen only through the
            // list set on the helper.
            answer(edit, 6, 2, new Bundle());
            // The expected total is 1.0000 after round 1 and 2.0000 after round 2, showing the
            // second pick was merged into the same line.
            String total = k + ".0000";
            await(() -> text(edit, R.id.tv_send_num).equals(total));
        }
        assertEquals(1, adapterOf(edit, R.id.recycle_list).getItemCount());
        assertEquals("铺装数量：2.0000", text(edit, R.id.tv_install_num));
        // tv_manage switches the list to selection mode. Tapping row 0 chooses it, tv_del asks for
        // confirmation, and tv_right confirms.
        edit.findViewById(R.id.tv_manage).performClick();
        idle(100);
        ((androidx.recyclerview.widget.RecyclerView) edit.findViewById(R.id.recycle_list)).getChildAt(0).performClick();
        edit.findViewById(R.id.tv_del).performClick();
        idle(100);
        dialog((FragmentActivity) edit).findViewById(R.id.tv_right).performClick();
        await(() -> adapterOf(edit, R.id.recycle_list).getItemCount() == 0);
    }

    /**
     * Builds the id and name bundle a select screen returns, used for the dealer and problem
     * picks.
     */
    private static Bundle picked(String id, String name) {
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("name", name);
        return b;
    }

    /** The detail shows the after-sales order's number, customer and problem. */
    @Test
    public void viewAnAfterSalesOrder() throws Exception {
        Activity d = open("/asales/act_detail", "orderId", SEEDED_SERIES);
        await(() -> text(d, R.id.tv_no).equals("SH202601250001"));
        assertEquals("陈先生", text(d, R.id.tv_customer));
        assertEquals("质量问题", text(d, R.id.tv_problem));
    }

    /** Approving moves the order on; an approved order is not deleted; a new one is. */
    @Test
    public void approveAndDeleteAfterSalesOrders() throws Exception {
        home();
        // Approval and deletion go through the helper under the home user. The approved seeded
        // order survives its delete call, while a freshly created one is removed.
        call(l -> PurchaseDataHelper.getInstance().aSalesAuditing(SEEDED_SERIES, l));
        assertEquals("Y", str(series(SEEDED_SERIES), "status"));
        call(l -> PurchaseDataHelper.getInstance().aSalesDel(SEEDED_SERIES, l));
        assertNotNull(series(SEEDED_SERIES));
        String id = newSeries(shippedBill());
        call(l -> PurchaseDataHelper.getInstance().aSalesDel(id, l));
        assertNull(series(id));
    }

    /** The assigned dealer completes the approved order with result, cause, solution and a photo. */
    @Test
    public void completeAnAfterSalesOrder() throws Exception {
        main = start(logIn("dealer", "123456"));
        // The seeded order is approved first, so the finish screen works on an approved order.
        call(l -> PurchaseDataHelper.getInstance().aSalesAuditing(SEEDED_SERIES, l));
        Activity fin = open("/asales/act_finish", "billId", SEEDED_SERIES);
        ((EditText) fin.findViewById(R.id.et_result)).setText("桌腿螺丝松动");
        ((EditText) fin.findViewById(R.id.et_reason)).setText("搬运磕碰");
        ((EditText) fin.findViewById(R.id.et_method)).setText("上门紧固");
        photo(fin, 11);
        fin.findViewById(R.id.tv_submit).performClick();
        await(() -> "Y".equals(str(series(SEEDED_SERIES), "completestatus")));
        // The management field stores the solution typed into et_method.
        assertEquals("上门紧固", str(series(SEEDED_SERIES), "management"));
    }

    /** Saves an after-sales order for the bill's customer and line through the app's helper; its id. */
    private String newSeries(String bill) throws Exception {
        ASalesEditParam p = new ASalesEditParam();
        p.setCustomerid(1);
        p.setDealername("陈先生");
        p.setAssigndealerid(1);
        p.setSeriesdataid(71);
        p.setDataid(51);
        p.setType(1);
        // The bill id is parsed into originid, so it must be numeric or parseInt throws
        // NumberFormatException.
        p.setOriginid(Integer.parseInt(bill));
        p.setBilldate("2026-02-10");
        p.setAppointmenttime("2026-02-12");
        List<ASalesDetailEntity.ListItemBean> items = new ArrayList<>();
        ASalesDetailEntity.ListItemBean l = new ASalesDetailEntity.ListItemBean();
        l.setProdid(1);
        l.setQuantity("1");
        items.add(l);
        p.setItems(items);
        // Comparing the size before and after proves the create saved exactly one row. The new
        // row's billid is read from index 0 of the table.
        int before = server.db.table("ser_series").size();
        call(x -> PurchaseDataHelper.getInstance().aSalesCreate(p, x));
        assertEquals(before + 1, server.db.table("ser_series").size());
        return str(server.db.table("ser_series").get(0), "billid");
    }

    /** The phone's call log (the host's provider): one outgoing, answered call to the customer. */
    public static class CallLogProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports a successful start, so Robolectric's setup can register the
            // provider.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query, whatever its URI, selection or sort, gets the same one-row cursor: an
            // outgoing call with a 65-second duration.
            MatrixCursor c = new MatrixCursor(new String[] {CallLog.Calls._ID, CallLog.Calls.TYPE,
                CallLog.Calls.NUMBER, CallLog.Calls.DURATION});
            c.addRow(new Object[] {1, CallLog.Calls.OUTGOING_TYPE, "13900000001", 65});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Returning null reports no MIME type for any URI.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update change nothing: insert returns no URI, and the other two
            // report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
