/*
 * Builds multi-line SpannableStrings for display. Each helper joins its string parts with "\n",
 * then covers each part with a RelativeSizeSpan, a StyleSpan (bold or normal) and one or more
 * ForegroundColorSpans. Part boundaries are running character offsets, so the spans of each later
 * part begin at the newline before it. Colours are passed as resource ids and resolved through the
 * Context's resources. leftMoneyGreen and leftMoneyRed are presets that delegate to
 * leftMoneyStyle.
 */
package com.telvovio.libcommon.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.telvovio.libcommon.R;

/**
 * 改变文字样式
 */
public class SpannableUtils {

    //设置换行并改变样式,number参数表示第一行是否大于第二行
    public static SpannableString lineFeedAndStyleSet(Context context, boolean number,
                                                      String str1, boolean bold1, String str2,
                                                      boolean bold2, int color) {
        // The number flag only picks the size ratios: true gives 1.7 for the first line and 1.2
        // for the second, false gives 1.2 and 1.3; the same colour resource is applied to both
        // lines.
        String str = str1 + "\n" + str2;
        SpannableString spannableString = new SpannableString(str);

        // The first ranges end here and the second ones start here, so the second range includes
        // the newline: for "12" and "kg" the text has 5 characters, with ranges [0,2) and [2,5).
        int str1Lenght = str1.length();

        RelativeSizeSpan sizeSpan1;
        if (number) {
            sizeSpan1 = new RelativeSizeSpan(1.7f);
        } else {
            sizeSpan1 = new RelativeSizeSpan(1.2f);
        }

        RelativeSizeSpan sizeSpan2;
        if (number) {
            sizeSpan2 = new RelativeSizeSpan(1.2f);
        } else {
            sizeSpan2 = new RelativeSizeSpan(1.3f);
        }

        spannableString.setSpan(sizeSpan1, 0, str1Lenght , 0);
        spannableString.setSpan(sizeSpan2, str1Lenght, spannableString.length(), 0);

        StyleSpan styleSpan1;
        if (bold1) {
            styleSpan1 = new StyleSpan(Typeface.BOLD);
        } else {
            styleSpan1 = new StyleSpan(Typeface.NORMAL);
        }

        StyleSpan styleSpan2;
        if (bold2) {
            styleSpan2 = new StyleSpan(Typeface.BOLD);
        } else {
            styleSpan2 = new StyleSpan(Typeface.NORMAL);
        }

        spannableString.setSpan(styleSpan1, 0, str1Lenght , 0);
        spannableString.setSpan(styleSpan2, str1Lenght, spannableString.length(), 0);

        // color is a resource id passed to getColor, not an ARGB value. Two span objects are
        // created because setting the same object again would move it rather than add a second
        // span.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)),
                0, str1Lenght, 0);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)),
                str1Lenght, spannableString.length(), 1);
        return spannableString;
    }

    /**
     * Fixed-style two-line variant: a smaller (0.9) normal first line in common_txt_color_node,
     * then a larger (1.2) bold second line in textColor.
     */
    public static SpannableString lineFeedAndStyleSetPie(Context context, String str1, String str2) {
        String str = str1 + "\n" + str2;
        SpannableString spannableString = new SpannableString(str);

        int str1Lenght = str1.length();

        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.9f);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(1.2f);
        spannableString.setSpan(sizeSpan1, 0, str1Lenght , 0);
        spannableString.setSpan(sizeSpan2, str1Lenght, spannableString.length(), 0);

        StyleSpan styleSpan1 = new StyleSpan(Typeface.NORMAL);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);

        spannableString.setSpan(styleSpan1, 0, str1Lenght , 0);
        spannableString.setSpan(styleSpan2, str1Lenght, spannableString.length(), 0);

        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_txt_color_node)),
                0, str1Lenght, 0);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColor)),
                str1Lenght, spannableString.length(), 1);
        return spannableString;
    }

    /**
     * Three-line variant: a small normal first line, a large bold middle line and a medium normal
     * last line, all in one colour spanning the whole text.
     */
    public static SpannableString lineFeedAndStyleSetAddr(Context context, String str1, String str2,
                                                          String str3, int color) {
        String str = str1 + "\n" + str2 + "\n" + str3;
        SpannableString spannableString = new SpannableString(str);

        int str1Lenght = str1.length();
        // End of the middle part, counting str1, str2 and one newline: for "ab" and "cde" it is
        // 2+3+1 = 6, the newline after str2, so the middle range is [2,6).
        int str2Lenght = str2.length() + str1.length() + 1;

        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.9f);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(1.3f);
        RelativeSizeSpan sizeSpan3 = new RelativeSizeSpan(1.1f);
        spannableString.setSpan(sizeSpan1, 0, str1Lenght, 0);
        spannableString.setSpan(sizeSpan2, str1Lenght, str2Lenght, 0);
        spannableString.setSpan(sizeSpan3, str2Lenght, spannableString.length(), 0);

        StyleSpan styleSpan1 = new StyleSpan(Typeface.NORMAL);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        StyleSpan styleSpan3 = new StyleSpan(Typeface.NORMAL);
        spannableString.setSpan(styleSpan1, 0, str1Lenght, 0);
        spannableString.setSpan(styleSpan2, str1Lenght, str2Lenght, 0);
        spannableString.setSpan(styleSpan3, str2Lenght, spannableString.length(), 0);

        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)),
                0, spannableString.length(), 0);
        return spannableString;
    }

    /**
     * Four-line variant where only the third line is bold and largest (1.3); the first and fourth
     * lines are 1.1 and the second is 0.9.
     */
    public static SpannableString lineFeedAndStyleSetCustomer(Context context, String str1, String str2,
                                                              String str3, String str4, int color) {
        String str = str1 + "\n" + str2 + "\n" + str3 + "\n" + str4;
        SpannableString spannableString = new SpannableString(str);

        // Each offset sums the earlier parts plus one per newline. For "ab", "cde", "f", "gh"
        // these are 2, 6 and 8, and str4Lenght is 11, the full length.
        int str1Lenght = str1.length();
        int str2Lenght = str2.length() + str1.length() + 1;
        int str3Lenght = str2.length() + str1.length() + str3.length() + 2;
        int str4Lenght = str3.length() + str2.length() + str1.length() + str4.length() + 3;

        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.1f);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.9f);
        RelativeSizeSpan sizeSpan3 = new RelativeSizeSpan(1.3f);
        RelativeSizeSpan sizeSpan4 = new RelativeSizeSpan(1.1f);
        spannableString.setSpan(sizeSpan1, 0, str1Lenght, 0);
        spannableString.setSpan(sizeSpan2, str1Lenght, str2Lenght, 0);
        spannableString.setSpan(sizeSpan3, str2Lenght, str3Lenght, 0);
        spannableString.setSpan(sizeSpan4, str3Lenght, spannableString.length(), 0);

        StyleSpan styleSpan1 = new StyleSpan(Typeface.NORMAL);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.NORMAL);
        StyleSpan styleSpan3 = new StyleSpan(Typeface.BOLD);
        StyleSpan styleSpan4 = new StyleSpan(Typeface.NORMAL);
        spannableString.setSpan(styleSpan1, 0, str1Lenght, 0);
        spannableString.setSpan(styleSpan2, str1Lenght, str2Lenght, 0);
        spannableString.setSpan(styleSpan3, str2Lenght, str3Lenght, 0);
        spannableString.setSpan(styleSpan4, str3Lenght, spannableString.length(), 0);

        // str4Lenght equals the length of the whole string, so this single colour span covers all
        // four lines.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)),
                0, str4Lenght, 0);
        return spannableString;
    }

    /**
     * Preset: a bold first line in common_green over a normal second line in textColor, with
     * leftMoneyStyle's 1.4/0.8 sizes.
     */
    public static SpannableString leftMoneyGreen(Context context, String str1, String str2) {
        return leftMoneyStyle(context, str1, true, R.color.common_green, str2, false, R.color.textColor);
    }

    /**
     * Same as leftMoneyGreen, except the first line uses colorSeventh.
     */
    public static SpannableString leftMoneyRed(Context context, String str1, String str2) {
        return leftMoneyStyle(context, str1, true, R.color.colorSeventh, str2, false, R.color.textColor);
    }

    /**
     * Two lines with an enlarged first line (1.4x) and a reduced second line (0.8x); the caller
     * chooses each line's weight and colour resource.
     */
    public static SpannableString leftMoneyStyle(Context context, String str1, boolean bold1, int color1,
                                                 String str2, boolean bold2, int color2) {
        String str = str1 + "\n" + str2;
        SpannableString spannableString = new SpannableString(str);

        int str1Lenght = str1.length();

        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.4f);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(sizeSpan1, 0, str1Lenght , 0);
        spannableString.setSpan(sizeSpan2, str1Lenght, spannableString.length(), 0);

        StyleSpan styleSpan1;
        if (bold1) {
            styleSpan1 = new StyleSpan(Typeface.BOLD);
        } else {
            styleSpan1 = new StyleSpan(Typeface.NORMAL);
        }

        StyleSpan styleSpan2;
        if (bold2) {
            styleSpan2 = new StyleSpan(Typeface.BOLD);
        } else {
            styleSpan2 = new StyleSpan(Typeface.NORMAL);
        }

        spannableString.setSpan(styleSpan1, 0, str1Lenght , 0);
        spannableString.setSpan(styleSpan2, str1Lenght, spannableString.length(), 0);

        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(color1)),
                0, str1Lenght, 0);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(color2)),
                str1Lenght, spannableString.length(), 1);
        return spannableString;
    }

    /**
     * Same as leftMoneyStyle, except the first line stays at normal size (1.0), so only the second
     * line shrinks.
     */
    public static SpannableString leftTitleStyle(Context context, String str1, boolean bold1, int color1,
                                                       String str2, boolean bold2, int color2) {
        String str = str1 + "\n" + str2;
        SpannableString spannableString = new SpannableString(str);

        int str1Lenght = str1.length();

        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.0f);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(sizeSpan1, 0, str1Lenght , 0);
        spannableString.setSpan(sizeSpan2, str1Lenght, spannableString.length(), 0);

        StyleSpan styleSpan1;
        if (bold1) {
            styleSpan1 = new StyleSpan(Typeface.BOLD);
        } else {
            styleSpan1 = new StyleSpan(Typeface.NORMAL);
        }

        StyleSpan styleSpan2;
        if (bold2) {
            styleSpan2 = new StyleSpan(Typeface.BOLD);
        } else {
            styleSpan2 = new StyleSpan(Typeface.NORMAL);
        }

        spannableString.setSpan(styleSpan1, 0, str1Lenght , 0);
        spannableString.setSpan(styleSpan2, str1Lenght, spannableString.length(), 0);

        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(color1)),
                0, str1Lenght, 0);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(color2)),
                str1Lenght, spannableString.length(), 1);
        return spannableString;
    }

}
