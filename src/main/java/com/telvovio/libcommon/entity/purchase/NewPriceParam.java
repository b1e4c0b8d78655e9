/*
 * Request body pairing a product id with a quantity; both are primitives, so an unset field stays
 * 0 instead of null.
 */
package com.telvovio.libcommon.entity.purchase;

public class NewPriceParam {

    private int prodid;
    private double quantity;

    public int getProdid() {
        return prodid;
    }

    public void setProdid(int prodid) {
        this.prodid = prodid;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }
}
