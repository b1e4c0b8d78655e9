/*
 * One multi-type list row that can carry a header, a content and a footer object, with itemType
 * telling the list which kind it is. The type number and the filled slots are set independently,
 * and nothing enforces that they match.
 */
package com.elrofen.module_purchase.mvp.model.entity;

import com.telvovio.libcommon.widgets.recycleadapter.entity.MultiItemEntity;

public class OrderEntity implements MultiItemEntity {
    /**
     * The three slots are typed as Object, so readers must cast to the expected class; a wrong
     * cast fails at run time with ClassCastException.
     */
    private Object headerItem;
    private Object contentItem;
    private Object footerItem;
    /**
     * Starts at 0, which is the type reported when setItemType is never called.
     */
    private int itemType = 0;

    public Object getHeaderItem() {
        return headerItem;
    }

    public Object getContentItem() {
        return contentItem;
    }

    public Object getFooterItem() {
        return footerItem;
    }

    public void setHeaderItem(Object headerItem) {
        this.headerItem = headerItem;
    }

    public void setContentItem(Object contentItem) {
        this.contentItem = contentItem;
    }

    public void setFooterItem(Object footerItem) {
        this.footerItem = footerItem;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
