/*
 * Robolectric tests of the launcher flow against a local server: the splash, the login screen,
 * what a login stores (user row, token, menus, preferences) and what a later start does with it.
 * Each test reads its results through Robolectric shadows, the server's session map keyed by
 * token, and the app's stored state.
 */
package com.elrofen.module_launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.elrofen.module_launcher.mvp.ui.activity.LoginActivity;
import com.elrofen.stubserver.LaunchEndpoints;
import com.elrofen.stubserver.MainEndpoints;
import com.elrofen.stubserver.StubServer;
import com.elrofen.testing.AppTest;
import com.telvovio.libcommon.api.LaunchServices;
import com.telvovio.libcommon.api.MainServices;
import com.telvovio.libcommon.base.App;
import com.telvovio.libcommon.config.UserConfig;
import com.telvovio.libcommon.entity.litepal.UserInfo;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.PreferenceUtil;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starting or resuming a session and logging in, from the manifest's Application and LAUNCHER activity. */
public class LauncherTest extends AppTest {

    /** Without a session the splash leads to the login screen. */
    @Test
    public void firstStartGoesFromSplashToLogin() throws Exception {
        Activity splash = launch();
        // The same 1100 ms idle comes before every read of the splash's next activity.
        idle(1100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash closes itself, so back does not return to it.
        assertTrue(splash.isFinishing());
    }

    /** The stand-in checks the account; user, token and menus are stored; the main screen follows. */
    @Test
    public void loginStoresUserTokenAndMenusThenOpensMain() throws Exception {
        Intent next = logIn("admin", "123456");
        assertEquals(routeClass("/main/main_act"), next.getComponent().getClassName());
        // The stored token must be a live session on the server.
        assertTrue(server.sessions.containsKey(ConstantV2.getToken()));
        assertEquals("admin", LitePal.findFirst(UserInfo.class).getUseracc());
        // The admin account's menus include the head-office home page and the audit button on
        // purchase orders.
        assertTrue(ConstantV2.getAppMenuList().contains("总部首页"));
        assertTrue(MenuPermissionMemo.isBtnShow("审核", MenuPermissionMemo.getButtons("采购订单")));
        assertFalse(ConstantV2.isInstaller());
        assertFalse(ConstantV2.needReLogin());
    }

    /** The remembered password is kept encrypted; the next login screen and the history fill it in. */
    @Test
    public void rememberedPasswordIsKeptEncryptedAndFillsTheNextLogin() throws Exception {
        logIn("admin", "123456");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dealer_cloud_prefs", Context.MODE_PRIVATE);
        // Neither store holds the plain password; the fill-in below shows that it decrypts
        // correctly.
        assertFalse(prefs.getString(UserConfig.USERPWD, "").contains("123456"));
        assertFalse(prefs.getString("login_history", "").contains("123456"));

        freshProcess(); // 记住密码 is on: the screen fills the password in and logs in again
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Waits for the automatic login to set the user, after the field has been filled.
        waitFor(() -> ConstantV2._userInfo != null);
        assertEquals("123456", ((EditText) login.findViewById(R.id.et_pwd)).getText().toString());

        // With remember off, the password below can come only from the picked history row.
        prefs.edit().putBoolean(UserConfig.REMEMBER_TAG, false).commit();
        freshProcess();
        login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.rl_history).performClick();
        PopupWindow history = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A short idle lets the popup's list lay out its rows before the first is clicked.
        idle(10);
        ((ViewGroup) history.getContentView().findViewById(R.id.recycle_list)).getChildAt(0).performClick();
        assertEquals("123456", ((EditText) login.findViewById(R.id.et_pwd)).getText().toString());
    }

    /** A start within 12 hours restores the stored user and menus and goes straight to /main/main_act. */
    @Test
    public void restartWithin12HoursGoesStraightToMain() throws Exception {
        // The install account is the one whose menus and installer flag are checked below.
        logIn("install", "123456");
        freshProcess();
        Activity splash = launch();
        idle(1100);
        assertEquals(routeClass("/main/main_act"), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("install", ConstantV2._userInfo.getUseracc());
        // Menus may arrive after the main screen starts, so this waits rather than asserting at
        // once.
        waitFor(() -> ConstantV2.getAppMenuList().contains("安装工单"));
        assertFalse(ConstantV2.getAppMenuList().contains("采购下单"));
        assertTrue(ConstantV2.isInstaller());
    }

    @Test
    public void loginOlderThan12HoursAsksAgain() throws Exception {
        logIn("dealer", "123456");
        // Moves the stored login time back 13 hours, past the 12-hour limit, without touching any
        // clock.
        PreferenceUtil.getInstance().put("login_time", System.currentTimeMillis() - 13 * 3600 * 1000L);
        freshProcess();
        Activity splash = launch();
        idle(1100);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity splash = launch();
        idle(1100);
        Activity login = start(shadowOf(splash).getNextStartedActivity());
        submitLogin(login, "admin", "654321");
        // The toast text comes from the server's reply, not from the screen.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        idle(1100);
        // The extra idle leaves time for a wrong next screen to appear before checking that none
        // did.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(ConstantV2.needReLogin());
        assertTrue(server.sessions.isEmpty());
    }

    @Test
    public void emptyFieldsShowTheScreensOwnPrompt() throws Exception {
        Activity splash = launch();
        idle(1100);
        Activity login = start(shadowOf(splash).getNextStartedActivity());
        // Empty account is checked first, then empty password; neither call creates a session.
        submitLogin(login, "", "123456");
        idle(10);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        submitLogin(login, "admin", "");
        idle(10);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.sessions.isEmpty());
    }

    /** Retrofit calls carry the stored session token (GlobalHttpHandler); here log-out ends the session. */
    @Test
    public void retrofitCallsCarryTheSessionToken() throws Exception {
        logIn("dealer", "123456");
        // Taken from the app's own component, so the call uses the same HTTP setup as the app.
        MainServices services = ((App) RuntimeEnvironment.getApplication()).getAppComponent()
                .repositoryManager().obtainRetrofitService(MainServices.class);
        // The session map empties, which shows the request's token named the session that logout
        // ended.
        assertEquals(ConstantV2.RetSusscee, services.logout("").toBlocking().first().getStatus());
        assertTrue(server.sessions.isEmpty());
    }

    /** Login and password change send the passwords in a posted form, out of the URL. */
    @Test
    public void passwordsGoInThePostedFormNotTheUrl() throws Exception {
        logIn("dealer", "123456");
        List<String> seen = new CopyOnWriteArrayList<>();
        // Each handler records the method and the password parameter, then fails so that no state
        // changes.
        server.onOpen("sys/lg/login", req -> {
            seen.add(req.method + " " + req.param("password"));
            return StubServer.fail("");
        });
        server.on("sys/lg/modipwd", req -> {
            seen.add(req.method + " " + req.param("newpwd"));
            return StubServer.fail("");
        });
        IRepositoryManager repository = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager();
        try {
            repository.obtainRetrofitService(LaunchServices.class).login("dealer", "a1").toBlocking().first();
            repository.obtainRetrofitService(MainServices.class).modipwd("a1", "b2", "b2").toBlocking().first();
        } finally {
            // Puts the regular handlers back even if a call throws.
            LaunchEndpoints.register(server);
            MainEndpoints.register(server);
        }
        // Both calls must be POSTs carrying the password as a form parameter: a1 for the login and
        // b2 as the new password.
        assertEquals(Arrays.asList("POST a1", "POST b2"), seen);
    }
}
