package com.elrofen.module_purchase.mvp.model.entity;

/**
 * One choice of a filter group (id, name), or the low/high bounds of a price range.
 */
public class FilterSubItem {
    private String id;
    private String name;
    private String lowPrice = "0";
    private String highPrice = "0";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }
}
