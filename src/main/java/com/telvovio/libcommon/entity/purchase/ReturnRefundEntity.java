/*
 * Carries one record of five text fields with plain getters and setters. Unlike its neighbours it
 * does not extend BaseEntity, so these five fields are all it has.
 */
package com.telvovio.libcommon.entity.purchase;

public class ReturnRefundEntity {

    /**
     * amount is text, so summing several records needs the caller to parse each value and handle
     * null.
     */
    private String amount;
    private String billdate;
    private String memo;
    private String serialno;
    private String way;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }
}
