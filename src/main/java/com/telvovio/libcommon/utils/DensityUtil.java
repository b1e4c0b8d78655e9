/*
 * Converts dp to whole pixels using the display density of the shared context.
 */
package com.telvovio.libcommon.utils;

/**
 * 屏幕像素适配工具类
 */

public class DensityUtil {

    // 根据手机的分辨率从dp 的单位转成为px(像素)
    public static int dp2px(float dpValue) {
        // Without a context the scale is 0, so every value gives 0. For example, 10 dp at density
        // 2.0 gives 20.5, which truncates to 20.
        final float scale = Utils.getContext() != null ? Utils.getContext().getResources().getDisplayMetrics().density
                : 0;
        return (int) (dpValue * scale + 0.5f);
    }
}
