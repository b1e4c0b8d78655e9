// Small working replacement for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served on Maven
// Central): a pie (or ring) chart drawn simply: one arc per entry sized by its share, the hole, the centre
// text, and the values when the data set draws them. A tap selects the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mCenterTextPaint.setTypeface(typeface);
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        // The flag is stored only, and dragging never rotates this chart. The library lets the
        // user spin the pie by dragging when rotation is enabled.
        mRotationEnabled = enabled;
    }

    @Override
    protected boolean isEmpty() {
        return mData.getDataSet().getEntryCount() == 0;
    }

    /** Each slice's sweep in degrees, drawn share of the total (times the animation phase). */
    private float[] sweeps() {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float[] sweeps = new float[set.getEntryCount()];
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f * mPhaseY;
        }
        return sweeps;
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        float radius = Math.min(content.width(), content.height()) / 2f - dp(4f);
        if (radius <= 0) return;
        float cx = content.centerX(), cy = content.centerY();
        mCircle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        PieDataSet set = mData.getDataSet();
        float[] sweeps = sweeps();
        float start = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sweeps.length; i++) {
            if (sweeps[i] > 0f) {
                mPaint.setColor(set.getColor(i));
                RectF oval = mCircle;
                if (mHighlight != null && (int) mHighlight.getX() == i) {
                    float shift = dp(set.getSelectionShift());
                    oval = new RectF(mCircle.left - shift, mCircle.top - shift, mCircle.right + shift, mCircle.bottom + shift);
                }
                canvas.drawArc(oval, start, sweeps[i], true, mPaint);
            }
            start += sweeps[i];
        }
        // Slice space is painted as lines in the hole colour, drawn from the centre along each
        // slice's start edge. The library instead shrinks each slice to leave a real gap. Example:
        // slice space 2 with three slices draws three 2 dp lines.
        if (set.getSliceSpace() > 0f && sweeps.length > 1) {
            mPaint.setColor(mHoleColor);
            mPaint.setStrokeWidth(dp(set.getSliceSpace()));
            start = mRotationAngle;
            for (float sweep : sweeps) {
                double a = Math.toRadians(start);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * radius, cy + (float) Math.sin(a) * radius, mPaint);
                start += sweep;
            }
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mPaint);
        }
        if (set.isDrawValuesEnabled()) {
            float sum = mData.getYValueSum();
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            mValuePaint.setTextSize(dp(mData.getValueTextSize(set)));
            mValuePaint.setTypeface(mData.getValueTypeface());
            for (int i = 0; i < sweeps.length; i++) {
                PieEntry e = set.getEntryForIndex(i);
                float value = mUsePercentValues && sum != 0f ? e.getValue() / sum * 100f : e.getValue();
                MPPointF at = pixelOf(e);
                mValuePaint.setColor(mData.getValueTextColor(i));
                canvas.drawText(mData.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler), at.x, at.y, mValuePaint);
            }
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mCenterTextPaint.setTextSize(dp(12f));
            int width = (int) Math.max(1, radius * 2f * (mDrawHole ? mHoleRadiusPercent / 100f : 1f) * 0.9f);
            StaticLayout layout = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(), mCenterTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /** The middle of the entry's slice, halfway between the hole and the rim. */
    @Override
    protected MPPointF pixelOf(Entry e) {
        PieDataSet set = mData.getDataSet();
        int index = set.getValues().indexOf(e);
        float[] sweeps = sweeps();
        float angle = mRotationAngle;
        for (int i = 0; i < index; i++) angle += sweeps[i];
        if (index >= 0) angle += sweeps[index] / 2f;
        float radius = mCircle.width() / 2f;
        float r = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.6f;
        double a = Math.toRadians(angle);
        return new MPPointF(mCircle.centerX() + (float) Math.cos(a) * r, mCircle.centerY() + (float) Math.sin(a) * r);
    }

    /** A tap on a slice selects it (drawn shifted out); a tap elsewhere clears the selection. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighlightPerTap || mData == null || isEmpty() || mCircle.isEmpty()) return super.onTouchEvent(event);
        // Selection happens only when the finger lifts. Down and move events are consumed without
        // any effect.
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float dx = event.getX() - mCircle.centerX(), dy = event.getY() - mCircle.centerY();
        double dist = Math.sqrt(dx * dx + dy * dy);
        float radius = mCircle.width() / 2f;
        mHighlight = null;
        mHighlightEntry = null;
        if (dist <= radius && (!mDrawHole || dist >= radius * mHoleRadiusPercent / 100f)) {
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle;
            angle = ((angle % 360f) + 360f) % 360f;
            float[] sweeps = sweeps();
            float acc = 0f;
            for (int i = 0; i < sweeps.length; i++) {
                acc += sweeps[i];
                if (angle < acc) {
                    PieEntry e = mData.getDataSet().getEntryForIndex(i);
                    mHighlight = new Highlight(i, e.getValue(), 0);
                    mHighlightEntry = e;
                    break;
                }
            }
        }
        invalidate();
        return true;
    }
}
