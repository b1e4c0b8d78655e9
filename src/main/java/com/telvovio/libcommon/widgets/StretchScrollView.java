/*
 * A ScrollView that also reports vertical drag gestures to a listener. Each ACTION_MOVE adds the
 * absolute vertical step to a running total, and once that total passes a threshold the sign of
 * the latest step picks onScrollUp or onScrollDown. After each report a 500 ms timer blocks
 * further reports, and ACTION_UP clears the tracked position and total. Every event still goes to
 * ScrollView, so normal scrolling is unaffected.
 */
package com.telvovio.libcommon.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * 描述：触发移动的距离scrollview
 */

public class StretchScrollView extends ScrollView {
    /**
     * The threshold in pixels, compared against the accumulated travel in _distanceY rather than
     * against a single step.
     */
    private float _standYMoveDis = 30;//触发处理的标准y移动距离

    private float _lastx = 0;
    private float _lasty = 0;
    /**
     * The sum of absolute y steps since the gesture's first move; only ACTION_UP resets it, not a
     * fired report.
     */
    private float _distanceY = 0f;

    /**
     * Set false when a report fires and set true again by the timer thread after 500 ms; volatile
     * because those two threads share it.
     */
    private volatile Boolean _canChange = true;//移动距离定时器标记

    private Timer _timer;//移动距离定时器

    private StretchScrollViewListener scrollViewListener = null;


    public StretchScrollView(Context context) {
        super(context);
    }

    public StretchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StretchScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @param scrollViewListener
     * @描述 是否运行移动的监听
     */
    public void setStretchScrollViewListener(StretchScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;

            case MotionEvent.ACTION_MOVE:

                //当前坐标

                float x = ev.getX();

                float y = ev.getY();

                // A _lasty of 0 means this gesture has no previous point, so the first move only
                // records a position; a finger at exactly y = 0 is treated the same way.
                if (_lasty == 0) {
                    _lasty = y;
                    _lastx = x;
                } else {

                    //移动距离
                    float xDistanceY = y - _lasty;
                    _lasty = y;
                    _lastx = x;
                    // Example with the 30 px threshold: steps of -12, -12 and -10 give totals of
                    // 12, 24 and 34. On the third step the total exceeds 30 and the step is
                    // negative, so onScrollUp fires. The total keeps growing, so once the timer
                    // re-enables reports the next move in this gesture fires again.
                    _distanceY += Math.abs(xDistanceY);

                    //移动距离规定值
                    if (_distanceY > _standYMoveDis && xDistanceY < 0 && _canChange) {
                        Timber.e("向上移动规定距离");
                        _canChange = false;
                        //向上移动
                        if (scrollViewListener != null) {
                            scrollViewListener.onScrollUp();
                        }
                        startTimer();
                    }

                    //移动距离规定值
                    if (_distanceY > _standYMoveDis && xDistanceY > 0 && _canChange) {
                        Timber.e("向下移动规定距离");
                        _canChange = false;
                        //向下移动
                        if (scrollViewListener != null) {
                            scrollViewListener.onScrollDown();
                        }
                        startTimer();
                    }
                }

                break;

            case MotionEvent.ACTION_UP:

                _lastx = 0;
                _lasty = 0;
                _distanceY = 0f;

                break;
        }

        // Returning the superclass result keeps ScrollView's own scrolling and flinging intact.
        return super.onTouchEvent(ev);
    }

    /**
     * @描述 开启移动距离标记定时器
     */
    private void startTimer() {
        if (_timer != null) {
            _timer.cancel();
            _timer = null;
        }

        // The task cancels the local timer it was created with, so it stops its own thread even if
        // _timer has since been replaced.
        final Timer timer = new Timer();
        _timer = timer;
        _timer.schedule(new TimerTask() {
            @Override
            public void run() {
                _canChange = true;
                timer.cancel();
            }
        }, 500);
    }


    /**
     * @描述 移动滚动监听
     */
    public interface StretchScrollViewListener {

        public void onScrollUp();

        public void onScrollDown();
    }
}
