package com.telvovio.libcommon.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Highlights a search key inside a text: fillColor colours the first occurrence of the key with
 * the given colour resource, or returns null when the text does not contain the key.
 */
public class StringFormatUtils {

    private final Context context;
    private final String wholeStr;
    private final String highlightStr;
    private final int color;
    private SpannableStringBuilder spBuilder;

    public StringFormatUtils(Context context, String wholeStr, String highlightStr, int color) {
        this.context = context;
        this.wholeStr = wholeStr;
        this.highlightStr = highlightStr;
        this.color = color;
    }

    public StringFormatUtils fillColor() {
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(highlightStr)) {
            return null;
        }
        int start = wholeStr.indexOf(highlightStr);
        if (start < 0) {
            return null;
        }
        spBuilder = new SpannableStringBuilder(wholeStr);
        spBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)),
                start, start + highlightStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder getResult() {
        return spBuilder;
    }
}
