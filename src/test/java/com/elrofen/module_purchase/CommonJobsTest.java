/*
 * Opens shared screens directly by their route after a login, with the extras their callers put,
 * and drives them through the UI. Each test then checks the result code and intent a screen hands
 * back, the server rows it wrote, or the singletons it filled. open turns a route into a class
 * through routeClass and starts it. list forces a layout so rows can be clicked, rows counts 0
 * while no adapter is set, and settle polls while idling 100 ms each round.
 */
package com.elrofen.module_purchase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;

import com.elrofen.module_purchase.mvp.model.entity.ImgSelectEntity;
import com.elrofen.module_purchase.mvp.model.entity.UploadEntity;
import com.elrofen.module_purchase.mvp.ui.dialog.SignDialog;
import com.elrofen.stubserver.Db;
import com.elrofen.testing.AppTest;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.InstallCustomerEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.UploadPicture;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shared screens, reached by their routes after a log-in. */
public class CommonJobsTest extends AppTest {

    /** Starts the screen a route leads to, with the extras its callers put. */
    private static Activity open(String path, Bundle extras) throws Exception {
        // Class.forName throws ClassNotFoundException when the route maps to a name that is not a
        // class.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(routeClass(path)));
        intent.putExtras(extras);
        return start(intent);
    }

