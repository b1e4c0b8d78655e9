/*
 * Writes a debug log line under the given tag, dropping null or empty messages.
 */
package com.telvovio.libcommon.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

    public static void debugInfo(String tag, String info) {
        String msg = info;
        if (TextUtils.isEmpty(msg))
            return;

        Log.d(tag, msg);
    }

}
