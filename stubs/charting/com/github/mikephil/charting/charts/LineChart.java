// Small working replacement for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served on Maven
// Central): a line chart drawn simply: grid and labels of the left y axis, x labels, each data set as
// straight segments with optional fill and circles; a tap selects the nearest entry for the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public class LineChart extends Chart<LineData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawBorders = false;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mPlot = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    protected boolean isEmpty() {
        return mData.getEntryCount() == 0;
    }

    private YAxis valueAxis() {
        // Only one value axis is used: the left one, unless it is disabled and the right one is
        // enabled. The library gives each axis its own range and draws each data set against the
        // axis it depends on.
        return mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
    }

    private float xToPixel(float x) {
        float span = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return mPlot.left + (x - mXAxis.getAxisMinimum()) / span * mPlot.width();
    }

    private float yToPixel(float y) {
        YAxis axis = valueAxis();
        float span = axis.getAxisMaximum() - axis.getAxisMinimum();
        return mPlot.bottom - (y * mPhaseY - axis.getAxisMinimum()) / span * mPlot.height();
    }

    @Override
    protected MPPointF pixelOf(Entry e) {
        return new MPPointF(xToPixel(e.getX()), yToPixel(e.getY()));
    }

    @Override
    protected void drawData(Canvas canvas) {
        YAxis axis = valueAxis();
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // The y range is exactly the data's minimum and maximum. The library's y axis adds space
        // above and below that range, 10% each by default.
        axis.calculate(mData.getYMin(), mData.getYMax());
        float text = dp(10f);
        mPaint.setTextSize(text);
        RectF content = mViewPortHandler.getContentRect();
        float labelWidth = 0f;
        int count = axis.getLabelCount();
        float[] yLabels = new float[count];
        for (int i = 0; i < count; i++) {
            // Labels are always evenly spaced from minimum to maximum, as if forced; the library
            // picks rounded intervals unless labels are forced. Example: range 0 to 10 with 6
            // labels gives 0, 2, 4, 6, 8 and 10.
            yLabels[i] = axis.getAxisMinimum() + (axis.getAxisMaximum() - axis.getAxisMinimum()) * i / (count - 1);
            if (axis.isEnabled()) labelWidth = Math.max(labelWidth, mPaint.measureText(axis.getValueFormatter().getFormattedValue(yLabels[i], axis)));
        }
        boolean xBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        mPlot.set(content.left + labelWidth + dp(6f), content.top + (xBottom ? text : 2f * text),
                content.right - dp(8f), content.bottom - (xBottom ? 2f * text : text));

        // y axis: grid lines and labels
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (float v : yLabels) {
            float py = mPlot.bottom - (v - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * mPlot.height();
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(mPlot.left, py, mPlot.right, py, mPaint);
            }
            if (axis.isEnabled()) {
                mPaint.setColor(axis.getTextColor());
                canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), mPlot.left - dp(4f), py + text / 3f, mPaint);
            }
        }
        if (axis.isEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(mPlot.left, mPlot.top, mPlot.left, mPlot.bottom, mPaint);
        }

        // x axis: line and labels, one per granularity step
        if (mXAxis.isEnabled()) {
            float lineY = xBottom ? mPlot.bottom : mPlot.top;
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mPlot.left, lineY, mPlot.right, lineY, mPaint);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(mXAxis.getGranularity(), (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) / mXAxis.getLabelCount());
            for (float x = mXAxis.getAxisMinimum(); x <= mXAxis.getAxisMaximum(); x += step) {
                String label = mXAxis.getValueFormatter().getFormattedValue(x, mXAxis);
                float ty = xBottom ? mPlot.bottom + 1.5f * text : mPlot.top - text / 2f;
                canvas.save();
                canvas.rotate(-mXAxis.getLabelRotationAngle(), xToPixel(x), ty);
                canvas.drawText(label == null ? "" : label, xToPixel(x), ty, mPaint);
                canvas.restore();
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(xToPixel(x), mPlot.top, xToPixel(x), mPlot.bottom, mPaint);
                    mPaint.setColor(mXAxis.getTextColor());
                }
            }
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.getAxisLineColor());
            canvas.drawRect(mPlot, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }

        for (ILineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            Path line = new Path();
            // Entries are always joined by straight segments. The library can also draw cubic or
            // stepped lines.
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) line.moveTo(xToPixel(e.getX()), yToPixel(e.getY()));
                else line.lineTo(xToPixel(e.getX()), yToPixel(e.getY()));
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                // The fill always closes at the plot's bottom edge. The library's default fill
                // formatter can close at zero instead, for example when a data set has both
                // positive and negative values.
                fill.lineTo(xToPixel(set.getEntryForIndex(n - 1).getX()), mPlot.bottom);
                fill.lineTo(xToPixel(set.getEntryForIndex(0).getX()), mPlot.bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                Drawable d = set.getFillDrawable();
                if (d != null) {
                    d.setBounds((int) mPlot.left, (int) mPlot.top, (int) mPlot.right, (int) mPlot.bottom);
                    d.draw(canvas);
                } else {
                    mPaint.setColor(set.getColor());
                    mPaint.setAlpha(set.getFillAlpha());
                    canvas.drawRect(mPlot, mPaint);
                    mPaint.setAlpha(255);
                }
                canvas.restore();
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPixel(e.getX()), py = yToPixel(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor());
                    // Circles always use a fixed 3 dp radius, whereas the library uses the data
                    // set's circle radius.
                    canvas.drawCircle(px, py, dp(3f), mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mValuePaint.setTextAlign(Paint.Align.CENTER);
                    mValuePaint.setTextSize(dp(mData.getValueTextSize((com.github.mikephil.charting.data.DataSet<?>) set)));
                    mValuePaint.setColor(mData.getValueTextColor(i));
                    canvas.drawText(mData.getValueFormatter().getFormattedValue(e.getY(), e, 0, mViewPortHandler), px, py - dp(5f), mValuePaint);
                }
            }
        }
    }

    /** A tap or drag selects the entry nearest in x; the marker shows it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighlightPerTap || mData == null || isEmpty() || mPlot.isEmpty()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            Entry best = null;
            int bestSet = 0;
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                ILineDataSet set = mData.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (best == null || Math.abs(xToPixel(e.getX()) - event.getX()) < Math.abs(xToPixel(best.getX()) - event.getX())) {
                        best = e;
                        bestSet = s;
                    }
                }
            }
            mHighlightEntry = best;
            mHighlight = best == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
            invalidate();
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }
}
