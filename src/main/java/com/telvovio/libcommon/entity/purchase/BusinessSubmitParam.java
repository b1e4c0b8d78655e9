/*
 * Holds one customer submission in which every value, ids and dates included, is a String. Nothing
 * is parsed, validated or combined, and setters store their arguments unchanged.
 */
package com.telvovio.libcommon.entity.purchase;

public class BusinessSubmitParam {


    /**
     * signcontractid : 1
     * customername : ss
     * address :
     * phone :
     * storeid : 3
     * visitdate :
     * purchaseintente : 2
     * memo : ss
     */

    private String signcontractid;
    private String customername;
    private String address;
    private String phone;
    /**
     * Starts as an empty string instead of null, unlike the other fields, so getDiabetesid()
     * returns a non-null value even if setDiabetesid is never called. Passing null to the setter
     * undoes that.
     */
    private String diabetesid = "";
    private String storeid;
    /**
     * Free text. No format is enforced here, so the caller decides how the date is written.
     */
    private String visitdate;
    /**
     * A String even though the sample shows a number; it is stored as text and not converted.
     */
    private String purchaseintente;
    private String memo;

    public String getSigncontractid() {
        return signcontractid;
    }

    public void setSigncontractid(String signcontractid) {
        this.signcontractid = signcontractid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDiabetesid() {
        return diabetesid;
    }

    public void setDiabetesid(String diabetesid) {
        this.diabetesid = diabetesid;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getVisitdate() {
        return visitdate;
    }

    public void setVisitdate(String visitdate) {
        this.visitdate = visitdate;
    }

    public String getPurchaseintente() {
        return purchaseintente;
    }

    public void setPurchaseintente(String purchaseintente) {
        this.purchaseintente = purchaseintente;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
