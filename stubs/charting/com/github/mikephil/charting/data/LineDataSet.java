// Small working replacement for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served on Maven
// Central): the points of one line, with how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /** The stand-in draws every mode as straight segments. */
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private float mLineWidth = 2.5f;
    private boolean mDrawCircles = true;
    private Mode mMode = Mode.LINEAR;
    private boolean mDrawFilled = false;
    private Drawable mFillDrawable;
    private int mFillAlpha = 85;
    private int mCircleColor = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setLineWidth(float width) {
        // Keeps the clamped width as given, whereas the library converts it from dp to pixels.
        mLineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    @Override
    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }
}
