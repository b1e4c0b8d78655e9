// Small working replacement for CBRatingBar (com.cb.ratingbar, served only on JitPack): a read-only row of
// stars filled to the given progress. Only the members the app calls.
package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CBRatingBar extends View {

    private int starCount = 5;
    /** The progress that fills every star: one per star. */
    private float starMaxProgress = 5f;
    private float starProgress = 0f;
    private final float starSize;
    private final float starSpace;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public CBRatingBar(Context context) {
        this(context, null);
    }

    public CBRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs and defStyle reach only the View constructor; this stub reads no layout
     * attributes, so the star count, the 20dp size, the spacing and both colors stay fixed,
     * whereas the library's own view takes them from XML attributes.
     */
    public CBRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        starSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics());
        starSpace = starSize / 4f;
        fillPaint.setColor(Color.rgb(255, 180, 0));
        emptyPaint.setColor(Color.rgb(221, 221, 221));
    }

    /** progress from 0 (no star) to 5 (all stars); values outside are clamped. */
    public void setStarProgress(float progress) {
        starProgress = Math.max(0f, Math.min(starMaxProgress, progress));
        invalidate();
    }

    public float getStarProgress() {
        return starProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (getPaddingLeft() + getPaddingRight() + starCount * starSize + (starCount - 1) * starSpace);
        int h = (int) (getPaddingTop() + getPaddingBottom() + starSize);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        star.reset();
        float r = starSize / 2f;
        for (int i = 0; i < 10; i++) { // five points, alternating outer and inner radius
            double a = Math.toRadians(-90 + i * 36);
            float rr = i % 2 == 0 ? r : r * 0.45f;
            float x = r + (float) Math.cos(a) * rr, y = r + (float) Math.sin(a) * rr;
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
        float filledStars = starProgress / starMaxProgress * starCount;
        for (int i = 0; i < starCount; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (starSize + starSpace), getPaddingTop());
            canvas.drawPath(star, emptyPaint);
            float part = Math.max(0f, Math.min(1f, filledStars - i));
            if (part > 0f) {
                canvas.clipRect(0f, 0f, starSize * part, starSize);
                canvas.drawPath(star, fillPaint);
            }
            canvas.restore();
        }
    }
}
