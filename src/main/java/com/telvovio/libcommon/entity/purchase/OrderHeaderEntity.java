/*
 * Holds the header fields of one order row as mutable strings and a needTag flag: id, buyer name,
 * state, product summary, time and order type. Each field has a plain getter and setter with no
 * checks.
 */
package com.telvovio.libcommon.entity.purchase;

public class OrderHeaderEntity {
    private String orderId = "";  //采购订单id
    private String dealersName;  //采购商名称
    private String orderState;   //采购订单状态
    private String orderNum;     //产品情况
    private String time;         //时间
    /**
     * type starts as "6" and typeName as a preset escaped string; setType does not update
     * typeName, so a caller that changes one must set the other too.
     */
    private String type = "6";  //订单种类
    /**
     * Defaults to false, so isNeedTag reports false until setNeedTag(true) is called.
     */
    private boolean needTag = false; // 展示优惠信息 默认隐藏
    private String typeName = "\u5176\u4ed6\u8ba2\u5355";//订单种类名称

    public boolean isNeedTag() {
        return needTag;
    }

    public void setNeedTag(boolean needTag) {
        this.needTag = needTag;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDealersName() {
        return dealersName;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getTime() {
        return time;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDealersName(String dealersName) {
        this.dealersName = dealersName;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
