package com.telvovio.libcommon.utils;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Holds the application context, the activity in front (set by ActivityLifecycle) and whether the app's
 * main flow has started (login or main screen shown).
 */
public class Utils {
    private static Context context;
    private static WeakReference<Activity> curActivity;
    private static boolean isAppStated;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setCurActivity(Activity activity) {
        curActivity = activity == null ? null : new WeakReference<>(activity);
    }

    public static AppCompatActivity getCurActivity() {
        Activity activity = curActivity == null ? null : curActivity.get();
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    public static boolean isIsAppStated() {
        return isAppStated;
    }

    public static void setIsAppStated(boolean isAppStated) {
        Utils.isAppStated = isAppStated;
    }

    /** The main screen is gone: a later start goes through the splash again. */
    public static void onDestroy() {
        isAppStated = false;
    }
}
