// Small working replacement for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served on Maven
// Central): the easing curves an animation can take. Only the ones the app names.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public enum EasingOption {
        Linear, EaseInOutQuad
    }

    public static TimeInterpolator getEasingFunctionFromOption(EasingOption option) {
        if (option == EasingOption.EaseInOutQuad) {
            // speeds up over the first half, slows down over the second
            return t -> t < 0.5f ? 2f * t * t : 1f - 2f * (1f - t) * (1f - t);
        }
        return t -> t;
    }
}
