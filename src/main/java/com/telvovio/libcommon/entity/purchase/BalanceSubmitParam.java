/*
 * Gathers one payment submission into a plain holder: identifying ids, a pay type, two amounts
 * kept as Strings, a memo, a bill date and a list of attachments. Nothing is computed or checked
 * between fields. orderid and payid are ints that read 0 until set, and the rest read null.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class BalanceSubmitParam {
    private String billdate;
    /**
     * Stored as the reference passed to setAttchs, and null until that is called.
     */
    private List<AttachsBean> attchs;
    private String prepaymentbillno;
    private String prepaymentid;
    /**
     * orderid and payid are int while prepaymentid is a String, so these ids cannot be assigned to
     * one another without conversion.
     */
    private int orderid;
    private int payid;
    private String paytype;
    private String paidamount; //预计付款金额
    private String amount; //支付金额
    private String memo; //备注

    /**
     * The billdate field is reached only through getBillidate and setBillidate; no accessor is
     * spelled after the field itself.
     */
    public String getBillidate() {
        return billdate;
    }

    public void setBillidate(String billdate) {
        this.billdate = billdate;
    }

    public List<AttachsBean> getAttchs() {
        return attchs;
    }

    public void setAttchs(List<AttachsBean> attchs) {
        this.attchs = attchs;
    }

    public String getPrepaymentbillno() {
        return prepaymentbillno;
    }

    public String getPrepaymentid() {
        return prepaymentid;
    }

    public void setPrepaymentbillno(String prepaymentbillno) {
        this.prepaymentbillno = prepaymentbillno;
    }

    public void setPrepaymentid(String prepaymentid) {
        this.prepaymentid = prepaymentid;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public int getPayid() {
        return payid;
    }

    public void setPayid(int payid) {
        this.payid = payid;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPaidamount() {
        return paidamount;
    }

    public void setPaidamount(String paidamount) {
        this.paidamount = paidamount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
