/*
 * Builds date and time strings from the current clock or a given epoch time, using
 * SimpleDateFormat in the default time zone. It also formats call durations as hours, minutes and
 * seconds. searchDate turns a filter type code into a start and end pair, taking the preset ranges
 * from SearchDate. Each call creates its own formatter, so no formatter is shared between threads.
 */
package com.telvovio.libcommon.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataUtils {
    /**
     * 获取当年的年份
     *
     * @return
     */
    public static String getCurYear() {
        // Formats the current date with a year-only pattern, so this yields the four-digit year
        // whatever the default locale's date format is.
        DateFormat dateformat = new SimpleDateFormat("yyyy");
        return dateformat.format(System.currentTimeMillis());
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getCurTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * 获取当前时间
     *
     * @return 年月日时分秒
     */
    public static String getCurTimeFull() {
        // Produces fourteen digits with no separators. CrashLogUtils writes this in front of each
        // report.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * 时间段筛选
     */
    public static String[] searchDate(String type, String str_startDate, String str_endDate) {
        // Codes "1" to "3" select SearchDate presets 0 to 2. Any other code passes the caller's
        // start and end dates through unchanged.
        String[] searchDate;
        switch (type) {
            case "1":
                searchDate = SearchDate.searchDate(0);
                break;
            case "2":
                searchDate = SearchDate.searchDate(1);
                break;
            case "3":
                searchDate = SearchDate.searchDate(2);
                break;
            default:
                searchDate = new String[]{str_startDate, str_endDate};
                break;
        }
        return searchDate;
    }

    public static String formatDateFull(long datetime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(datetime);
        return formatter.format(curDate);
    }

    /**
     * 获取通话时间
     *
     * @param time 通话时长（毫秒）
     * @return 显示的时间
     */
    public static String getCallTime(long time) {
        // Milliseconds are truncated to whole seconds. For example, 3725000 ms gives 3725 s and 62
        // minutes, so 1 hour, which yields "01时2分5秒". Only the leading field is zero-padded.
        int seconds = (int) (time / 1000);
        if (seconds < 10) {
            return "00时00分0" + seconds + "秒";
        }
        if (seconds < 60) {
            return "00时00分" + seconds + "秒";
        }
        int minutes = seconds / 60;
        if (minutes < 10) {
            // For example, 125000 ms gives 125 s and 2 minutes, which yields "00时02分5秒". The
            // seconds remainder here is not padded.
            return "00时0" + minutes + "分" + seconds % 60 + "秒";
        }
        if (minutes < 60) {
            return "00时" + minutes + "分" + seconds % 60 + "秒";
        }
        int hours = minutes / 60;
        if (hours < 10) {
            return "0" + hours + "时" + minutes % 60 + "分" + seconds % 60 + "秒";
        }
        return hours + "时" + minutes % 60 + "分" + seconds % 60 + "秒";
    }
}
