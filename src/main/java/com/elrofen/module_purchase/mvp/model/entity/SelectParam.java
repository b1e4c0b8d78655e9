/*
 * Carries one selected order line between parts of the app: bill, address, store, install time and
 * product data, plus quantity fields. Every field is a String that is stored and returned
 * unchanged, and none is checked or converted. The class implements Serializable so it can be
 * written with Java serialization, for example as an Android Intent extra.
 */
package com.elrofen.module_purchase.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing a
 * field changes that value, and a copy serialized by the earlier shape then fails to deserialize.
 */
public class SelectParam implements Serializable {
    private String billId;            // 单据id
    private String billNo;            // orderno	是	String	订单单号	non
    private String buyAddress;             // sheetaddress	是	String	订单地址	non
    private String storeName;        // 店铺名称  企业名称  panel_storehouse_name
    private String installTime;         // deliverydate	是	String	安装时间
    private String prodId;      // prodid	是	String	商品ID	panel_prodid
    private String imgUrl;      // prodimage	是	String	商品图片	panel_prodimage
    private String goodsName;             // prodname	是	String	商品名称
    private String model;               // prodModel	是	String	商品型号	panel_prodModel
    private String price;             // prodprice	是	String	商品价格	panel_listprice
    private String color;              // prodcolor	是	String	商品颜色
    /**
     * num, auxunitqty and ratio are kept as independent strings. Nothing here keeps them
     * consistent with each other, so a caller that changes one must recompute the others and must
     * handle null or empty text before parsing.
     */
    private String num;           // 数量  qty
    private String auxunitqty;           // 辅助数量
    private String ratio;           // 辅助数量与数量的变化关系
    public String getBillId() {
        return billId;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBuyAddress() {
        return buyAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getProdId() {
        return prodId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getModel() {
        return model;
    }

    public String getPrice() {
        return price;
    }

    public String getColor() {
        return color;
    }

    public String getNum() {
        return num;
    }

    public String getRatio() {
        return ratio;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBuyAddress(String buyAddress) {
        this.buyAddress = buyAddress;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * The auxiliary quantity accessors sit apart from the other accessors but work the same way,
     * storing and returning the string unchanged.
     */
    public String getAuxunitqty() {
        return auxunitqty;
    }

    public void setAuxunitqty(String auxunitqty) {
        this.auxunitqty = auxunitqty;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
