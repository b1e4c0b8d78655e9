/*
 * Plain holder for one group's footer values: a note, a send date, totals, an order id, a type
 * code and a type name. Its sumamount, sumquantity and ishead fields have the same names and
 * String types as those in AccountEntity.ListBean, but no code here copies values between the two.
 * It extends nothing and checks nothing.
 */
package com.telvovio.libcommon.entity.purchase;

public class AccountFooterEntity {

    private String note;
    /**
     * type and typeName are independent fields, so setting one does not update the other. type
     * reads 0 when never set.
     */
    private int type;
    /**
     * The date is free text with no format check, so parsing it is left to the reader.
     */
    private String sendDate;
    private String sumamount;
    private String orderId;
    private String sumquantity;
    private String ishead;
    private String typeName;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getSumamount() {
        return sumamount;
    }

    public void setSumamount(String sumamount) {
        this.sumamount = sumamount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSumquantity() {
        return sumquantity;
    }

    public void setSumquantity(String sumquantity) {
        this.sumquantity = sumquantity;
    }

    public String getIshead() {
        return ishead;
    }

    public void setIshead(String ishead) {
        this.ishead = ishead;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
