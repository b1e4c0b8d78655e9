/*
 * Carries an order's id, goods count, total price and remaining time as four strings, each read
 * and written by a plain getter and setter; all four start null, and leftTime is text here, unlike
 * the long leftTime in OrderFooterEntity.
 */
package com.telvovio.libcommon.entity.purchase;

public class OrderFooterTwoEntity {
    private String orderId;
    private String goodsNum;
    private String totalPrice;
    private String leftTime;

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }
}
