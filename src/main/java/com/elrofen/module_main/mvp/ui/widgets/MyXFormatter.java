package com.elrofen.module_main.mvp.ui.widgets;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * X-axis labels of the home line chart: the value is a point's index into the date names; an
 * index past the names (the empty slot after the last point) gets no label.
 */
public class MyXFormatter implements IAxisValueFormatter {
    private String[] mValues;

    public MyXFormatter(String[] values) {
        this.mValues = values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (mValues == null || index < 0 || index >= mValues.length || mValues[index] == null) {
            return "";
        }
        return mValues[index];
    }
}
