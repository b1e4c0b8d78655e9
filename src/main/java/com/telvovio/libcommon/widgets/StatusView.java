/*
 * Draws nothing and sizes itself to a screen-wide band as tall as
 * NotchPhoneUtils.getStatusHeight(), whatever space its parent offers.
 */
package com.telvovio.libcommon.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.utils.NotchPhoneUtils;
import com.telvovio.libcommon.utils.SystemUtils;

public class StatusView extends View {
    public StatusView(Context context) {
        super(context);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This replaces the size the super call just set, so XML width and height values have no
        // effect.
        setMeasuredDimension(SystemUtils.getScreenWidth(), NotchPhoneUtils.getStatusHeight());
    }
}
