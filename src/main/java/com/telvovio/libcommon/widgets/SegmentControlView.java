/*
 * Builds one equal-width text child per segment from the styled attribute at construction, then
 * paints the children by index. The selected child gets the blue background and white text, and
 * the others the reverse. Selection changes only through taps, which repaint the children and then
 * notify the listener.
 */
package com.telvovio.libcommon.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvovio.libcommon.R;

/**
 * A row of segments (texts from scv_segments, "|"-separated, e.g. "今天|本周|本月|指定日期"),
 * one selected at a time, the first at the start. Tapping another segment selects it and tells
 * the OnSegmentChangedListener its index.
 */
public class SegmentControlView extends LinearLayout {

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int index);
    }

    /**
     * The same blue serves as the selected background and as the text colour of unselected
     * segments.
     */
    private static final int SELECTED_BG = Color.parseColor("#1E6FD9");

    private OnSegmentChangedListener listener;
    /**
     * Starts at 0, so the first segment is painted selected before any tap.
     */
    private int selectedIndex;

    public SegmentControlView(Context context) {
        this(context, null);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String segments = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentControlView);
            segments = a.getString(R.styleable.SegmentControlView_scv_segments);
            a.recycle();
        }
        // With no attribute, or an empty one, no children are added and the view stays empty.
        if (!TextUtils.isEmpty(segments)) {
            String[] texts = segments.split("\\|");
            for (int i = 0; i < texts.length; i++) {
                TextView tv = new TextView(context);
                tv.setText(texts[i]);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, 12, 0, 12);
                // Copied to a final local so that each click lambda keeps its own segment number.
                final int index = i;
                tv.setOnClickListener(v -> select(index));
                // Width 0 with weight 1 splits the row equally: four segments each take a quarter.
                addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        }
        refresh();
    }

    private void select(int index) {
        // Tapping the segment that is already selected neither repaints nor notifies.
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        refresh();
        if (listener != null) {
            listener.onSegmentChanged(index);
        }
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is a TextView here because the constructor adds only TextViews.
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            tv.setBackgroundColor(selected ? SELECTED_BG : Color.WHITE);
            tv.setTextColor(selected ? Color.WHITE : SELECTED_BG);
        }
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.listener = listener;
    }
}
