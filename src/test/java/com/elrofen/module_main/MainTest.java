/*
 * Runs the main screen end to end under Robolectric, from a real login through the home page and
 * the 我的 page. Each test may first edit rows in the server's in-memory database, then logs in
 * through main(), clicks through views and dialogs, and checks texts, toasts, started intents and
 * server rows. The helpers follow one pattern. They find a fragment or dialog fragment by class,
 * and force a layout on a RecyclerView so its rows can be read or clicked. They then poll with
 * settle, which moves the looper clock on before each check so the screens' delayed posts can run.
 * Server rows changed to provoke a case are set back once that case has been seen.
 */
package com.elrofen.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrofen.module_launcher.mvp.ui.activity.LoginActivity;
import com.elrofen.module_main.mvp.ui.activity.MainActivity;
import com.elrofen.module_main.mvp.ui.activity.MessageDetailActivity;
import com.elrofen.module_main.mvp.ui.dialog.DateSelectDialog;
import com.elrofen.module_main.mvp.ui.dialog.SwitchStoreDialog;
import com.elrofen.module_main.mvp.ui.fragment.HomeFragment;
import com.elrofen.module_main.mvp.ui.fragment.MineFragment;
import com.elrofen.testing.AppTest;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.telvovio.libcommon.entity.litepal.UserInfo;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.widgets.NumberProgressBar;
import com.telvovio.libcommon.widgets.UpdateVersionDialog;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The main screen and the 我的 page, from the login of a seeded user on. */
public class MainTest extends AppTest {

    /**
     * Logs in through the login screen and starts the main screen that follows. Storage is granted,
     * as the update check on every resume asks for it.
     */
    private MainActivity main(String account) throws Exception {
        // Permissions are granted on the Robolectric shadow of the application before any activity
        // starts, so every screen started later already holds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The login is expected to start the main screen next, so the intent it produced is
        // started here; any other target fails the cast below with a ClassCastException.
        Intent next = logIn(account, "123456");
        MainActivity main = (MainActivity) start(next);
        // Gives the new screen 200 ms of looper time for its first loads and posts before the test
        // reads its views.
        idle(200);
        return main;
    }

    /** Like waitFor, but moves the clock on too, for the screens' delayed posts. */
    private static void settle(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each poll first idles 50 ms and only then evaluates, so even a condition that is already
        // true costs one idle step; the timeout is whatever waitFor applies.
        waitFor(() -> {
            idle(50);
            return condition.getAsBoolean();
        });
    }

