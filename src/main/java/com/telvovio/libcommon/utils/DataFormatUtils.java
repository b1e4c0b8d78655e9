/*
 * Rounds numeric strings to 0, 2, 4 or 6 decimals by parsing them as BigDecimal and formatting
 * them with half-up rounding and zero padding. DecimalFormat built from a pattern uses the default
 * locale's symbols, so the decimal separator follows the device locale.
 */
package com.telvovio.libcommon.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 描述：各种数据格式化方法的工具类，包括
 * 1.0 保留整数
 * 2.0.00 保留两位小数
 * 3.0.0000 保留四位小数
 * 4.0.000000 保留六位小数
 */

public class DataFormatUtils {

    /**
     * 数据格式化（1.只保留整数）
     *
     * @param str
     * @return
     */
    public static String zeroDecimalFormat(String str) {
        // Text BigDecimal cannot parse, such as "abc", throws NumberFormatException out of the
        // method.
        BigDecimal big = new BigDecimal(str);
        DecimalFormat df = new DecimalFormat("0");
        // HALF_UP rounds halves away from zero, so "2.5" gives "3" and "-2.5" gives "-3".
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(big);
    }

    /**
     * 数据格式化（2.保留两位小数）
     *
     * @param str
     * @return
     */
    public static String twoDecimalFormat(String str) {
        // "0" and "0'00" return "0.00" without parsing, and BigDecimal could not parse "0'00".
        // Other input is rounded, so "1.005" gives "1.01".
        if (str.equals("0'00") || str.equals("0")) {
            return "0.00";
        }
        BigDecimal big = new BigDecimal(str);
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(big);
    }

    /**
     * 数据格式化（3.保留四位小数）
     *
     * @param str
     * @return
     */
    public static String fourDecimalFormat(String str) {
        BigDecimal big = new BigDecimal(str);
        DecimalFormat df = new DecimalFormat("0.0000");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(big);
    }

    /**
     * 数据格式化（4.保留六位小数）
     *
     * @param str
     * @return
     */
    public static String sixDecimalFormat(String str) {
        BigDecimal big = new BigDecimal(str);
        DecimalFormat df = new DecimalFormat("0.000000");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(big);
    }
}
