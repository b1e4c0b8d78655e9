package com.telvovio.libcommon.utils;

import java.util.regex.Pattern;

/**
 * Checks typed amounts: a plain decimal number such as "12", "0.5" or "-3.25".
 */
public class NumberCheckUtils {

    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    public static boolean isNumber(String text) {
        return text != null && NUMBER.matcher(text.trim()).matches();
    }
}
