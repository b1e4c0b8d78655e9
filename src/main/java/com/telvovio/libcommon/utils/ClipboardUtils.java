/*
 * Copies a string to the system clipboard as a plain-text clip and returns whether that worked.
 */
package com.telvovio.libcommon.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * <p>
 * 描述：剪切板的工具类<br/>
 * 1、复制<br/>
 */
public class ClipboardUtils {

    /**
     * 复制内容到剪贴板
     *
     * @param context
     * @param content
     * @return boolean 成功或失败标记
     */
    public static boolean copy(Context context, String content) {
        // Any exception from the service lookup, clip creation, clipboard write or toast call
        // leaves this false, because result is set only after all of them return.
        boolean result = false;
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", content);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showShortToast("复制成功");
            result = true;
        } catch (Exception e) {
        }
        return result;
    }
}
