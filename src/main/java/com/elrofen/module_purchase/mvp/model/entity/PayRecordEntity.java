/*
 * Holds one payment record as plain fields with getters and setters and computes nothing, so each
 * value is whatever a caller last set. Three fields do not start at Java's defaults: isPay and
 * hasSource start true and type starts at 1. A record built without calling setPay, setHasSource
 * or setType therefore reads as paid, as having a source, and as type 1. The quan fields carry the
 * details of one coupon next to the order data.
 */
package com.elrofen.module_purchase.mvp.model.entity;

public class PayRecordEntity {
    private boolean isPay=true;    // 是否支付,
    private String orderNo;         // 订单号
    private String time;            //  日期
    private String payName;       // 支付名称
    /**
     * The amount is kept as text and nothing here parses or checks it, so any arithmetic or
     * currency formatting happens in the code that reads it.
     */
    private String mondy;        // 金额
    private String notes;      // 备注

    /**
     * The code gives no named constants for other type values, so callers set and compare the raw
     * int, and the default is 1.
     */
    private int type =1;    // 业务类型
    private String quanNo;        // 增值券编号
    private String quanDesc;         // 增值券描述
    private String quanSize;         // 增值券大小
    private String quanSource;          // 增值券来源
    private String quanType;    // 增值券类型

    private boolean hasSource=true;         // 是否有订单来源

    /**
     * The boolean field hasSource is read through isHasSource() and written through
     * setHasSource(), so the accessor names carry both prefixes.
     */
    public boolean isHasSource() {
        return hasSource;
    }

    public void setHasSource(boolean hasSource) {
        this.hasSource = hasSource;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The field named isPay is read through isPay() and written through setPay(boolean), so the
     * setter name drops the "is" prefix.
     */
    public boolean isPay() {
        return isPay;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTime() {
        return time;
    }

    public String getPayName() {
        return payName;
    }

    public String getMondy() {
        return mondy;
    }

    public String getNotes() {
        return notes;
    }

    public String getQuanNo() {
        return quanNo;
    }

    public String getQuanDesc() {
        return quanDesc;
    }

    public String getQuanSize() {
        return quanSize;
    }

    public String getQuanSource() {
        return quanSource;
    }

    public String getQuanType() {
        return quanType;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setMondy(String mondy) {
        this.mondy = mondy;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setQuanNo(String quanNo) {
        this.quanNo = quanNo;
    }

    public void setQuanDesc(String quanDesc) {
        this.quanDesc = quanDesc;
    }

    public void setQuanSize(String quanSize) {
        this.quanSize = quanSize;
    }

    public void setQuanSource(String quanSource) {
        this.quanSource = quanSource;
    }

    public void setQuanType(String quanType) {
        this.quanType = quanType;
    }
}
