// Small working replacement for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served on Maven
// Central): the chart's drawing area, handed to value formatters.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }
}
