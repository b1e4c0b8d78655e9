/*
 * Decodes a raw resource into a Movie and sizes itself to the movie's frame where the parent
 * allows. On each draw it picks the frame from the time elapsed since the first draw, modulo the
 * movie's length. While the view is visible, each draw schedules the next one, which keeps the
 * loop running.
 */
package com.telvovio.libcommon.widgets.dialogs.popwin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays an animated GIF from a raw resource (the loading animation), looping while visible.
 */
@SuppressWarnings("deprecation")
public class GifView extends View {

    private Movie mMovie;
    /**
     * Uptime of the first draw after a resource is set; 0 means playback has not started yet.
     */
    private long mMovieStart;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovieResource(int movieResId) {
        InputStream in = getResources().openRawResource(movieResId);
        try {
            mMovie = Movie.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        // Resetting the start makes a new movie begin at its first frame; requestLayout lets
        // onMeasure pick up the new size.
        mMovieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A null movie, or one with zero width, falls back to the default View measure.
        if (mMovie != null && mMovie.width() > 0) {
            setMeasuredDimension(resolveSize(mMovie.width(), widthMeasureSpec), resolveSize(mMovie.height(), heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        // A reported duration of 0 is replaced by 1000 ms, so the modulo below never divides by
        // zero.
        int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
        // Elapsed time wraps around the length: 2500 ms after start with a 1000 ms movie gives
        // frame time 500.
        mMovie.setTime((int) ((now - mMovieStart) % duration));
        // Offsets of half the spare width and height centre the frame in the view.
        mMovie.draw(canvas, (getWidth() - mMovie.width()) / 2f, (getHeight() - mMovie.height()) / 2f);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
