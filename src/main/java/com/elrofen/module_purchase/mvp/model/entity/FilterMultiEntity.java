package com.elrofen.module_purchase.mvp.model.entity;

import com.telvovio.libcommon.widgets.recycleadapter.entity.MultiItemEntity;

/**
 * One row of a filter group: its row type (1 choice, 2 price range, 3 date ...) and the choice it shows.
 */
public class FilterMultiEntity implements MultiItemEntity {
    private int itemType;
    private FilterSubItem content;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public FilterSubItem getContent() {
        return content;
    }

    public void setContent(FilterSubItem content) {
        this.content = content;
    }
}
