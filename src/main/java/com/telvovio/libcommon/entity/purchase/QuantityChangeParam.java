/*
 * Carries four values, with shoppcartid, quantity and colorcodeid as strings and auxunitqty as a
 * double. The setters store them unchecked, and unset strings read as null.
 */
package com.telvovio.libcommon.entity.purchase;

public class QuantityChangeParam {

    private String shoppcartid;
    private String quantity;
    private String colorcodeid;
    /**
     * The only numeric field here; quantity stays as text, so callers comparing the two must parse
     * quantity first.
     */
    private double auxunitqty;

    public String getShoppcartid() {
        return shoppcartid;
    }

    public void setShoppcartid(String shoppcartid) {
        this.shoppcartid = shoppcartid;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getColorcodeid() {
        return colorcodeid;
    }

    public void setColorcodeid(String colorcodeid) {
        this.colorcodeid = colorcodeid;
    }

    public double getAuxunitqty() {
        return auxunitqty;
    }

    public void setAuxunitqty(double auxunitqty) {
        this.auxunitqty = auxunitqty;
    }
}
