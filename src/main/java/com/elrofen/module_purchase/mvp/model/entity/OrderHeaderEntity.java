/*
 * A plain holder for an order's header values: dealer name, state, order number, order time and an
 * id. Each is read and written as-is.
 */
package com.elrofen.module_purchase.mvp.model.entity;

public class OrderHeaderEntity {
    private String dealersName;
    private String state;           //订单状态
    private String orderNum;        //订单号
    /**
     * The order time is kept as a raw string and is not parsed or formatted here.
     */
    private String time;            //下单时间

    /**
     * id is a separate field from orderNum, and neither is filled from the other.
     */
    private String id;

    public String getId() {
        return id;
    }

    public String getDealersName() {
        return dealersName;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setDealersName(String dealersName) {
        this.dealersName = dealersName;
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
}
