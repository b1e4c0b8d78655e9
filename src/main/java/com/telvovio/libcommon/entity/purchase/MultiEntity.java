package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.widgets.recycleadapter.entity.MultiItemEntity;

/**
 * Row for a multi-type list. itemType defaults to 0 and getItemType returns it unchanged, so set
 * it before the list reads the row.
 */
public class MultiEntity implements MultiItemEntity {

    /**
     * Stored as Object, and all three start null. The getters hand each one back as the type the
     * caller expects, which must be the type it stored, chosen according to itemType.
     */
    private Object headerItem = null, contentItem = null, footerItem = null;
    private int itemType = 0;
    private boolean isUnUsed=false;
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public void setUnUsed(boolean unUsed) {
        isUnUsed = unUsed;
    }

    public boolean isUnUsed() {
        return isUnUsed;
    }
    @SuppressWarnings("unchecked")
    public <T> T getHeaderItem() {
        return (T) headerItem;
    }

    @SuppressWarnings("unchecked")
    public <T> T getContentItem() {
        return (T) contentItem;
    }

    @SuppressWarnings("unchecked")
    public <T> T getFooterItem() {
        return (T) footerItem;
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

    public String getId() {
        return id;
    }
}
