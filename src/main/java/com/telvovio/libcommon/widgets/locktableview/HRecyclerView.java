/*
 * Builds its view tree in code: a horizontal scroll view holds a vertical column with the header
 * row on top and a vertically scrolling RecyclerView below. One sideways scroll therefore moves
 * the titles and the cells together. The header is rebuilt on each setHeaderListData call, and the
 * rows come from the adapter given to setAdapter. The check for the last row runs when a vertical
 * scroll comes to rest.
 */
package com.telvovio.libcommon.widgets.locktableview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A table wider than the screen: a header row of column titles above the rows of a
 * CommonAdapter, scrolled sideways together. Header cells are 100dp wide (the first title, then
 * the others in order), like the row layouts' cells. Scrolling to the last row calls the
 * OnScrollListener, so that the screen loads the next page.
 */
public class HRecyclerView extends LinearLayout {

    public interface OnScrollListener {
        void onScrollToBottom();
    }

    /**
     * Holds the header cells, which setHeaderListData clears and refills.
     */
    private final LinearLayout headerRow;
    private final RecyclerView recyclerView;
    private OnScrollListener listener;

    public HRecyclerView(Context context) {
        this(context, null);
    }

    public HRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        LinearLayout table = new LinearLayout(context);
        table.setOrientation(VERTICAL);
        headerRow = new LinearLayout(context);
        headerRow.setOrientation(HORIZONTAL);
        headerRow.setBackgroundColor(Color.parseColor("#EEF3FA"));
        recyclerView = new RecyclerView(context);
        // Vertical list only; horizontal movement is left to the enclosing scroll view.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Fires only when scrolling stops and the list cannot go further down, so each
                // scroll that comes to rest at the bottom calls the listener again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1) && listener != null) {
                    listener.onScrollToBottom();
                }
            }
        });
        table.addView(headerRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Wrap-content width lets the table grow to the sum of its cells so the enclosing scroll
        // view has something to scroll; match-parent height fills the space under the header.
        table.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scroll.addView(table, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public void setHeaderListData(String[] headerListData, String firstTitle) {
        // Old cells are removed first, so repeated calls replace the header instead of appending
        // to it.
        headerRow.removeAllViews();
        // firstTitle always takes the first cell, even when null; a null array leaves only that
        // cell.
        addHeaderCell(firstTitle);
        if (headerListData != null) {
            for (String title : headerListData) {
                addHeaderCell(title);
            }
        }
    }

    private void addHeaderCell(String title) {
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        // Dp values are converted to pixels with the screen density: at density 2.0 a cell is 200
        // px wide with 16 px of padding above and below.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        headerRow.addView(tv, new LinearLayout.LayoutParams((int) (100 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(CommonAdapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    /** Drops the table's rows (the adapter); the header and the table itself stay. */
    @Override
    public void removeAllViews() {
        // Does not call the LinearLayout version, so the scroll view, the header and the
        // RecyclerView all stay attached.
        recyclerView.setAdapter(null);
    }
}
