/*
 * Formats Y-axis labels by logging each value and passing its string form to
 * DataFormatUtils.zeroDecimalFormat. The array given to the constructor and the axis argument play
 * no part in the label.
 */
package com.elrofen.module_main.mvp.ui.widgets;

import com.telvovio.libcommon.utils.DataFormatUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import timber.log.Timber;

public class MyYFormatter implements IAxisValueFormatter {
    private String[] mValues;

    public MyYFormatter(String[] values) {
        this.mValues = values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Timber.e("y值："+value);
        return DataFormatUtils.zeroDecimalFormat(String.valueOf(value));
    }
}
