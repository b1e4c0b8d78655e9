/*
 * Keeps the data list and wraps an optional header and footer, each a single vertical
 * LinearLayout, as one extra row at either end. An adapter position therefore equals the data
 * position plus the header count, which is 0 or 1. getItemViewType sorts positions into header,
 * data and footer, and onCreateViewHolder builds holders by that type. onBindViewHolder hands data
 * rows to convert with the header offset removed, and data changes send notifications that carry
 * the same offset. mContext and mLayoutInflater are set only in onCreateViewHolder, so they stay
 * null until the list first creates a holder.
 */
package com.telvovio.libcommon.widgets.recycleadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter of the app: one row layout (or one per type, see BaseMultiItemQuickAdapter),
 * rows filled by convert, an optional header and footer row, item clicks, and data changes that
 * notify the list. Data positions exclude the header; adapter positions include it.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View type codes for the header and footer rows; a data type from getDefItemViewType with one
     * of these values would be routed as a header or footer.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    /**
     * Stays 0 when the constructor gets 0, as the multi-type subclass passes, since that subclass
     * picks its layouts by type instead.
     */
    protected int mLayoutResId;
    protected List<T> mData;

    /**
     * Created by the first addHeaderView; all header views stack inside this one layout, which
     * occupies a single row in the list.
     */
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private OnItemClickListener<T> mOnItemClickListener;

    public interface OnItemClickListener<T> {
        /** position is the data position (header excluded). */
        void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        // A null list becomes a new empty list; otherwise the given list reference itself is kept
        // and later modified in place.
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /**
     * Out-of-range positions return null instead of throwing.
     */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * Replaces the list reference and redraws everything; a null list empties the adapter.
     */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        mData.addAll(newData);
        // The inserted range starts after the old items and is shifted by the header: with a
        // header, 5 old items and 3 new ones, it notifies 3 items from position 6.
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
    }

    public void addData(T data) {
        mData.add(data);
        // Adapter position of the new last item: with a header and 4 items after adding, it is
        // position 4.
        notifyItemInserted(mData.size() + getHeaderLayoutCount() - 1);
    }

    /** Replaces the item at a data position. */
    public void setData(int index, T data) {
        mData.set(index, data);
        // Notifications use adapter positions, so the header count is added to the data index.
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    /** Removes the item at a data position. */
    public void remove(int position) {
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        // Rows from the removed spot to the end are rebound as well: removing data position 2 from
        // 7 items without a header leaves 6 and rebinds 4 rows from position 2.
        notifyItemRangeChanged(internalPosition, mData.size() - position);
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            // The layout takes the first header's context; the header row appears with one insert
            // at position 0, and later headers only stack inside that layout.
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mHeaderLayout.addView(header);
            notifyItemInserted(0);
        } else {
            mHeaderLayout.addView(header);
        }
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mFooterLayout.addView(footer);
            // The footer layout already holds a view here, so getItemCount counts it and the last
            // position is the new footer row.
            notifyItemInserted(getItemCount() - 1);
        } else {
            mFooterLayout.addView(footer);
        }
    }

    public int getHeaderLayoutCount() {
        // The header counts as a row only while it holds at least one view.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int numHeaders = getHeaderLayoutCount();
        if (position < numHeaders) {
            return HEADER_VIEW;
        }
        // With a header and 3 items, positions 1 to 3 map to data 0 to 2, and position 4 is the
        // footer.
        int adjPosition = position - numHeaders;
        if (adjPosition < mData.size()) {
            return getDefItemViewType(adjPosition);
        }
        return FOOTER_VIEW;
    }

    /** Type of the item at a data position; one type unless a subclass has several. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context and inflater come from the parent here, because the constructors set neither.
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER_VIEW:
                // The shared header layout may still sit in an earlier holder's parent; it is
                // detached first because a view can have only one parent.
                detach(mHeaderLayout);
                return createBaseViewHolder(mHeaderLayout);
            case FOOTER_VIEW:
                detach(mFooterLayout);
                return createBaseViewHolder(mFooterLayout);
            default:
                final K holder = onCreateDefViewHolder(parent, viewType);
                // One listener per holder; the position is worked out at tap time as the layout
                // position minus the header, and taps that map to a negative position are dropped.
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                    if (mOnItemClickListener != null && position >= 0) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                });
                return holder;
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    /**
     * Unchecked cast: a subclass whose K is a narrower holder type has to override this method, or
     * code that uses the holder as K hits a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Header and footer rows carry their own views and are not bound; data rows go to convert
        // with the header offset removed.
        int viewType = holder.getItemViewType();
        if (viewType != HEADER_VIEW && viewType != FOOTER_VIEW) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /** Null or empty text becomes "", so rows never show the word "null". */
    public String checkStr(Object str) {
        return str == null || TextUtils.isEmpty(str.toString()) ? "" : str.toString();
    }

    /** Null or empty numbers become "0", so the number formatters receive a zero. */
    public String checkValue(Object value) {
        return value == null || TextUtils.isEmpty(value.toString()) ? "0" : value.toString();
    }
}
