/*
 * Holds fixed debug settings and paths in a parkbox folder on external storage. isSuperdebug
 * returns false whatever these fields hold.
 */
package com.telvovio.libcommon.utils;

import android.os.Environment;

/**
 * 调试类
 */

public class Debug {
    private static boolean debug = false;
    private static String TAG = "parkbox";
    /**
     * The storage root is read once, when the class is initialised, so the derived paths stay
     * fixed for the life of the process.
     */
    private static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getPath();

    private static final String PATH_DEBUG = PATH_SDCARD + "/parkbox/debug";
    private static final String PATH_DEV = PATH_SDCARD + "/parkbox/dev";
    private static final String PATH_CS = PATH_SDCARD + "/parkbox/cs";
    private static final String PATH_LOG = PATH_SDCARD + "/parkbox/logfile.txt";

    public static long pertime = 0;
    private static boolean isDev = false;
    private static boolean isCs = false;

    public static boolean isSuperdebug() {
        return false;
    }
}
