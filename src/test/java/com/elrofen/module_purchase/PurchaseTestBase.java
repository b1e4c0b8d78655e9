package com.elrofen.module_purchase;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrofen.module_main.mvp.ui.adapter.HomeConfirmAdapter;
import com.elrofen.module_main.mvp.ui.adapter.HomeFuncAdapter;
import com.elrofen.module_main.mvp.ui.fragment.HomeFragment;
import com.elrofen.stubserver.Db;
import com.elrofen.testing.AppTest;
import com.google.gson.JsonObject;
import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.App;
import com.telvovio.libcommon.entity.main.HomeItem;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Purchase area: the head-office user logs in, opens the main screen and goes on from its tiles. */
public abstract class PurchaseTestBase extends AppTest {
    protected Activity main;

    /** Each test starts from the seeded goods, carts, orders and stock. */
    @Before
    public void freshPurchaseData() throws IOException {
        Db seed = Db.load();
        for (String t : new String[] {"products", "suppliers", "addressbook", "pur_balances", "pur_vouchers", "pur_cart",
                "pur_instores", "pur_orders", "pur_returns", "sal_cart", "sal_stock"}) {
            server.db.table(t).clear();
            server.db.table(t).addAll(seed.table(t));
        }
    }

    /** Logs in as the seeded head-office user (all purchase menus) and opens the main screen. */
    protected Activity home() throws Exception {
        main = start(logIn("admin", "123456"));
        idle(2100); // the main screen loads the colour codes the cart dialogs offer after 2 s
        waitFor(() -> ColorHelper.getInstance().getSpinerList() != null);
        return main;
    }

    /** Taps the home tile (function or pending tile) with this name and starts the screen it opens. */
    protected Activity tile(String name) throws Exception {
        HomeFragment home = (HomeFragment) fragment(main, "HomeFragment");
        waitFor(() -> tilePosition(home.getView(), name) != null);
        Object[] hit = tilePosition(home.getView(), name);
        BaseQuickAdapter adapter = (BaseQuickAdapter) hit[0];
        adapter.getOnItemClickListener().onItemClick(adapter, null, (Integer) hit[1]);
        return next(main);
    }

    private static Object[] tilePosition(View root, String name) {
        for (RecyclerView rv : lists(root)) {
            if (rv.getAdapter() instanceof HomeFuncAdapter || rv.getAdapter() instanceof HomeConfirmAdapter) {
                List<?> data = ((BaseQuickAdapter) rv.getAdapter()).getData();
                for (int i = 0; i < data.size(); i++) {
                    if (name.equals(((HomeItem) data.get(i)).getItemName())) {
                        return new Object[] {rv.getAdapter(), i};
                    }
                }
            }
        }
        return null;
    }

    /** Waits for the given activity to start a screen (answers arrive on other threads), then starts it. */
    protected static Activity next(Activity from) throws Exception {
        waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            while (i != null && i.getComponent() == null) { // permission requests and the like
                shadowOf(from).getNextStartedActivity();
                i = shadowOf(from).peekNextStartedActivity();
            }
            return i != null;
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        Activity a = start(intent);
        idle(100);
        return a;
    }

    /** The lists under a view, laid out so that their rows are bound. */
    protected static List<RecyclerView> lists(View root) {
        List<RecyclerView> out = new java.util.ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            v.layout(0, 0, 1080, v.getMeasuredHeight());
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The first list under root whose adapter class has this simple name. */
    protected static BaseQuickAdapter adapter(View root, String name) {
        for (RecyclerView rv : lists(root)) {
            if (rv.getAdapter() != null && rv.getAdapter().getClass().getSimpleName().equals(name)) {
                return (BaseQuickAdapter) rv.getAdapter();
            }
        }
        return null;
    }

    protected static int rows(Activity a, String adapterName) {
        BaseQuickAdapter ad = adapter(a.getWindow().getDecorView(), adapterName);
        return ad == null ? 0 : ad.getData().size();
    }

    /** A fragment (or a fragment's child) of the activity whose class has this simple name. */
    protected static Fragment fragment(Activity act, String name) {
        for (Fragment f : ((FragmentActivity) act).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(name)) {
                return f;
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c.getClass().getSimpleName().equals(name)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Opens a purchase screen directly, as the list rows and buttons that lead to it do. */
    protected static Activity open(String activity, Bundle extras) throws Exception {
        Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.elrofen.module_purchase.mvp.ui.activity." + activity);
        i.putExtras(extras);
        Activity a = start(i);
        idle(100);
        return a;
    }

    protected static Bundle extras(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Integer) {
                b.putInt((String) kv[i], (Integer) kv[i + 1]);
            } else {
                b.putString((String) kv[i], (String) kv[i + 1]);
            }
        }
        return b;
    }

    protected static String name(Activity a) {
        return a.getClass().getSimpleName();
    }

    protected static Dialog dialog(Activity act) {
        for (Fragment f : ((FragmentActivity) act).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog();
            }
        }
        throw new AssertionError("no dialog open");
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Runs one PurchaseDataHelper call (what a screen's button calls) and waits for its answer. */
    protected static Object call(Consumer<CommonOptListener> request) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        boolean[] done = {false};
        request.accept(o -> {
            result.set(o);
            done[0] = true;
        });
        waitFor(() -> done[0]);
        return result.get();
    }

    /** The app's Retrofit service, as the screens' models obtain it. */
    protected static PurchaseServices services() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager()
                .obtainRetrofitService(PurchaseServices.class);
    }

    protected static JsonObject order(String billid) {
        return server.db.find("pur_orders", "billid", billid);
    }

    protected static List<JsonObject> cart(String table) {
        return server.db.table(table);
    }
}
