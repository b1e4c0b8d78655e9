/*
 * Carries the values for an online payment request. The constructor fixes GoPayType, type and
 * memo, while billid and famount start null and must be set through their setters before the
 * object is complete.
 */
package com.telvovio.libcommon.entity.purchase;

public class OnlinePayParam {
    private String billid;
    /**
     * famount is a String, so the amount is passed as text, with no rounding or numeric check
     * here.
     */
    private String famount;
    private String GoPayType;
    private String type;
    private String memo;

    public OnlinePayParam(String goPayType, String type, String memo) {
        this.GoPayType = goPayType;
        this.type = type;
        this.memo = memo;
    }

    public String getBillid() {
        return this.billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getFamount() {
        return this.famount;
    }

    public void setFamount(String famount) {
        this.famount = famount;
    }

    public String getGoPayType() {
        return this.GoPayType;
    }

    public void setGoPayType(String goPayType) {
        this.GoPayType = goPayType;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
