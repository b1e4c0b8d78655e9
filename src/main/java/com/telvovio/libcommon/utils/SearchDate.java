package com.telvovio.libcommon.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The preset date ranges of the filters, as {start, end} in yyyy-MM-dd, ending today:
 * 0 今天, 1 本周 (from Monday), 2 本月 (from the 1st).
 */
public class SearchDate {

    public static String[] searchDate(int type) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar today = Calendar.getInstance();
        Calendar start = (Calendar) today.clone();
        if (type == 1) {
            int daysFromMonday = (start.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            start.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        } else if (type == 2) {
            start.set(Calendar.DAY_OF_MONTH, 1);
        }
        return new String[]{format.format(start.getTime()), format.format(today.getTime())};
    }
}
