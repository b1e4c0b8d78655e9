/*
 * Describes one item with a name, an int icon value and a text value.
 */
package com.telvovio.libcommon.entity.main;

public class HomeItem {
    private String itemName;
    private int itemIcon;
    private String itemValue;

    public String getItemValue() {
        return itemValue;
    }

    /**
     * Returns this so a value can be chained onto a new item, as in new
     * HomeItem().setItemValue("3"); the other setters return void and cannot chain.
     */
    public HomeItem setItemValue(String itemValue) {
        this.itemValue = itemValue;
        return this;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }
}
