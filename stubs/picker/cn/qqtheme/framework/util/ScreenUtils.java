// Small working replacement for AndroidPicker (cn.qqtheme.framework, not served on Maven Central): the screen size in pixels.
package cn.qqtheme.framework.util;

import android.content.Context;

public class ScreenUtils {

    public static int widthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int heightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
