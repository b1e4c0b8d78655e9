// Small working replacement for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served on Maven
// Central): the base chart view. It keeps the data and settings it is given, draws the "no data" text when it
// has none, animates the y values in, and draws the marker of the touched entry.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mNoDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected MarkerView mMarker;
    protected Highlight mHighlight;
    protected Entry mHighlightEntry;
    protected boolean mHighlightPerTap = true;
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /** 0..1 while animateY runs: how much of each y value is drawn. */
    protected float mPhaseY = 1f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mNoDataPaint.setColor(Color.rgb(247, 189, 51));
        mNoDataPaint.setTextAlign(Paint.Align.CENTER);
        mNoDataPaint.setTextSize(dp(12f));
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataPaint.setColor(color);
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = dp(left);
        mExtraTop = dp(top);
        mExtraRight = dp(right);
        mExtraBottom = dp(bottom);
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** null (or an empty array) clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept here. MPAndroidChart keeps the whole array and marks
        // every highlighted entry.
        mHighlight = highs == null || highs.length == 0 ? null : highs[0];
        mHighlightEntry = null;
        invalidate();
    }

    public Highlight getHighlight() {
        return mHighlight;
    }

    public void animateY(int durationMillis, Easing.EasingOption option) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(Easing.getEasingFunctionFromOption(option));
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.getContentRect().set(getPaddingLeft() + mExtraLeft, getPaddingTop() + mExtraTop,
                getWidth() - getPaddingRight() - mExtraRight, getHeight() - getPaddingBottom() - mExtraBottom);
        if (mData == null || isEmpty()) {
            if (mNoDataText != null) canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mNoDataPaint);
            return;
        }
        drawData(canvas);
        if (mMarker != null && mHighlightEntry != null) {
            MPPointF at = pixelOf(mHighlightEntry);
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, at.x, at.y);
        }
    }

    protected abstract boolean isEmpty();

    protected abstract void drawData(Canvas canvas);

    /** Where an entry is drawn: the point of a line, the middle of a slice. */
    protected abstract MPPointF pixelOf(Entry e);
}
