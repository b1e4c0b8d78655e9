/*
 * Caches looked-up child views by id so that repeated binds skip findViewById, and its setters
 * return the holder for chaining. Tap handlers are attached to the whole row and report the
 * adapter position at the moment of the tap.
 */
package com.telvovio.libcommon.widgets.locktableview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of an HRecyclerView table: sets cell texts and backgrounds by id and reports taps and
 * long taps on the row with its position.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public interface onItemCommonClickListener {
        void onItemClickListener(int position);

        void onItemLongClickListener(int position);
    }

    /**
     * Maps ids to views; an id missing from the row is stored as null and looked up again on the
     * next call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the type the caller expects must match the real view, otherwise the
        // assignment at the call site throws a ClassCastException.
        return (T) view;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public CommonViewHolder setBackgroundResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public CommonViewHolder setCommonClickListener(onItemCommonClickListener listener) {
        if (listener != null) {
            // The position is read at tap time, not at bind time, so rows shifted by later inserts
            // report their current place; during layout changes it can be NO_POSITION, which is
            // -1.
            itemView.setOnClickListener(v -> listener.onItemClickListener(getAdapterPosition()));
            itemView.setOnLongClickListener(v -> {
                listener.onItemLongClickListener(getAdapterPosition());
                // Returning true consumes the long press, so no plain click follows it.
                return true;
            });
        }
        return this;
    }
}
