package com.telvovio.libcommon.widgets.recycleadapter.entity;

/**
 * An item of a BaseMultiItemQuickAdapter: its type picks the layout added with addItemType.
 */
public interface MultiItemEntity {
    int getItemType();
}
