/*
 * A plain holder for one goods row: name, size, image location, total price and an id, each set
 * and read as-is with no validation.
 */
package com.elrofen.module_purchase.mvp.model.entity;

public class GoodsEntity {
    private String goodsName;
    private String size;
    private String goodsUrl;
    /**
     * totalPrice is free text that the class stores as given. It is not computed from any other
     * field.
     */
    private String totalPrice;

    /**
     * All fields start as null until set.
     */
    private String id;

    public String getId() {
        return id;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSize() {
        return size;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