    /**
     * Searches only the activity's own fragment manager, not child managers, and returns the first
     * instance of the class; it throws an AssertionError instead of returning null.
     */
    private static <T extends Fragment> T fragment(FragmentActivity act, Class<T> cls) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Measures at an exact width of 1080 and an unbounded height, then lays out at the measured
     * height, so the list creates child views that getChildAt can reach without scrolling. Call it
     * again before each read, because rows added after the last layout have no views yet.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /**
     * Throws a ClassCastException if the id belongs to a view that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Dialogs shown from a fragment live in that fragment's child manager, so a host is passed for
     * those and null for dialogs shown by the activity. The Dialog returned can be null if the
     * fragment has not created it yet, which is why callers idle first.
     */
    private static Dialog dialog(FragmentActivity act, Class<? extends DialogFragment> cls, Fragment host) {
        for (Fragment f : (host == null ? act.getSupportFragmentManager() : host.getChildFragmentManager()).getFragments()) {
            if (cls.isInstance(f)) {
                return ((DialogFragment) f).getDialog();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The dealer's tiles come from the menus; the cards add up the sales orders the stand-in holds today. */
    @Test
    public void homeShowsMenuTilesAndTodaysSalesFigures() throws Exception {
        // Copies the first seeded sales order, gives it a fresh id and today's date and appends
        // it, so today's sales cards have at least one order to add up.
        JsonObject order = server.db.table("sal_orders").get(0).deepCopy();
        order.addProperty("billid", server.db.nextId());
        order.addProperty("billdate", LocalDate.now().toString());
        server.db.table("sal_orders").add(order);

        MainActivity main = main("dealer");
        HomeFragment home = fragment(main, HomeFragment.class);
        View root = home.getView();
        // Both parts must hold at once: six business cards, and the first card's amount formatted
        // as "3000.00".
        settle(() -> list(root, R.id.recycle_business).getAdapter().getItemCount() == 6
                && text(list(root, R.id.recycle_business).getChildAt(0), R.id.tv_amount).equals("3000.00"));
        RecyclerView tiles = list(root, R.id.recycle_list);
        // The expected tile count is not fixed but computed from the logged-in user's menu list.
        // For example, if 12 of these 18 names are in that list, 12 tiles are expected.
        assertEquals(countMenus(
                "采购下单", "采购订单", "采购入库", "采购退货", "销售开单", "销售订单", "销售出库", "销售退货", "经销商订单", "经销商发货",
                "经销商退货", "客户档案", "异业合作", "案源备案", "安装工单", "业务报表", "售后服务", "报表中心"), tiles.getAdapter().getItemCount());
        // The bottom tab bar of the main activity has three tabs.
        assertEquals(3, ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getTabCount());
        // the ranking cards: stores, staff, products, customers, dealers
        settle(() -> home.getView().<RecyclerView>findViewById(R.id.recycle_level).getAdapter() != null);
        assertEquals(5, home.getView().<RecyclerView>findViewById(R.id.recycle_level).getAdapter().getItemCount());

        // a ranking's own period: 本月 chosen in its date dialog reloads that card
        list(root, R.id.recycle_level).getChildAt(1).findViewById(R.id.tv_date).performClick();
        idle(100);
        Dialog d = dialog(main, DateSelectDialog.class, home);
        ((ViewGroup) d.findViewById(R.id.scv_date)).getChildAt(2).performClick();
        d.findViewById(R.id.tv_right).performClick();
        settle(() -> text(list(root, R.id.recycle_level).getChildAt(1), R.id.tv_date).equals("本月"));

        // the colour codes loaded 2 s after the start: a blank choice before every seeded colour
        settle(() -> ColorHelper.getInstance().getSpinerList().size() > 0);
        assertEquals(Arrays.asList("", "胡桃色", "原木色", "象牙白"), ColorHelper.getInstance().getSpinerList());
    }

    /**
     * Adds one for each given name present in ConstantV2's app menu list; a name given twice is
     * counted twice.
     */
    private static int countMenus(String... names) {
        int n = 0;
        for (String name : names) {
            n += ConstantV2.getAppMenuList().contains(name) ? 1 : 0;
        }
        return n;
    }

    /** Reading a message moves it from the unread list to the read one. */
    @Test
    public void readingAMessageMovesItFromUnreadToRead() throws Exception {
        MainActivity main = main("dealer");
        HomeFragment home = fragment(main, HomeFragment.class);
        // The right text of the home title bar opens the message list screen.
        CustomTitleBar bar = home.getView().findViewById(R.id.title_bar);
        bar.getTvRight().performClick();
        Activity messages = start(shadowOf(main).getNextStartedActivity());
        // The first fragment in the message screen's manager is taken to be the unread page, which
        // should hold two messages.
        Fragment unread = ((FragmentActivity) messages).getSupportFragmentManager().getFragments().get(0);
        settle(() -> list(unread.getView(), R.id.swipe_target).getAdapter().getItemCount() == 2);

        RecyclerView rv = list(unread.getView(), R.id.swipe_target);
        // Opening a message starts MessageDetailActivity and, on the server, marks it read, so the
        // unread list then reloads with one row fewer.
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        settle(() -> list(unread.getView(), R.id.swipe_target).getAdapter().getItemCount() == 1);
        // The read mark is a "readby" array on notification 2; the check looks for the quoted
        // string "2" in its JSON text.
        JsonObject read = server.db.find("main_notifications", "id", "2");
        assertTrue(read.getAsJsonArray("readby").toString().contains("\"2\""));

        Activity shown = start(detail);
        // The detail screen's title is loaded asynchronously, hence the poll.
        settle(() -> text(shown.getWindow().getDecorView(), R.id.tv_title).equals("新品上市：实木餐桌系列"));

        // the other one read too, the 已读 page shown for the first time holds both (and the one read before)
        list(unread.getView(), R.id.swipe_target).getChildAt(0).performClick();
        settle(() -> list(unread.getView(), R.id.swipe_target).getAdapter().getItemCount() == 0);
        ((ViewPager) messages.findViewById(R.id.toolbar_vp)).setCurrentItem(1);
        // Turning the pager to index 1 creates the read page as the second fragment. It should
        // show three rows: the two read here and one already read in the seeded data.
        Fragment readPage = ((FragmentActivity) messages).getSupportFragmentManager().getFragments().get(1);
        settle(() -> list(readPage.getView(), R.id.swipe_target).getAdapter().getItemCount() == 3);
    }

    /** My funds shows the account balance and what is left on the vouchers. */
    @Test
    public void myFundsShowsBalanceAndVouchers() throws Exception {
        MainActivity main = main("admin");
        MineFragment mine = fragment(main, MineFragment.class);
        // The funds row is expected to be visible for the admin account before it is clicked.
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.rl_money).getVisibility());
        mine.getView().findViewById(R.id.rl_money).performClick();
        Activity funds = start(shadowOf(main).getNextStartedActivity());
        // The balance and voucher texts are matched with contains, since they may carry formatting
        // around the amounts.
        settle(() -> text(funds.getWindow().getDecorView(), R.id.tv_count_money).contains("100000"));
        assertTrue(text(funds.getWindow().getDecorView(), R.id.tv_coupon_money).contains("500"));
    }

    /** A store picked in the dialog is the user's store afterwards. */
    @Test
    public void switchedStoreIsTheUsersStore() throws Exception {
        MainActivity main = main("dealer");
        MineFragment mine = fragment(main, MineFragment.class);
        mine.getView().findViewById(R.id.rl_switch_stores).performClick();
        idle(100);
        // The store dialog is shown from the 我的 fragment, so it is looked up in that fragment's
        // child manager; its list should offer two stores.
        Dialog d = dialog(main, SwitchStoreDialog.class, mine);
        settle(() -> list(d.findViewById(android.R.id.content), R.id.swipe_target).getAdapter().getItemCount() == 2);
        // Picks the second store. The toast names it, and both the in-memory user and the LitePal
        // UserInfo row must then carry its number S003.
        list(d.findViewById(android.R.id.content), R.id.swipe_target).getChildAt(1).performClick();
        idle(100);
        assertEquals("华东二号店", ShadowToast.getTextOfLatestToast());
        assertEquals("S003", ConstantV2._userInfo.getStoreno());
        assertEquals("S003", LitePal.findFirst(UserInfo.class).getStoreno());
    }

    /** After a password change the app logs out, and only the new password logs in. */
    @Test
    public void changedPasswordIsTheOneTheNextLoginNeeds() throws Exception {
        // The dealer row is held before the test changes the password, so the finally block can
        // write the seeded password value back even when a step fails.
        JsonObject dealer = server.db.find("users", "useracc", "dealer");
        try {
            changePasswordThenLogIn();
        } finally {
            dealer.addProperty("password", "e14fcd72fc01736928c70c08a0328de5");
        }
    }

    private void changePasswordThenLogIn() throws Exception {
        MainActivity main = main("dealer");
        fragment(main, MineFragment.class).getView().findViewById(R.id.rl_change_pwd).performClick();
        Activity pwd = start(shadowOf(main).getNextStartedActivity());
        ((EditText) pwd.findViewById(R.id.oldpwd)).setText("111111");
        ((EditText) pwd.findViewById(R.id.newpwd)).setText("654321");
        ((EditText) pwd.findViewById(R.id.repwd)).setText("654321");
        ((CustomTitleBar) pwd.findViewById(R.id.title_bar)).getTvRight().performClick();
        // A wrong old password is tried first and must be refused with a toast before the correct
        // one is used.
        settle(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) pwd.findViewById(R.id.oldpwd)).setText("123456");
        ((CustomTitleBar) pwd.findViewById(R.id.title_bar)).getTvRight().performClick();
        settle(() -> "密码修改成功,需要重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        // Both screens finish and the login screen starts only after a delay, so 700 ms of clock
        // pass before the check.
        idle(700);
        assertTrue(pwd.isFinishing() && main.isFinishing());
        assertTrue(ConstantV2.needReLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());

        // Drops the process-wide login state, so the second login starts from a clean state.
        freshProcess();
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The old password must now be refused, and only the new one 654321 sets a logged-in user.
        submitLogin(login, "dealer", "123456");
        settle(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        submitLogin(login, "dealer", "654321");
        settle(() -> ConstantV2._userInfo != null);
        assertEquals("dealer", ConstantV2._userInfo.getUseracc());
    }

    /** The manual check says the app is current, and offers the update once the stand-in has a newer one. */
    @Test
    public void updateCheckComparesWithTheLatestVersion() throws Exception {
        MainActivity main = main("dealer");
        View update = fragment(main, MineFragment.class).getView().findViewById(R.id.rl_update);
        // A first check against the seeded latest version only toasts that the app is current.
        update.performClick();
        settle(() -> "已经是最新版本啦".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject latest = server.db.table("main_versions").get(0);
        // Raising the server's version to 9.0 makes the next check open UpdateVersionDialog. It is
        // set back to 1.0 as soon as the dialog exists, so that checks made after this one find
        // the app current again.
        latest.addProperty("version", "9.0");
        update.performClick();
        settle(() -> main.getSupportFragmentManager().findFragmentByTag("UpdateVersionDialog") != null);
        latest.addProperty("version", "1.0");

        // 升级 hands the DownloadManager the address the app builds from the answered file name; the package is there.
        // The timer's queries wait on the shadow's lock: its first look finds 30 of 40 MB.
        Dialog dialog = dialog(main, UpdateVersionDialog.class, null);
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        Thread timer;
        // While this lock is held, the download timer's query on the shadow DownloadManager has to
        // wait. It therefore first sees the totals set here: 40,000,000 bytes total and 30,000,000
        // done.
        synchronized (ShadowDownloadManager.class) {
            // Threads alive before the click are recorded, so that timerSince can find the one
            // Timer thread the click starts.
            Set<Thread> before = Thread.getAllStackTraces().keySet();
            dialog.findViewById(R.id.ifltek_sure).performClick();
            shadowOf(shadowOf(downloads).getRequest(0)).setTotalSize(40_000_000L);
            shadowOf(shadowOf(downloads).getRequest(0)).setBytesSoFar(30_000_000L);
            timer = timerSince(before);
        }
        String link = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        // The request's address is the server domain plus attach/dealercloud.apk, and a plain HTTP
        // GET on it must answer 200.
        assertEquals(server.domain() + "attach/dealercloud.apk", link);
        assertEquals(200, ((HttpURLConnection) new URL(link).openConnection()).getResponseCode());

        // 30 MB done of a package over 21 MB is 75 %; back closes the dialog, and with it the timer of the stalled download
        settle(() -> ((NumberProgressBar) dialog.findViewById(R.id.num_progress)).getProgress() == 75);
        // Back dismisses the dialog, and its timer thread must then end within 10 s.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle(() -> main.getSupportFragmentManager().findFragmentByTag("UpdateVersionDialog") == null);
        timer.join(10000);
        assertFalse(timer.isAlive());
    }

    /** A forced update: back after 升级 starts no second download; removing the download ends its timer without a crash. */
    @Test
    public void forcedUpdateDownloadsOnce() throws Exception {
        MainActivity main = main("dealer");
        JsonObject latest = server.db.table("main_versions").get(0);
        latest.addProperty("version", "9.0");
        // forceupdate "1" with a newer version opens the forced kind of update dialog; both fields
        // are set back right after it shows.
        latest.addProperty("forceupdate", "1");
        fragment(main, MineFragment.class).getView().findViewById(R.id.rl_update).performClick();
        settle(() -> main.getSupportFragmentManager().findFragmentByTag("UpdateVersionDialog") != null);
        latest.addProperty("version", "1.0");
        latest.addProperty("forceupdate", "0");

        Dialog dialog = dialog(main, UpdateVersionDialog.class, null);
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        // Any uncaught exception on another thread, such as the timer, is recorded here instead of
        // going to the old handler. This lets the test assert that none occurred.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash.set(e));
        try {
            Thread timer;
            synchronized (ShadowDownloadManager.class) { // the timer's first look comes after the removal
                Set<Thread> before = Thread.getAllStackTraces().keySet();
                dialog.findViewById(R.id.ifltek_sure).performClick();
                // Back is pressed after 升级 while the lock is still held. Exactly one download
                // request must exist afterwards, so back started no second one.
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                assertEquals(1, shadowOf(downloads).getRequestCount());
                assertEquals(server.domain() + "attach/dealercloud.apk",
                        shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
                timer = timerSince(before);
                // The download is removed while the lock is held, so the timer's first query sees
                // it gone. The timer must then stop within 10 s, with nothing recorded in crash.
                downloads.remove(0L);
            }
            timer.join(10000);
            assertFalse(timer.isAlive());
            assertNull(crash.get());
        } finally {
            // The previous default handler is put back even when an assertion fails, since the
            // handler is global to the JVM.
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
    }

    /** The thread a java.util.Timer started since the snapshot: the update dialog's download timer. */
    private static Thread timerSince(Set<Thread> before) {
        // java.util.Timer names its threads "Timer-" plus a number by default, so a new thread
        // with that prefix is taken as the download timer; get() throws NoSuchElementException if
        // none was started.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> !before.contains(t) && t.getName().startsWith("Timer-")).findFirst().get();
    }

    /** The 我的 page names the user and role, and 关于我们 shows the version. */
    @Test
    public void minePageShowsUserRoleAndAbout() throws Exception {
        MainActivity main = main("dealer");
        View mine = fragment(main, MineFragment.class).getView();
        // The 我的 page shows the dealer's display name and role label straight from the login data,
        // with no wait.
        assertEquals("华东经销商", text(mine, R.id.userName));
        assertEquals("角色：经销商", text(mine, R.id.useTitle));
        mine.findViewById(R.id.rl_about).performClick();
        Activity about = start(shadowOf(main).getNextStartedActivity());
        // The about screen shows the version as "V1.0".
        assertEquals("V1.0", text(about.getWindow().getDecorView(), R.id.versonName));
    }

    /** Log out ends the session at the stand-in and returns to the login screen. */
    @Test
    public void logoutEndsTheSession() throws Exception {
        MainActivity main = main("admin");
        // The token is read before logout, so the test can check afterwards that the server's
        // session map no longer holds it.
        String token = ConstantV2.getToken();
        fragment(main, MineFragment.class).getView().findViewById(R.id.rl_sign_out).performClick();
        idle(100);
        // The confirm dialog is a NoticeDealDialog shown by the activity itself, so no host
        // fragment is passed; tv_right confirms.
        Dialog d = dialog(main, com.telvovio.libcommon.widgets.NoticeDealDialog.class, null);
        d.findViewById(com.telvovio.libcommon.R.id.tv_right).performClick();
        settle(() -> !server.sessions.containsKey(token) && "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        // The screen finishes and the login screen starts after a delay, so 600 ms pass before
        // those checks; the stored UserInfo row must be gone too.
        idle(600);
        assertTrue(main.isFinishing());
        assertTrue(ConstantV2.needReLogin());
        assertNotNull(shadowOf(main).getNextStartedActivity());
        assertNull(LitePal.findFirst(UserInfo.class));
    }
}
