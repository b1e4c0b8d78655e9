/*
 * Walks the app from its launcher activity through the login, main, order list and order detail
 * screens, the cart and account tabs, the sign-out dialog and the password screen, checking the
 * controls on each. checkControls starts check at the decor view and recurses through it. check
 * asserts that each shown clickable view or text field has a non-zero size and fits the window,
 * unless a scrolling ancestor moves it along that axis. Every tap first hit-tests the control's
 * centre with target and fails unless that touch reaches the control, its ancestor or its
 * descendant. Only then is a real down and up pair sent to the root.
 */
package com.elrofen.run;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrofen.module_launcher.R;
import com.elrofen.module_purchase.PurchaseTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens within a few touches of the start, on a 360 x 740 dp phone drawn with native graphics: each
 * shown control has a size, lies in its window (or in a scrolling list) and is what a touch at its centre reaches.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h740dp-xhdpi")
public class ScreenWalkTest extends PurchaseTestBase {

    @Test
    public void screensNearTheStartTakeTouches() throws Exception {
        Activity splash = launch();
        // This is the same 1100 ms of looper time that logIn gives the splash before reading the
        // activity it started.
        idle(1100);
        Activity login = start(shadowOf(splash).getNextStartedActivity());
        checkControls(login);
        ((EditText) login.findViewById(R.id.et_phone)).setText("admin");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        // Login is submitted by a touch rather than performClick, so the submit button must also
        // pass the hit test.
        tap(login, login.findViewById(R.id.submit));
        main = next(login);
        idle(2100);
        checkControls(main);

        tap(main, word(main, "采购订单"));
        Activity orders = next(main);
        waitFor(() -> firstShownRow(orders.getWindow().getDecorView()) != null);
        checkControls(orders);
        tap(orders, firstShownRow(orders.getWindow().getDecorView()));
        checkControls(next(orders));

        // The tabs do not start a new activity here, so main itself is checked again after each
        // tap.
        tap(main, word(main, "购物车"));
        checkControls(main);
        tap(main, word(main, "我的"));
        checkControls(main);
        tap(main, word(main, "退出登录"));
        // The dialog has its own window, so it is measured against its own decor view and touched
        // through that root, not the activity's.
        View signOut = dialog(main).getWindow().getDecorView();
        check(signOut, signOut.getWidth(), signOut.getHeight(), "sign-out dialog");
        tap(signOut, find(signOut, "取消"));
        assertTrue("取消 closes the dialog", !signOut.isShown());
        tap(main, word(main, "变更密码"));
        checkControls(next(main));
    }

    /** Every shown clickable view and text field has a size and lies on the screen, or in a scrolling parent. */
    private static void checkControls(Activity a) {
        // The 300 ms idle lets posted layout work finish before sizes and locations are read.
        idle(300);
        View root = a.getWindow().getDecorView();
        check(root, root.getWidth(), root.getHeight(), a.getClass().getSimpleName());
    }

