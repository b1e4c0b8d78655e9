// Small working replacement for AndroidPicker (cn.qqtheme.framework, not served on Maven Central): a dialog of number wheels for year, month, day (and hour, minute) within a date range. OK hands
// the picked values, as unpadded numbers ("2024", "3", "5"), to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Builds the wheels anew on each show(). The year wheel spans the range, and limitMonthAndDay
 * narrows month and day to the range's ends and the month's real length whenever the year or month
 * turns, clamping the current value. For example, a range starting 2024-02-10 with 2024 and
 * February on the wheels gives days 10 to 29. Hour and minute wheels appear unless timeMode is
 * NONE. OK stores the wheel values back into the fields and passes them through deliver, which
 * DatePicker overrides to call its own listener.
 */
public class DateTimePicker {

    public static final int NONE = -1;
    public static final int YEAR_MONTH_DAY = 0;
    public static final int HOUR_24 = 3;

    /** Marker of the listeners a DateTimePicker takes. */
    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    protected final Activity activity;
    protected final int dateMode;
    protected final int timeMode;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2030, endMonth = 12, endDay = 31;
    private int year, month, day, hour, minute;
    private int topLineColor = 0xFFDDDDDD;
    private int labelTextColor = Color.BLACK;
    private int dividerColor = Color.BLACK; // kept only: the wheels draw the system's divider
    private boolean dividerVisible = true;
    private int textColor = Color.BLACK;
    private OnDateTimePickListener dateTimeListener;
    private AlertDialog dialog;
    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;

    public DateTimePicker(Activity activity, int timeMode) {
        this(activity, YEAR_MONTH_DAY, timeMode);
    }

    protected DateTimePicker(Activity activity, int dateMode, int timeMode) {
        this.activity = activity;
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    public void setDateRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        dateTimeListener = listener;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** The dialog while it is (or was last) shown. */
    public AlertDialog getDialog() {
        return dialog;
    }

    private NumberPicker wheel(LinearLayout row, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(textColor);
            wheel.setSelectionDividerHeight(dividerVisible ? 2 : 0);
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        TextView tv = new TextView(activity);
        tv.setText(label);
        tv.setTextColor(labelTextColor);
        row.addView(tv);
        return wheel;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static void range(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    /** Keeps the month and day wheels inside the date range and the month's length. */
    private void limitMonthAndDay() {
        int y = yearWheel.getValue();
        range(monthWheel, y == startYear ? startMonth : 1, y == endYear ? endMonth : 12, monthWheel.getValue());
        int m = monthWheel.getValue();
        int first = y == startYear && m == startMonth ? startDay : 1;
        int last = Math.min(daysIn(y, m), y == endYear && m == endMonth ? endDay : 31);
        range(dayWheel, first, last, dayWheel.getValue());
    }

    public void show() {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        box.addView(topLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        box.addView(row);

        yearWheel = wheel(row, "年");
        monthWheel = wheel(row, "月");
        dayWheel = wheel(row, "日");
        int y = Math.max(startYear, Math.min(endYear, year));
        range(yearWheel, startYear, endYear, y);
        range(monthWheel, 1, 12, month);
        range(dayWheel, 1, 31, day);
        limitMonthAndDay();
        NumberPicker.OnValueChangeListener relimit = (picker, oldVal, newVal) -> limitMonthAndDay();
        yearWheel.setOnValueChangedListener(relimit);
        monthWheel.setOnValueChangedListener(relimit);
        if (timeMode != NONE) {
            hourWheel = wheel(row, "时");
            minuteWheel = wheel(row, "分");
            range(hourWheel, 0, 23, hour);
            range(minuteWheel, 0, 59, minute);
        }
        dialog = new AlertDialog.Builder(activity)
                .setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> onPicked())
                .create();
        dialog.show();
    }

    /** Called with the wheels' values when OK is pressed. */
    protected void onPicked() {
        year = yearWheel.getValue();
        month = monthWheel.getValue();
        day = dayWheel.getValue();
        if (hourWheel != null) {
            hour = hourWheel.getValue();
            minute = minuteWheel.getValue();
        }
        deliver(String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(hour), String.valueOf(minute));
    }

    protected void deliver(String y, String m, String d, String h, String mi) {
        if (dateTimeListener instanceof OnYearMonthDayTimePickListener) {
            ((OnYearMonthDayTimePickListener) dateTimeListener).onDateTimePicked(y, m, d, h, mi);
        }
    }
}
