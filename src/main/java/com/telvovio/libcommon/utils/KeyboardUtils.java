package com.telvovio.libcommon.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void closeSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void closeSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        closeSoftKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }
}
