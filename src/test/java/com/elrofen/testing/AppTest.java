package com.elrofen.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrofen.keystore.KeystoreStandIn;
import com.elrofen.module_launcher.R;
import com.elrofen.module_main.app.VersionCheckHelper;
import com.elrofen.stubserver.StubServer;
import com.lzy.okgo.OkGo;
import com.telvovio.libcommon.base.BaseApplication;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.Utils;

import java.time.Duration;
import okhttp3.Dispatcher;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the app tests: the backend stand-in on a free port with the app's server setting pointed at
 * it (before Robolectric creates the Application from the manifest), the app started from its LAUNCHER
 * activity, and a log-in through the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        KeystoreStandIn.install();
        System.setProperty(BaseApplication.API_DOMAIN_PROPERTY, server.domain());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(BaseApplication.API_DOMAIN_PROPERTY);
    }

    /** A fresh process: the statics that a restart clears (and no one signed in at the stand-in). */
    @Before
    public void freshProcess() {
        server.sessions.clear();
        ConstantV2._userInfo = null;
        ConstantV2.menuMemo = null;
        Utils.setIsAppStated(false);
        VersionCheckHelper._helper = null;
    }

    /** Lets the answers to this test's OkGo requests arrive within it, not in the next test. */
    @After
    public void settle() throws InterruptedException {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the manifest's LAUNCHER activity as the launcher does. */
    protected Activity launch() throws Exception {
        return start(launcherIntent());
    }

    protected static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    protected static Activity start(Intent intent) throws Exception {
        return controller(intent).setup().get();
    }

    /** The intent's activity, not yet created, for a test that drives its lifecycle itself. */
    protected static ActivityController<? extends Activity> controller(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent);
    }

    /** Runs the main looper for the given time (posted and delayed work). */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            idle(20); // the app's clock moves on with the wait, so its delayed work runs too
        }
    }

    /** The activity class a route path leads to. */
    protected static String routeClass(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        return postcard.getDestination().getName();
    }

    /** Types the account and password into the login screen and taps 登录. */
    protected static void submitLogin(Activity login, String account, String pwd) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        login.findViewById(R.id.submit).performClick();
    }

    /** From the splash to the login screen to a signed-in session; returns the intent that follows the login. */
    protected Intent logIn(String account, String pwd) throws Exception {
        Activity splash = launch();
        idle(1100);
        Activity login = start(shadowOf(splash).getNextStartedActivity());
        submitLogin(login, account, pwd);
        waitFor(() -> ConstantV2._userInfo != null && ConstantV2.getMenuMemo() != null
                && ConstantV2.getMenuMemo().getButtonMap() != null);
        idle(1100);
        return shadowOf(login).getNextStartedActivity();
    }
}
