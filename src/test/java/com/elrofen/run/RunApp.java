package com.elrofen.run;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.elrofen.module_launcher.mvp.ui.activity.LoginActivity;
import com.elrofen.testing.AppTest;
import com.telvovio.libcommon.utils.ConstantV2;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a launcher would, under Robolectric, against the backend stand-in (stubs/server):
 * Robolectric creates the Application from the manifest, the LAUNCHER activity starts, and each activity
 * it starts is followed; on the login screen the account -Drun.user / -Drun.pwd (default admin / 123456)
 * is typed and submitted. A PNG of each screen goes to target/screenshots (or -Dscreenshots=DIR).
 *   mvn -q test-compile exec:exec@run-app
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h740dp-xhdpi") // added to robolectric.properties' zh-rCN
public class RunApp extends AppTest {

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(RunApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        System.out.println("stub server: " + server.domain());
        // no permission dialog here: storage is granted as a user would grant it when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity activity = launch();
        for (int i = 1; activity != null && i <= 6; i++) {
            idle(300);
            shot(activity, i);
            if (activity instanceof LoginActivity) {
                submitLogin(activity, System.getProperty("run.user", "admin"), System.getProperty("run.pwd", "123456"));
                waitFor(RunApp::answered);
                System.out.println(ConstantV2._userInfo != null ? "signed in: " + ConstantV2._userInfo.getUseracc()
                        : "login refused: " + ShadowToast.getTextOfLatestToast());
            }
            idle(1500);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            System.out.println("next: " + next.getComponent().getClassName());
            activity = start(next);
        }
    }

    /** The stand-in answered the login: the user is stored, or a message is shown. */
    private static boolean answered() {
        return ConstantV2._userInfo != null || ShadowToast.getLatestToast() != null;
    }

    private static void shot(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshots", "target/screenshots"),
                index + "-" + activity.getClass().getSimpleName() + ".png");
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screen: " + activity.getClass().getName() + " -> " + out.getPath());
    }
}
