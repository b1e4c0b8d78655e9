/*
 * A serializable description of one goods item: display name, image location, number, model,
 * brand, series, purchase price, quantity and unit, plus a list of GoodsDetailItem entries. All
 * accessors plainly read or assign fields. Because no serialVersionUID is declared, Java computes
 * a default one from the class shape, so any change to its fields changes that id.
 */
package com.elrofen.module_purchase.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailParam implements Serializable {
    private String goodsName;
    private String goodsUrl;
    private String goodsNo;
    private String model;           //型号
    private String brand;           //品牌
    private String series;          //系列
    /**
     * The price is kept as text and never parsed; goodsNum is also a string, so this class does no
     * arithmetic on either.
     */
    private String price;           //采购价格

    private String goodsNum;
    private String unitName;
    /**
     * Serializing this object also writes the list and its elements, so Java serialization fails
     * unless the list and every GoodsDetailItem in it are serializable.
     */
    private List<GoodsDetailItem> itemList;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getModel() {
        return model;
    }

    public String getBrand() {
        return brand;
    }

    public String getSeries() {
        return series;
    }

    public String getPrice() {
        return price;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it show up in this
     * object.
     */
    public List<GoodsDetailItem> getItemList() {
        return itemList;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setItemList(List<GoodsDetailItem> itemList) {
        this.itemList = itemList;
    }
}
