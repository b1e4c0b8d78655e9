/*
 * Reports each row's view type from its entity, and inflates the layout registered under that type
 * when the list asks for a new holder. Subclasses call addItemType before any rows are created.
 */
package com.telvovio.libcommon.widgets.recycleadapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.telvovio.libcommon.widgets.recycleadapter.entity.MultiItemEntity;

import java.util.List;

/**
 * BaseQuickAdapter whose rows have several layouts: each item's getItemType picks the layout
 * registered for it with addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Type used for null items, and the default result of the layout lookup for unregistered
     * types.
     */
    private static final int TYPE_NOT_FOUND = -404;

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : TYPE_NOT_FOUND;
    }

    /**
     * The map is created on the first registration; registering a type again replaces its layout.
     */
    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType, TYPE_NOT_FOUND));
    }
}
