/*
 * Frame around one scrolling child, plus two hidden indicator texts, a header at the top and a
 * footer at the bottom. The status field is the shared state: touch handling and both setters
 * start a refresh or a load only from the default status, so at most one runs at a time.
 * onInterceptTouchEvent takes the gesture once a move passes the slop in a direction the child
 * cannot scroll. onTouchEvent then shifts the child by half the travel and, on release past the
 * threshold, calls the matching setter, which shows its indicator and posts the listener call.
 */
package com.telvovio.libcommon.widgets.refresh;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvovio.libcommon.R;

/**
 * Pull to refresh and pull up to load more around one scrolling child (id swipe_target, else
 * the first child). Pulling down past the threshold at the top, or calling setRefreshing(true),
 * enters the refreshing state and calls onRefresh once; pulling up at the bottom, or
 * setLoadingMore(true), enters the loading state and calls onLoadMore once. The caller ends a
 * state with setRefreshing(false) / setLoadingMore(false). A disabled direction does neither.
 */
public class SwipeToLoadLayout extends FrameLayout {

    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_REFRESHING = 1;
    private static final int STATUS_LOADING_MORE = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /**
     * 60dp in pixels, compared with half the finger's travel, so the finger must move 120dp; at
     * density 2 that is 120px, reached at a 240px drag.
     */
    private final int threshold;
    private final TextView header;
    private final TextView footer;

    private OnRefreshListener listener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private int status = STATUS_DEFAULT;
    private float downY;
    /**
     * Finger travel since the last down, positive downward; reset to 0 on up or cancel.
     */
    private float offset;
    /**
     * Once true, the intercept keeps returning true for the rest of the gesture.
     */
    private boolean dragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        header = indicator("正在刷新...", Gravity.TOP);
        footer = indicator("正在加载...", Gravity.BOTTOM);
    }

    private TextView indicator(String text, int gravity) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.DKGRAY);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setVisibility(GONE);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return tv;
    }

    /**
     * The indicators are added in the constructor, before any child from the layout, so the
     * fallback skips them to reach the real content.
     */
    private View target() {
        View target = findViewById(R.id.swipe_target);
        if (target != null) {
            return target;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        this.refreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        this.loadMoreEnabled = enable;
    }

    public boolean isRefreshing() {
        return status == STATUS_REFRESHING;
    }

    public boolean isLoadingMore() {
        return status == STATUS_LOADING_MORE;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // A second request while any state is active is ignored, so onRefresh is not called
            // twice.
            if (!refreshEnabled || status != STATUS_DEFAULT) {
                return;
            }
            status = STATUS_REFRESHING;
            header.setVisibility(VISIBLE);
            // The header was added before the child, so without this the child would draw over it.
            header.bringToFront();
            // Like the end of the pull animation: the callback comes after the caller's code.
            handler.post(() -> {
                // Skips the callback if setRefreshing(false) ran before the posted task.
                if (status == STATUS_REFRESHING && listener != null) {
                    listener.onRefresh();
                }
            });
        } else if (status == STATUS_REFRESHING) {
            // setRefreshing(false) during a load-more leaves that load running.
            status = STATUS_DEFAULT;
            header.setVisibility(GONE);
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!loadMoreEnabled || status != STATUS_DEFAULT) {
                return;
            }
            status = STATUS_LOADING_MORE;
            footer.setVisibility(VISIBLE);
            footer.bringToFront();
            handler.post(() -> {
                if (status == STATUS_LOADING_MORE && listener != null) {
                    listener.onLoadMore();
                }
            });
        } else if (status == STATUS_LOADING_MORE) {
            status = STATUS_DEFAULT;
            footer.setVisibility(GONE);
        }
    }

    private boolean canPull(float dy) {
        View target = target();
        if (target == null || status != STATUS_DEFAULT) {
            return false;
        }
        // dy > 0 is a downward pull, allowed only when the child cannot scroll further up; an
        // upward pull needs the child at its bottom.
        return dy > 0 ? refreshEnabled && !target.canScrollVertically(-1)
                : loadMoreEnabled && !target.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // From here on this returns true, so the platform cancels the child's gesture and
                // sends the rest to onTouchEvent.
                if (Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View target = target();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = ev.getY() - downY;
                if (!dragging && Math.abs(offset) > touchSlop && canPull(offset)) {
                    dragging = true;
                }
                if (dragging && target != null) {
                    // Half the travel for a damped feel: a 200px drag moves the child 100px.
                    target.setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (target != null) {
                    target.setTranslationY(0);
                }
                // A cancel only snaps back; only a real release starts a refresh or a load.
                if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // With a 120px threshold, offset 260 gives 130 and refreshes, offset -260
                    // loads more, and offset 200 gives 100 and does nothing.
                    if (offset / 2 >= threshold) {
                        setRefreshing(true);
                    } else if (-offset / 2 >= threshold) {
                        setLoadingMore(true);
                    }
                }
                dragging = false;
                offset = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
