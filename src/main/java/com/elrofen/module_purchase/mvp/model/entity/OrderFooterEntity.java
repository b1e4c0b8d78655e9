/*
 * A plain holder for order summary figures: goods count, total, paid and unpaid amounts, tip text
 * and an id. Each field is a string stored exactly as set.
 */
package com.elrofen.module_purchase.mvp.model.entity;

public class OrderFooterEntity {
    private String goodsNum;
    private String totalPrice;
    private String payed;               //已付款
    /**
     * unPayed is set on its own and is never derived from totalPrice minus payed, so keeping the
     * three consistent is up to the caller.
     */
    private String unPayed;             //未付款
    /**
     * tips is free text with no structure that the class checks.
     */
    private String tips;                //订单相关提示：发往仓库、欠款等信息
    private String id;

    public String getId() {
        return id;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getPayed() {
        return payed;
    }

    public String getUnPayed() {
        return unPayed;
    }

    public String getTips() {
        return tips;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setPayed(String payed) {
        this.payed = payed;
    }

    public void setUnPayed(String unPayed) {
        this.unPayed = unPayed;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
