/*
 * Sends short or long toasts through one private path. That path drops null messages and does
 * nothing while no context has been registered with Utils; calls from other threads are handed to
 * a main-looper Handler.
 */
package com.telvovio.libcommon.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts on the main thread with the application context.
 */
public class ToastUtils {
    /**
     * Bound to the main looper so that posted toasts run on the UI thread, whatever thread called
     * show.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (msg == null || Utils.getContext() == null) {
            return;
        }
        // Already on the main thread the toast shows at once; any other thread, including one with
        // no looper where myLooper is null, posts it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), msg, duration).show();
        } else {
            HANDLER.post(() -> Toast.makeText(Utils.getContext(), msg, duration).show());
        }
    }
}
