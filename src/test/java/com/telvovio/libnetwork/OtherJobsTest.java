/*
 * Tests built on AppTest's helpers for starting, launching and controlling the app's activities.
 * One checks that a remote-assist link resolves to SchemeActivity through the manifest, and that
 * the activity finishes only when the link carries an idCode. The others fake connectivity through
 * Robolectric's ConnectivityManager shadow plus a CONNECTIVITY_ACTION broadcast. They then look
 * the NetStateDialog fragment up by its tag, to check that it shows, that its message opens the
 * wireless settings, and that it survives a loss that happens after the activity saved its state.
 */
package com.telvovio.libnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrofen.testing.AppTest;
import com.telvovio.libcommon.ui.SchemeActivity;
import com.telvovio.libnetwork.ui.NetStateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The remote-assist deep link and the network-state banner, from the program's start. */
public class OtherJobsTest extends AppTest {

    /** The link opens SchemeActivity, which takes the idCode and closes; without one it stays. */
    @Test
    public void remoteAssistLinkIsTakenAndClosed() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dealercloud://remote?idCode=A1B2"));
        // Resolving the implicit intent checks the manifest's intent filter. The explicit class
        // set next then starts SchemeActivity directly.
        assertEquals(SchemeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        link.setClassName(RuntimeEnvironment.getApplication(), SchemeActivity.class.getName());
        assertTrue(start(link).isFinishing());

        Intent noCode = new Intent(Intent.ACTION_VIEW, Uri.parse("dealercloud://remote"))
                .setClassName(RuntimeEnvironment.getApplication(), SchemeActivity.class.getName());
        assertFalse(start(noCode).isFinishing());
    }

    private static void network(NetworkInfo info) {
        // A null NetworkInfo stands for no active network. The broadcast makes receivers re-read
        // the shadowed state.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(info);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Losing the network shows the banner, its message opens the settings, Wi-Fi that reaches the server hides it. */
    @Test
    public void lostNetworkShowsTheBannerUntilWifiReachesTheServer() throws Exception {
        AppCompatActivity screen = (AppCompatActivity) launch();

        network(null);
        // Idling lets the broadcast and the fragment transaction run before the fragment is looked
        // up.
        idle(100);
        // The lookup only works if the banner was shown under exactly this tag.
        NetStateDialog banner = (NetStateDialog) screen.getSupportFragmentManager().findFragmentByTag("NetStateDialog");
        assertNotNull(banner);
        assertTrue(banner.isShowing());
        assertEquals("网络未连接，点我设置。",
                ((TextView) banner.getDialog().findViewById(R.id.tv_msg)).getText().toString());

        banner.getDialog().findViewById(R.id.ll_msg).performClick();
        // Robolectric records the started intent instead of opening settings, so the test reads
        // its action from the shadow.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        // A connected, available Wi-Fi network of type TYPE_WIFI.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Polling with waitFor, instead of one idle, keeps the check independent of how long
        // hiding takes.
        waitFor(() -> !banner.isShowing());
    }

    /** The network lost while the app is in the background (state saved) does not crash it; the banner shows on return. */
    @Test
    public void networkLostInTheBackgroundShowsTheBannerOnReturn() throws Exception {
        ActivityController<? extends Activity> screen = controller(launcherIntent()).setup();
        // After saveInstanceState, FragmentManager rejects an ordinary commit, so this order
        // reproduces a background activity where showing the banner could crash.
        screen.pause().stop().saveInstanceState(new Bundle());

        network(null);
        idle(100);
        // Restart and resume bring the activity back to the foreground, where the banner is
        // expected to appear.
        screen.restart().resume();
        idle(100);
        NetStateDialog banner = (NetStateDialog) ((AppCompatActivity) screen.get()).getSupportFragmentManager()
                .findFragmentByTag("NetStateDialog");
        assertNotNull(banner);
        assertTrue(banner.isShowing());
    }
}