    private static RecyclerView list(Activity act, int id) {
        RecyclerView rv = act.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /**
     * Returns 0 rather than throwing while the screen has not set its adapter, so waitFor can poll
     * from the moment the screen starts.
     */
    private static int rows(Activity act, int id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) act.findViewById(id)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /**
     * Reads key and value pairs, so bundle("type", "1") puts the string "1" under "type"; an odd
     * number of arguments throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Bundle bundle(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        return b;
    }

    @Test
    public void picksAStaffFromTheServerListAfterFiltering() throws Exception {
        logIn("admin", "123456");
        Bundle b = bundle("type", "SELECT_COMMON_STAFF");
        ArrayList<String> current = new ArrayList<>();
        current.add("SELECT_11"); // the caller's current choice, greyed out and not pickable
        b.putStringArrayList("idList", current);
        Activity select = open("/common/select", b);
        // the clear-selection row and dealer 1's three staff
        waitFor(() -> rows(select, R.id.recycle_list) == 4);
        // The row at index 1 is expected to be the choice listed in idList, so clicking it must
        // leave the screen open.
        list(select, R.id.recycle_list).getChildAt(1).performClick();
        assertTrue(!select.isFinishing());
        ((EditText) select.findViewById(R.id.et_search)).setText("安装");
        // Typing the keyword filters the list down to two rows. Picking the first returns result
        // code 10 with the staff id and name as extras, and finishes the screen.
        waitFor(() -> rows(select, R.id.recycle_list) == 2);
        list(select, R.id.recycle_list).getChildAt(0).performClick();
        assertEquals(10, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("12", result.getStringExtra("id"));
        assertEquals("张安装", result.getStringExtra("name"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void picksACustomerFromTheFilteredList() throws Exception {
        logIn("admin", "123456");
        // Two audited out-store bills of dealer 1 are added, one for each customer, so the
        // customer picker lists exactly those two.
        for (String[] c : new String[][] {{"1", "陈先生"}, {"2", "王女士"}}) {
            JsonObject bill = new JsonObject(); // an audited out-store bill of admin's dealer 1
            bill.addProperty("dealerid", "1");
            bill.addProperty("status", "Y");
            bill.addProperty("customerid", c[0]);
            bill.addProperty("customername", c[1]);
            server.db.table("sal_outstores").add(bill);
        }
        Bundle b = bundle("type", "SELECT_CUSTOMER_INSTALL", "customerid", "");
        b.putStringArrayList("idList", new ArrayList<>()); // as the install and after-sales edit screens open it
        Activity select = open("/common/select", b);
        waitFor(() -> rows(select, R.id.recycle_list) == 2);
        ((EditText) select.findViewById(R.id.et_search)).setText("王");
        waitFor(() -> rows(select, R.id.recycle_list) == 1);
        list(select, R.id.recycle_list).getChildAt(0).performClick();
        // The chosen customer comes back as a serialized "model" extra, whose getDealername is
        // expected to hold the customer's name.
        InstallCustomerEntity.ListBean picked = (InstallCustomerEntity.ListBean) shadowOf(select).getResultIntent()
                .getSerializableExtra("model");
        assertEquals("王女士", picked.getDealername());
    }

    @Test
    public void picksAProductAndHandsItBack() throws Exception {
        logIn("admin", "123456");
        Bundle b = new Bundle(); // as the stock screen's 产品 filter opens the picker
        b.putInt("type", 4);
        b.putBoolean("modifyTitle", true);
        Activity goods = open("/purchase/goods_manage", b);
        waitFor(() -> rows(goods, R.id.swipe_target) > 1);
        // Row 1 is clicked, so the wait above needs more than one row. The picker finishes with
        // result code 2 and leaves exactly one product in PurchaseDataHelper, whose prodid must
        // exist on the server.
        list(goods, R.id.swipe_target).getChildAt(1).performClick();
        settle(goods::isFinishing);
        assertEquals(2, shadowOf(goods).getResultCode());
        assertEquals(1, PurchaseDataHelper.getInstance().getGoodsList().size());
        String picked = PurchaseDataHelper.getInstance().getGoodsList().get(0).getProdid();
        assertNotNull(server.db.find("products", "prodid", picked));
    }

    @Test
    public void addsEditsDeletesAndPicksAnAddress() throws Exception {
        logIn("admin", "123456");
        Bundle dealer = bundle("dealerId", "1"); // a dealer's addresses, as the dealer-order screens open them
        dealer.putInt("type", 2);
        Activity manager = open("/purchase/address_manage", dealer);
        waitFor(() -> rows(manager, R.id.recycle_list) == 1);

        ((CustomTitleBar) manager.findViewById(R.id.title_bar)).getTvRight().performClick();
        Activity add = start(shadowOf(manager).getNextStartedActivity());
        ((CustomTitleBar) add.findViewById(R.id.title_bar)).getTvRight().performClick();
        assertEquals("请输入收货人名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_taker)).setText("刘收货");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) add.findViewById(R.id.et_detail)).setText("人民路8号");
        ((CustomTitleBar) add.findViewById(R.id.title_bar)).getTvRight().performClick();
        settle(add::isFinishing);
        // the manager hears of the change and reloads from the server
        settle(() -> rows(manager, R.id.recycle_list) == 2);
        // The saved address belongs to dealer 1, the dealer passed to the manager.
        assertEquals("1", Db.str(server.db.find("addressbook", "consignee", "刘收货"), "dealerid"));

        // The edit button of the new second row opens the edit screen with the saved fields filled
        // in.
        list(manager, R.id.recycle_list).getChildAt(1).findViewById(R.id.tv_edit).performClick();
        Activity change = start(shadowOf(manager).getNextStartedActivity());
        assertEquals("人民路8号", ((TextView) change.findViewById(R.id.et_detail)).getText().toString());
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000010");
        ((CustomTitleBar) change.findViewById(R.id.title_bar)).getTvRight().performClick();
        settle(change::isFinishing);
        assertEquals("13900000010", Db.str(server.db.find("addressbook", "consignee", "刘收货"), "phonenumber"));

        settle(() -> rows(manager, R.id.recycle_list) == 2);
        list(manager, R.id.recycle_list).getChildAt(1).findViewById(R.id.tv_edit).performClick();
        // The same edit screen is opened again to delete. The address is removed only after the
        // NoticeDealDialog is confirmed, and the manager is then back to one row.
        Activity del = start(shadowOf(manager).getNextStartedActivity());
        del.findViewById(R.id.tv_del).performClick();
        idle(100);
        DialogFragment confirm = dialog((FragmentActivity) del, "NoticeDealDialog");
        confirm.getDialog().findViewById(com.telvovio.libcommon.R.id.tv_right).performClick();
        settle(del::isFinishing);
        assertNull(server.db.find("addressbook", "consignee", "刘收货"));
        assertEquals(1, rows(manager, R.id.recycle_list));

        // Clicking a row picks that address: the manager returns result code 3 with the address
        // entity as the "model" extra.
        list(manager, R.id.recycle_list).getChildAt(0).performClick();
        assertEquals(3, shadowOf(manager).getResultCode());
        AddrListEntity.ListBean picked = (AddrListEntity.ListBean) shadowOf(manager).getResultIntent()
                .getSerializableExtra("model");
        assertEquals("张江路100号", picked.getAddress());
    }

    @Test
    public void searchReturnsTheKeyword() throws Exception {
        logIn("admin", "123456");
        Bundle b = new Bundle();
        b.putInt("type", 1001);
        Activity search = open("/purchase/search", b);
        AutoCompleteTextView box = search.findViewById(R.id.tv_auto_complete);
        // The box text has spaces on both sides, and the keyword handed back must be trimmed. The
        // result code is 2.
        box.setText(" 胡桃 ");
        // the keyboard's enter key reaches the editor action listener with its key event
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(2, shadowOf(search).getResultCode());
        assertEquals("胡桃", shadowOf(search).getResultIntent().getStringExtra("key"));
    }

    @Test
    public void showsAnUploadedPhotoPageByPage() throws Exception {
        logIn("admin", "123456");
        // A few bytes are written to a temporary file, and the upload returns JSON whose first
        // rpdata entry names the stored file.
        File jpeg = File.createTempFile("photo", ".jpeg");
        Files.write(jpeg.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        String answer = UploadPicture.getInstance().uploadPicToWebServer(jpeg.getPath());
        String stored = new Gson().fromJson(answer, UploadEntity.class).getRpdata().get(0).getFilename();
        // the address the photo screen loads the attachment from serves the uploaded bytes
        try (InputStream in = new URL(PurchaseConfig.getPicUrl(false, stored)).openStream()) {
            assertArrayEquals(Files.readAllBytes(jpeg.toPath()), in.readAllBytes());
        }
        List<ImgMultiEntity> pictures = new ArrayList<>();
        for (String name : new String[] {"attach/old.jpeg", stored}) {
            ImgSelectEntity content = new ImgSelectEntity();
            content.setFilename(name);
            ImgMultiEntity item = new ImgMultiEntity();
            item.setItemType(1);
            item.setContent(content);
            pictures.add(item);
        }
        // A bare AppCompatActivity is enough to host the call, since the test only needs the
        // intent showPicture starts.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Passing index 1 opens the second picture. The pager starts there, and the indicator
        // counts from one, so it reads "2 / 2".
        PictureManageHelper.getInstance().showPicture(host, 1, pictures);
        Activity show = start(shadowOf(host).getNextStartedActivity());
        idle(200);
        ViewPager pager = show.findViewById(R.id.vp_photo);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2 / 2", ((TextView) show.findViewById(R.id.tv_indicate)).getText().toString());
    }

    @Test
    public void listsHandedOverPaymentsWithTheirTotal() throws Exception {
        logIn("admin", "123456");
        List<SalOrderDetailEntity.PayListBean> pays = new Gson().fromJson(
                "[{\"payname\":\"定金\",\"paidamount\":100,\"billdate\":\"2026-12-01\"},"
                        + "{\"payname\":\"尾款\",\"paidamount\":250.5,\"billdate\":\"2026-12-05\"}]",
                new TypeToken<List<SalOrderDetailEntity.PayListBean>>() { }.getType());
        // The payment screen reads its rows from PurchaseDataHelper, so the list must be set there
        // before the screen opens.
        PurchaseDataHelper.getInstance().setPayList(pays);
        Activity record = open("/sales/pay_record", bundle("type", "1"));
        waitFor(() -> rows(record, R.id.recycle_list) == 2);
        // The total is 100 + 250.5 = 350.5, shown with two decimals as ¥350.50.
        assertEquals("¥350.50", ((TextView) record.findViewById(R.id.tv_total)).getText().toString());
    }

    @Test
    public void signsAPdfAndUploadsTheSignature() throws Exception {
        logIn("admin", "123456");
        Bundle b = bundle("billId", "77", "isSigned", "0");
        b.putInt("type", 1);
        Activity sign = open("/install/sign", b);
        CustomTitleBar title = sign.findViewById(R.id.title_bar);
        // Submitting before any signature only shows a toast telling the user to sign first.
        title.getTvRight().performClick();
        assertEquals("请点击右下角按钮进行签名", ShadowToast.getTextOfLatestToast());

        sign.findViewById(R.id.iv_sign).performClick();
        idle(100);
        DialogFragment dialog = dialog((FragmentActivity) sign, SignDialog.class.getSimpleName());
        SignaturePad pad = dialog.getDialog().findViewById(R.id.v_sign);
        // The pad gets a 600 by 300 size so the down, move and up events at 50 ms steps fall
        // inside it and draw one stroke.
        pad.layout(0, 0, 600, 300);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 150, 0));
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        // After confirming the signature, submitting must store a sign row for bill 77 whose path
        // ends with the update endpoint and whose signimg is set.
        title.getTvRight().performClick();
        waitFor(() -> server.db.find("signs", "billid", "77") != null);
        JsonObject signed = server.db.find("signs", "billid", "77");
        assertTrue(Db.str(signed, "path").endsWith("ser/serinstall/updateSign"));
        assertNotNull(Db.str(signed, "signimg"));
        settle(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void placeholderScreensOpen() throws Exception {
        logIn("admin", "123456");
        // Each screen is started by its class name and must at least have a content view.
        for (String name : new String[] {"CommentsActivity", "ReturnGoodsActivity", "SendGoodsRecordActivity", "TestActivity"}) {
            Intent i = new Intent(RuntimeEnvironment.getApplication(),
                    Class.forName("com.elrofen.module_purchase.mvp.ui.activity." + name));
            Activity a = start(i);
            assertTrue(name, a.getWindow().getDecorView().findViewById(android.R.id.content) != null);
        }
    }

    /** Waits for answers from the server and lets delayed work on the main thread run meanwhile. */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        // Idles 100 ms before each check, so delayed main-thread work such as finishing a screen
        // gets to run.
        waitFor(() -> {
            idle(100);
            return condition.getAsBoolean();
        });
    }

    /**
     * Matches fragments by simple class name in the activity's own manager only; a match that is
     * not a DialogFragment throws ClassCastException.
     */
    private static DialogFragment dialog(FragmentActivity act, String simpleName) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName)) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no " + simpleName);
    }
}
