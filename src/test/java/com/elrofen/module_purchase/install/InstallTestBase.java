package com.elrofen.module_purchase.install;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.sales.SalesTestBase;
import com.elrofen.stubserver.Db;
import com.google.gson.JsonObject;
import com.telvovio.libcommon.entity.purchase.SalStoreSubmitParam;
import com.telvovio.libcommon.utils.PurchaseDataHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import org.junit.Before;

import static org.junit.Assert.assertEquals;

/**
 * Install and after-sales area: the head-office user ships the seeded sales order
 * with an approved out-store bill (the sales helper calls), then works install and after-sales orders; the
 * seeded installer (isinstall) signs in for his own orders.
 */
public abstract class InstallTestBase extends SalesTestBase {
    protected static final String SEEDED_INSTALL = "9701"; // the installer's order: audited, not finished
    protected static final String SEEDED_SERIES = "9801";  // the dealer's after-sales order: not audited

    /** Each test starts from the seeded install and after-sales orders (the sales tables: SalesTestBase). */
    @Before
    public void seededInstalls() throws Exception {
        Db seed = Db.load();
        for (String t : new String[] {"ser_installs", "ser_series", "signs"}) {
            server.db.table(t).clear();
            server.db.table(t).addAll(seed.table(t));
        }
    }

    /** Waits for the condition, the main looper's clock running on (delayed posts); names the last toast. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        try {
            waitFor(() -> {
                idle(20);
                return condition.getAsBoolean();
            });
        } catch (AssertionError e) {
            throw new AssertionError("timed out, last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** A field of a server row ("" when absent). */
    protected static String str(JsonObject row, String field) {
        return Db.str(row, field);
    }

    /** Signs in as the installer 张师傅 and opens the main screen. */
    protected Activity installer() throws Exception {
        main = start(logIn("install", "123456"));
        idle(300);
        return main;
    }

    /** Ships the seeded sales order 9001 (2 x 实木餐桌 for 陈先生) with an approved out-store bill; its id. */
    protected String shippedBill() throws Exception {
        if (main == null) {
            home();
        }
        SalStoreSubmitParam p = new SalStoreSubmitParam();
        p.setCustomerid(1);
        p.setCustomername("陈先生");
        p.setTelephone("13900000001");
        p.setProvname("上海市");
        p.setCityname("上海市");
        p.setCtyname("浦东新区");
        p.setAddress("张江路100号");
        p.setIsinstalled(1);
        p.setInstalldeptid(2);
        p.setStoreid(1);
        SalStoreSubmitParam.productBean line = new SalStoreSubmitParam.productBean();
        line.setOrderid("9101");
        line.setDeliveryquantity("2");
        line.setStorageid(1);
        List<SalStoreSubmitParam.productBean> lines = new ArrayList<>();
        lines.add(line);
        p.setProduct(lines);
        int before = server.db.table("sal_outstores").size();
        call(l -> PurchaseDataHelper.getInstance().createSalesAndDelivery(p, l));
        assertEquals(before + 1, server.db.table("sal_outstores").size());
        String bill = str(server.db.table("sal_outstores").get(0), "billid");
        call(l -> PurchaseDataHelper.getInstance().salStoreVerify(bill, l));
        assertEquals("Y", str(sal("sal_outstores", bill), "status"));
        return bill;
    }

    /** 派工 from the bill: the install edit screen prefilled from it, install dept 安装部, saved; the order. */
    protected JsonObject dispatch(String bill) throws Exception {
        Activity edit = open("/install/edit", "type", 1, "from", 3, "billId", bill);
        await(() -> adapterOf(edit, R.id.recycle_list).getItemCount() == 1);
        await(() -> ((List<?>) field(edit, "departids")).size() == 2); // 销售部, 安装部
        pick(edit.findViewById(R.id.tv_install_dept), 1);
        edit.findViewById(R.id.tv_submit).performClick();
        await(() -> server.db.find("ser_installs", "deliveryid", bill) != null);
        return server.db.find("ser_installs", "deliveryid", bill);
    }

    protected static androidx.recyclerview.widget.RecyclerView.Adapter<?> adapterOf(Activity a, int id) {
        return ((androidx.recyclerview.widget.RecyclerView) a.findViewById(id)).getAdapter();
    }

    /** Rows shown by the list of the first tab (the InstallOrderFragment a tab of InstallWorkActivity holds). */
    protected static int listed(FragmentActivity work) {
        androidx.fragment.app.Fragment tab = work.getSupportFragmentManager().getFragments().get(0);
        int n = 0;
        for (androidx.recyclerview.widget.RecyclerView rv : lists(tab.getView())) {
            n = Math.max(n, rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount());
        }
        return n;
    }

    /** A screen's own field, for what it only keeps to itself (loaded lists, listeners). */
    protected static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static JsonObject install(String billid) {
        return server.db.find("ser_installs", "billid", billid);
    }

    protected static JsonObject series(String billid) {
        return server.db.find("ser_series", "billid", billid);
    }

    /** The picture picker's answer (request code as the screen asks it): one small photo file. */
    protected static void photo(Activity a, int requestCode) throws Exception {
        File f = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(a, requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        Thread.sleep(300);
        idle(100);
    }
}
