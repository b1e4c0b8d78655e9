package com.telvovio.libcommon.utils;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Full-screen splash on phones with a display cutout, and the status bar height.
 */
public class NotchPhoneUtils {
    private NotchPhoneUtils() {
    }

    /** Lets the window draw into the cutout area (API 28+). */
    public static void fullScreenP(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /** Hides the status bar for the splash. */
    public static void splashFullScreen(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static int getStatusHeight() {
        int id = Utils.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? Utils.getContext().getResources().getDimensionPixelSize(id) : 0;
    }

    /** Status bar height for the remote (notification) layouts: same value. */
    public static int getStatusHeightOfRemote() {
        return getStatusHeight();
    }
}
