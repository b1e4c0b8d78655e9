package com.elrofen.module_purchase.sales;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.elrofen.module_purchase.PurchaseTestBase;
import com.elrofen.stubserver.Db;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.RuntimeEnvironment;
import org.junit.Before;

/** Sales area: the head-office user (every sales menu and button) signs in, then the screens. */
public abstract class SalesTestBase extends PurchaseTestBase {

    /** Signs in from the program's start and opens the screen a route leads to, with the caller's extras. */
    protected Activity open(String path, Object... extras) throws Exception {
        if (main == null) {
            home();
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Class.forName(routeClass(path)));
        Bundle b = new Bundle();
        for (int k = 0; k < extras.length; k += 2) {
            Object v = extras[k + 1];
            if (v instanceof Integer) {
                b.putInt((String) extras[k], (Integer) v);
            } else if (v instanceof String) {
                b.putString((String) extras[k], (String) v);
            } else {
                b.putSerializable((String) extras[k], (Serializable) v);
            }
        }
        i.putExtras(b);
        Activity a = start(i);
        idle(100);
        return a;
    }

    /** Picks an item of a drop-down as a tap on it does. */
    protected static void pick(NiceSpinner spinner, int position) throws Exception {
        spinner.setSelectedIndex(position);
        Field f = NiceSpinner.class.getDeclaredField("onItemSelectedListener");
        f.setAccessible(true);
        ((AdapterView.OnItemSelectedListener) f.get(spinner)).onItemSelected(null, spinner, position, position);
    }

    /** Each test starts from the seeded sales data (the stand-in lives as long as the test class). */
    @Before
    public void seededSales() throws Exception {
        Db seed = Db.load();
        for (String t : new String[] {"sal_orders", "sal_outstores", "sal_returns", "sal_stock", "sal_cart", "sal_prepays"}) {
            server.db.table(t).clear();
            server.db.table(t).addAll(seed.table(t));
        }
    }

    /** Hands a picker's answer back to the screen that asked with this request code. */
    protected static void answer(Activity a, int requestCode, int resultCode, Bundle data) throws Exception {
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(a, requestCode, resultCode, new Intent().putExtras(data));
        idle(100);
    }

    /** What the customer picker hands back for the seeded customer 陈先生. */
    protected static Bundle customer() {
        CustomerListEntity.ListBean c = new CustomerListEntity.ListBean();
        c.setId("1");
        c.setDealername("陈先生");
        c.setContacts("陈先生");
        c.setPhone("13900000001");
        c.setProvid("1");
        c.setProvname("上海市");
        c.setCityid("1");
        c.setCityname("上海市");
        c.setCtyid("1");
        c.setCtyname("浦东新区");
        c.setAddress("张江路100号");
        c.setStoreid("1");
        c.setStorename("总部直营店");
        Bundle b = new Bundle();
        b.putSerializable("model", c);
        return b;
    }

    /** Taps the footer button (built by CommonBtnEventHelper) that reads this text. */
    protected static void tap(Activity a, int layout, String label) throws InterruptedException {
        waitFor(() -> find(a.findViewById(layout), label) != null);
        find(a.findViewById(layout), label).performClick();
        idle(100);
    }

    protected static View find(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), label);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Posts a bill id as the list rows' buttons do (RequestHttp.dopost) and returns the answer. */
    protected static JsonObject dopost(String id, String path) throws InterruptedException {
        String[] answer = {null};
        RequestHttp.dopost(id, path, new RequestCallBack() {
            @Override
            public void Success(Object o) {
                answer[0] = o.toString();
            }

            @Override
            public void onErro(Object o) {
                answer[0] = "{}";
            }
        });
        waitFor(() -> answer[0] != null);
        return JsonParser.parseString(answer[0]).getAsJsonObject();
    }

    /** Whether the activity has started the given screen (skipping other intents such as permission requests). */
    protected static boolean next(Activity a, String cls) {
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && cls.equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    protected static JsonObject sal(String table, String billid) {
        return server.db.find(table, "billid", billid);
    }

    protected static String str(JsonObject row, String field) {
        return Db.str(row, field);
    }
}
