/*
 * Builder gathers the activity and three views, build passes them to the private constructor, and
 * each startAnim call then runs one flight: it reads window positions, adds animView to the
 * activity's content root, animates its translation for DURATION and removes it when the animation
 * ends. The listener field is read only when a callback fires, so it may be set any time before
 * then. startScaleAnim runs on its own and shares no state with the flight.
 */
package com.elrofen.module_purchase.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * "Added to cart" animation: a copy view (animView) flies from the tapped view (startView) to the
 * cart icon (endView) over the activity's content, then is removed; the listener hears begin and end.
 */
public class CartAnimManager {

    /**
     * Flight time in milliseconds for both translation animators; the bounce in startScaleAnim
     * uses its own 300.
     */
    private static final long DURATION = 500;

    private final Activity activity;
    private final View startView;
    private final View endView;
    private final View animView;
    private AnimListener listener;

    private CartAnimManager(Builder builder) {
        activity = builder.activity;
        startView = builder.startView;
        endView = builder.endView;
        animView = builder.animView;
    }

    public void setOnAnimListener(AnimListener listener) {
        this.listener = listener;
    }

    public void startAnim() {
        final ViewGroup root = activity.findViewById(android.R.id.content);
        int[] rootLoc = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        // All three positions are window coordinates and are made relative to the root by
        // subtracting rootLoc, because the copy's translation is measured inside the root; e.g.
        // root at y 210 and startView at y 500 give a starting translationY of 290.
        root.getLocationInWindow(rootLoc);
        startView.getLocationInWindow(from);
        endView.getLocationInWindow(to);
        ViewGroup.LayoutParams lp = animView.getLayoutParams();
        // The copy keeps its own width and height when it has layout params, else wraps its
        // content; it must have no parent yet, since Android's addView throws for a view that
        // already has one.
        root.addView(animView, new FrameLayout.LayoutParams(lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width,
                lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(animView, "translationX", from[0] - rootLoc[0], to[0] - rootLoc[0]),
                ObjectAnimator.ofFloat(animView, "translationY", from[1] - rootLoc[1], to[1] - rootLoc[1]));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    // The manager itself is passed so one listener can tell several running
                    // flights apart.
                    listener.setAnimBegin(CartAnimManager.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the copy detaches it again, so the same animView can be passed to a
                // later startAnim once this flight has ended.
                root.removeView(animView);
                if (listener != null) {
                    listener.setAnimEnd(CartAnimManager.this);
                }
            }
        });
        set.start();
    }

    /** A short bounce of the cart icon once the copy has arrived. */
    public void startScaleAnim(Activity activity, View view) {
        // Both axes run through 1, 1.3 and back to 1 together, so the icon always ends at its
        // normal size.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f));
        set.setDuration(300);
        set.start();
    }

    public interface AnimListener {
        void setAnimBegin(CartAnimManager cartAnimManager);

        void setAnimEnd(CartAnimManager cartAnimManager);
    }

    public static class Builder {
        private Activity activity;
        private View startView;
        private View endView;
        private View animView;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder startView(View startView) {
            this.startView = startView;
            return this;
        }

        public Builder endView(View endView) {
            this.endView = endView;
            return this;
        }

        public Builder animView(View animView) {
            this.animView = animView;
            return this;
        }

        /**
         * Sets no defaults: the activity and all three views must be given before startAnim, which
         * dereferences each of them.
         */
        public CartAnimManager build() {
            return new CartAnimManager(this);
        }
    }
}
