/*
 * Carries the fields sent to submit a single buy-now order: one product line (product, price,
 * quantity and color code) plus delivery address and contact details, with plain getters and
 * setters and no checks. Unlike the answer classes beside it, it does not extend BaseEntity. Most
 * values are String, so empty or null text passes through unchanged; auxunitqty is a double and
 * colorcodeid an int, so those two always hold a number.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * Body of app/appdata/submitOrderbuyNow.
 */
public class SubmitBuyNowParam {

    /**
     * Kept as text, and nothing here computes it from price and quantity, so the caller must set
     * it to agree with them.
     */
    private String fullamountsum;
    private String address;
    private String addressbookid;
    /**
     * A double, so it holds 0.0 when never set and always has a value, while the String fields
     * beside it can be null.
     */
    private double auxunitqty;
    private String cityid;
    /**
     * An int, though the cart line keeps colorcodeid as String, so moving a cart line into this
     * param needs Integer.parseInt, which throws on null or non-numeric text.
     */
    private int colorcodeid;
    private String consignee;
    private String ctyid;
    private String deliverydate;
    private String ishead;
    private String memo;
    private String phonenumber;
    private String price;
    private String prodid;
    private String provid;
    /**
     * A String, while auxunitqty is a double; the two quantities are set separately, and nothing
     * here converts one into the other.
     */
    private String quantity;
    private String supplierid;
    private String type;

    public String getFullamountsum() {
        return fullamountsum;
    }

    public void setFullamountsum(String fullamountsum) {
        this.fullamountsum = fullamountsum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressbookid() {
        return addressbookid;
    }

    public void setAddressbookid(String addressbookid) {
        this.addressbookid = addressbookid;
    }

    public double getAuxunitqty() {
        return auxunitqty;
    }

    public void setAuxunitqty(double auxunitqty) {
        this.auxunitqty = auxunitqty;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public int getColorcodeid() {
        return colorcodeid;
    }

    public void setColorcodeid(int colorcodeid) {
        this.colorcodeid = colorcodeid;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getCtyid() {
        return ctyid;
    }

    public void setCtyid(String ctyid) {
        this.ctyid = ctyid;
    }

    public String getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(String deliverydate) {
        this.deliverydate = deliverydate;
    }

    public String getIshead() {
        return ishead;
    }

    public void setIshead(String ishead) {
        this.ishead = ishead;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProdid() {
        return prodid;
    }

    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    public String getProvid() {
        return provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSupplierid() {
        return supplierid;
    }

    public void setSupplierid(String supplierid) {
        this.supplierid = supplierid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
