// Small working replacement for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served on Maven
// Central): the lines of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;

/**
 * Recomputes bounds on each call, where the library caches them; empty sets are skipped, and with
 * no entries each bound is 0.
 */
public class LineData extends ChartData<ILineDataSet> {

    public LineData(ILineDataSet... dataSets) {
        mDataSets.addAll(Arrays.asList(dataSets));
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (ILineDataSet s : mDataSets) if (s.getEntryCount() > 0) min = Math.min(min, s.getYMin());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (ILineDataSet s : mDataSets) if (s.getEntryCount() > 0) max = Math.max(max, s.getYMax());
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (ILineDataSet s : mDataSets) if (s.getEntryCount() > 0) min = Math.min(min, s.getXMin());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (ILineDataSet s : mDataSets) if (s.getEntryCount() > 0) max = Math.max(max, s.getXMax());
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public int getEntryCount() {
        int n = 0;
        for (ILineDataSet s : mDataSets) n += s.getEntryCount();
        return n;
    }
}
