package com.telvovio.libcommon.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The download progress bar of the update dialog: the library's numbered progress bar.
 */
public class NumberProgressBar extends com.daimajia.numberprogressbar.NumberProgressBar {

    public NumberProgressBar(Context context) {
        super(context);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
