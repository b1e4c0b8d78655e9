/*
 * Tracks the finger's vertical movement between move events. When the view cannot scroll further
 * in the pull's direction, it shifts its first child by half of each step through translationY and
 * keeps the running shift in offset. On release or cancel the child is reset and a short translate
 * animation plays it back from the shifted spot. Every event is still passed to ScrollView
 * afterwards, so normal scrolling keeps working.
 */
package com.telvovio.libcommon.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * A ScrollView whose content follows an over-pull at either end by half the finger's way and
 * springs back when released.
 */
public class BounceScrollView extends ScrollView {

    private View inner;
    /**
     * Finger y of the previous event, so that each move adds only its own step.
     */
    private float lastY;
    /**
     * Current shift of the child in pixels: positive when pulled down past the top, negative when
     * pulled up past the bottom.
     */
    private int offset;

    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is moved; with no child, inner stays null and all touch
            // handling falls through to ScrollView.
            inner = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (inner != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getY() - lastY;
                    lastY = ev.getY();
                    boolean atTop = !canScrollVertically(-1);
                    boolean atBottom = !canScrollVertically(1);
                    // Once a shift exists, every move keeps adjusting it, including moves back
                    // toward zero.
                    if ((atTop && dy > 0) || (atBottom && dy < 0) || offset != 0) {
                        // Half the step goes to the shift: a 30-pixel move downward at the top
                        // adds 15.
                        int next = offset + (int) (dy / 2);
                        // Stops at zero when the shift would flip sign while the other end can
                        // still scroll, so the content rests in place and ordinary scrolling takes
                        // over.
                        if ((offset > 0 && next < 0 && !atBottom) || (offset < 0 && next > 0 && !atTop)) {
                            next = 0;
                        }
                        offset = next;
                        inner.setTranslationY(offset);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (offset != 0) {
                        TranslateAnimation back = new TranslateAnimation(0, 0, offset, 0);
                        back.setDuration(200);
                        // The translation is cleared before the animation starts; the animation
                        // then draws the child moving from offset back to 0 over 200 ms.
                        inner.setTranslationY(0);
                        inner.startAnimation(back);
                        offset = 0;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