    private static void check(View v, int width, int height, String screen) {
        // Returning here also skips every child, so nothing under a hidden parent or inside a
        // closed drawer is checked.
        if (!v.isShown() || closedDrawer(v)) {
            return;
        }
        if (v.isClickable() || v instanceof EditText) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            String name = screen + ": " + describe(v) + " at " + at[0] + "," + at[1] + " size " + v.getWidth() + "x" + v.getHeight();
            assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            // Example: 360 dp at xhdpi gives a 720 px wide window, so a 200 px button at x 600
            // ends at 800 and fails unless a horizontal scroller holds it.
            assertTrue(name + " is off the screen", scrolls(v, true) || (at[0] >= 0 && at[0] + v.getWidth() <= width));
            assertTrue(name + " is off the screen", scrolls(v, false) || (at[1] >= 0 && at[1] + v.getHeight() <= height));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(((ViewGroup) v).getChildAt(i), width, height, screen);
            }
        }
    }

    /** A touch at the view's centre: the view must be what the touch reaches, then the touch is made. */
    private static void tap(Activity a, View v) {
        tap(a.getWindow().getDecorView(), v);
    }

    private static void tap(View root, View v) {
        // Layout is redone first so that locations reflect changes made by earlier taps.
        v.getRootView().requestLayout();
        idle(100);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Example: a view at 100,200 sized 300x80 is touched at 250,240.
        int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
        View target = target(root, x, y);
        // Both directions are accepted because the touch may land on a clickable child inside the
        // control, or on a clickable parent wrapping it.
        if (target == null || !(target == v || related(target, v) || related(v, target))) {
            fail(describe(v) + " is not reached by a touch at " + x + "," + y + ": " + (target == null ? "nothing" : describe(target)) + " takes it");
        }
        long t = SystemClock.uptimeMillis();
        // Both events share down time t, and the up event is stamped 50 ms later, as a short
        // press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(300);
    }

    /** The view that takes a touch at this point: the top-most clickable one, as ViewGroups hand touches on. */
    private static View target(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Bounds are half-open, so x equal to left plus width lies outside. A view that is not
        // VISIBLE takes no touch, and its children are not searched.
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            // Children are tried from last to first because later children draw on top. The group
            // itself answers only when no child takes the touch and it is clickable.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View t = target(((ViewGroup) v).getChildAt(i), x, y);
                if (t != null) {
                    return t;
                }
            }
        }
        return v.isClickable() ? v : null;
    }

    /** The shown text view with exactly this word. */
    private static View word(Activity a, String text) {
        View found = find(a.getWindow().getDecorView(), text);
        assertTrue("no shown '" + text + "' on " + a.getClass().getSimpleName(), found != null);
        return found;
    }

    private static View find(View v, String text) {
        // contentEquals compares the CharSequence as it is, so styled text matches without
        // toString.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The first row of the first shown list that has rows, as laid out on the screen. */
    private static View firstShownRow(View v) {
        // This is the first list found depth-first, and getChildAt(0) is the first laid-out row,
        // which after scrolling need not be adapter position 0.
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getChildCount() > 0) {
            return ((RecyclerView) v).getChildAt(0);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View row = firstShownRow(((ViewGroup) v).getChildAt(i));
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /**
     * The walk starts at v's parent, so a view never counts as its own ancestor.
     */
    private static boolean related(View ancestor, View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Inside a list, scroll view or pager that moves along this axis. */
    private static boolean scrolls(View v, boolean horizontal) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            // A RecyclerView excuses only the axis its layout manager scrolls.
            // HorizontalScrollView and ViewPager excuse horizontal overflow, and ScrollView and
            // NestedScrollView excuse vertical overflow.
            if (p instanceof RecyclerView && (horizontal ? ((RecyclerView) p).getLayoutManager().canScrollHorizontally()
                    : ((RecyclerView) p).getLayoutManager().canScrollVertically())
                    || (horizontal ? p instanceof HorizontalScrollView || p instanceof ViewPager
                    : p instanceof ScrollView || p instanceof NestedScrollView)) {
                return true;
            }
        }
        return false;
    }

    /** In a drawer that is not open. */
    private static boolean closedDrawer(View v) {
        // Only a DrawerLayout child with a gravity is a drawer; the content child has NO_GRAVITY
        // and is always checked.
        return v.getParent() instanceof DrawerLayout && ((DrawerLayout.LayoutParams) v.getLayoutParams()).gravity != Gravity.NO_GRAVITY
                && !((DrawerLayout) v.getParent()).isDrawerOpen(v);
    }

    private static String describe(View v) {
        // Ids whose top byte is zero come from View.generateViewId and have no resource entry, so
        // the name lookup is skipped for them.
        String id = v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? "" : v.getResources().getResourceEntryName(v.getId()); // generated ids have no name
        return v.getClass().getSimpleName() + "(" + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + ")";
    }
}
