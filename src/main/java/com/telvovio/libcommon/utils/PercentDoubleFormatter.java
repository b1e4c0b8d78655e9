package com.telvovio.libcommon.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Chart value shown as a percentage with two decimals ("12.50 %").
 */
public class PercentDoubleFormatter implements IValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.00");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value) + " %";
    }
}
