// Small working replacement for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served on Maven
// Central): what a line chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    int getFillAlpha();

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
