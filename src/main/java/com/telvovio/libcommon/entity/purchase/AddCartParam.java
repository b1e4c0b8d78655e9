/*
 * Holds the values for one cart addition. prodid, price, quantity and colorcodeid are Strings
 * stored unchanged, and only the auxiliary quantity is numeric.
 */
package com.telvovio.libcommon.entity.purchase;

public class AddCartParam {

    private String prodid;
    private String price;
    private String quantity;
    private String colorcodeid;
    private double auxunitqty;

    public String getProdid() {
        return prodid;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getColorcodeid() {
        return colorcodeid;
    }

    /**
     * Reads field auxunitqty under the property name quantitySupport, returning 0.0 if it was
     * never set.
     */
    public double getQuantitySupport() {
        return auxunitqty;
    }

    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setColorcodeid(String colorcodeid) {
        this.colorcodeid = colorcodeid;
    }

    public void setQuantitySupport(double quantitySupport) {
        this.auxunitqty = quantitySupport;
    }
}
