/*
 * Builds the bar in code: the constructor reads the ctb_* attributes and adds five text views to
 * the RelativeLayout with fixed sizes and rules. Each button's click calls whatever listener is
 * set when the click happens. The second right button is anchored left of the first by id, and the
 * badge sits over the right corner. Setters change texts and visibility later, and onMeasure sets
 * the height when the layout leaves it open.
 */
package com.telvovio.libcommon.widgets.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvovio.libcommon.R;

/**
 * Title bar of every screen: a left (back) button, the middle title, two right buttons and an
 * unread badge. Texts come from the layout (ctb_* attributes) or the setters; a right button
 * with no text stays hidden. Clicks go to the TitleClickListener.
 */
public class CustomTitleBar extends RelativeLayout {

    public interface TitleClickListener {
        void onLeftClick();

        void onRightButton1Click();

        void onRightButton2Click();
    }

    private final TextView tvLeft;
    private final TextView tvMiddle;
    private final TextView tvRight;
    private final TextView tvRight2;
    private final TextView tvUnread;
    private TitleClickListener listener;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults for a bar built in code or without attributes: a back label on the left and
        // nothing else.
        String left = "返回", middle = null, right = null, right2 = null;
        boolean showLeft = true;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
            // Only an attribute present in the layout replaces the default back label.
            if (a.hasValue(R.styleable.CustomTitleBar_ctb_leftTitle)) {
                left = a.getString(R.styleable.CustomTitleBar_ctb_leftTitle);
            }
            // Missing attributes give null, which leaves a text empty and keeps a right button
            // hidden.
            middle = a.getString(R.styleable.CustomTitleBar_ctb_middleTitle);
            right = a.getString(R.styleable.CustomTitleBar_ctb_rightTitle);
            right2 = a.getString(R.styleable.CustomTitleBar_ctb_rightTitle2);
            showLeft = a.getBoolean(R.styleable.CustomTitleBar_ctb_showLeft, true);
            a.recycle();
        }
        int pad = dp(12);
        setBackgroundColor(getResources().getColor(R.color.common_title_bar_bg));
        setMinimumHeight(dp(48));

        tvLeft = addText(left, 16, Gravity.CENTER_VERTICAL, ALIGN_PARENT_LEFT);
        tvLeft.setPadding(pad, 0, pad, 0);
        tvLeft.setVisibility(showLeft ? VISIBLE : GONE);
        // The listener is read at click time, so setTitleClickListener may come after
        // construction.
        tvLeft.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick();
        });

        tvMiddle = addText(middle, 18, Gravity.CENTER, CENTER_IN_PARENT);

        tvRight = addText(right, 15, Gravity.CENTER_VERTICAL, ALIGN_PARENT_RIGHT);
        // The generated id is what LEFT_OF below anchors to.
        tvRight.setId(View.generateViewId());
        tvRight.setPadding(pad, 0, pad, 0);
        tvRight.setOnClickListener(v -> {
            if (listener != null) listener.onRightButton1Click();
        });

        // Rule 0 adds no parent alignment; the position comes from LEFT_OF on the next line.
        tvRight2 = addText(right2, 15, Gravity.CENTER_VERTICAL, 0);
        ((LayoutParams) tvRight2.getLayoutParams()).addRule(LEFT_OF, tvRight.getId());
        // No right padding: the first button's left padding already separates the two.
        tvRight2.setPadding(pad, 0, 0, 0);
        tvRight2.setOnClickListener(v -> {
            if (listener != null) listener.onRightButton2Click();
        });

        tvUnread = new TextView(context);
        tvUnread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvUnread.setTextColor(Color.WHITE);
        tvUnread.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(Color.RED);
        tvUnread.setBackground(badge);
        LayoutParams lp = new LayoutParams(dp(16), dp(16));
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.topMargin = dp(4);
        lp.rightMargin = dp(4);
        // Added after the buttons, so it draws over the first right button, which also aligns to
        // the parent's right.
        addView(tvUnread, lp);
        tvUnread.setVisibility(GONE);

        // An empty or null text hides a right button; the setters can show it later.
        tvRight.setVisibility(TextUtils.isEmpty(right) ? GONE : VISIBLE);
        tvRight2.setVisibility(TextUtils.isEmpty(right2) ? GONE : VISIBLE);
    }

    private TextView addText(String text, int sp, int gravity, int rule) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(gravity);
        tv.setSingleLine(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (rule != 0) {
            lp.addRule(rule);
        }
        addView(tv, lp);
        return tv;
    }

    /** One bar high (48dp) unless the layout gives a fixed height: its texts fill the height they are given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 15dp at density 1.5 is 22.5, plus 0.5 gives 23.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitleClickListener(TitleClickListener listener) {
        this.listener = listener;
    }

    public void setMiddleTitle(String title) {
        tvMiddle.setText(title);
    }

    public void setRightTitle(String title) {
        tvRight.setText(title);
        // Showing follows any text, even an empty one; only setRightTitleVisiable hides it again.
        tvRight.setVisibility(VISIBLE);
    }

    public void setLeftTitleVisiable(boolean visible) {
        tvLeft.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTitleVisiable(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTitle2Visiable(boolean visible) {
        tvRight2.setVisibility(visible ? VISIBLE : GONE);
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public TextView getTvRight2() {
        return tvRight2;
    }

    /** Unread messages shown as a badge on the right; none (0 or less) hides it. */
    public void setUnReadNum(int num) {
        // 5 shows "5" and 150 shows "99+"; the text is set even when the badge stays hidden.
        tvUnread.setText(num > 99 ? "99+" : String.valueOf(num));
        tvUnread.setVisibility(num > 0 ? VISIBLE : GONE);
    }
}
