/*
 * Wraps an ImgSelectEntity as a multi-type list item, and getItemType reports whichever type
 * number was last set.
 */
package com.elrofen.module_purchase.mvp.model.entity;

import com.telvovio.libcommon.widgets.recycleadapter.entity.MultiItemEntity;

public class ImgMultiEntity implements MultiItemEntity {
    /**
     * Defaults to 0 until setItemType runs.
     */
    private int itemType;
    private ImgSelectEntity content;

    @Override
    public int getItemType() {
        return itemType;
    }

    public ImgSelectEntity getContent() {
        return content;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setContent(ImgSelectEntity content) {
        this.content = content;
    }
}
