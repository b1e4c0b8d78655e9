/*
 * Holds one unpaid purchase order: dealer, state, order number, time, total price, the countdown
 * hint and its goods lines. Every value except the goods list is a String that nothing here parses
 * or validates, so callers must convert the price or time themselves. The class has only getters
 * and setters.
 */
package com.elrofen.module_purchase.mvp.model.entity;

import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;

import java.util.List;

public class PurchaseNeedPayEntity {
    private String dealers;
    private String state;
    private String orderNum;
    private String time;
    private String totalPrice;
    private String endTimeTips;    // 距离撤单还剩多少时间
    /**
     * Starts null until setmGoodsList is called. The setter stores the caller's list reference, so
     * later changes made through that reference show up through the getter.
     */
    private List<OrderMiddleEntity> mGoodsList;

    public String getDealers() {
        return dealers;
    }

    public String getState() {
        return state;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getTime() {
        return time;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getEndTimeTips() {
        return endTimeTips;
    }

    /**
     * The accessor names keep the field's lowercase m prefix, so code that looks up "getGoodsList"
     * by name will not find this method.
     */
    public List<OrderMiddleEntity> getmGoodsList() {
        return mGoodsList;
    }

    public void setDealers(String dealers) {
        this.dealers = dealers;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setEndTimeTips(String endTimeTips) {
        this.endTimeTips = endTimeTips;
    }

    public void setmGoodsList(List<OrderMiddleEntity> mGoodsList) {
        this.mGoodsList = mGoodsList;
    }
}
