/*
 * Shared singleton that sets all four item-animator durations of a list to zero and turns off
 * change animations, so updated rows redraw in place.
 */
package com.telvovio.libcommon.widgets.recycleadapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * Turns off a list's change animations, so that notifyItemChanged does not make rows flash.
 */
public class RecyclerViewAnimUtil {

    private static final RecyclerViewAnimUtil INSTANCE = new RecyclerViewAnimUtil();

    public static RecyclerViewAnimUtil getInstance() {
        return INSTANCE;
    }

    public void closeDefaultAnimator(RecyclerView recyclerView) {
        // No list, or a list without an animator, is left untouched.
        if (recyclerView == null || recyclerView.getItemAnimator() == null) {
            return;
        }
        // Zero durations make add, change, move and remove finish at once.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
