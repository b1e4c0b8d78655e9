// Small working replacement for AndroidPicker (cn.qqtheme.framework, not served on Maven Central): the date-only form of DateTimePicker: year, month and day wheels.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class DatePicker extends DateTimePicker {

    /** Marker of the listeners a DatePicker takes. */
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    private OnDatePickListener dateListener;

    /** mode: YEAR_MONTH_DAY, the only one the stand-in has. */
    public DatePicker(Activity activity, int mode) {
        super(activity, mode, NONE);
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        setDateRangeStart(startYear, startMonth, startDay);
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        setDateRangeEnd(endYear, endMonth, endDay);
    }

    public void setSelectedItem(int year, int month, int day) {
        setSelectedItem(year, month, day, 0, 0);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        dateListener = listener;
    }

    @Override
    protected void deliver(String y, String m, String d, String h, String mi) {
        if (dateListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) dateListener).onDatePicked(y, m, d);
        }
    }
}
