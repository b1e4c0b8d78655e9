/*
 * Carries a customer id and a product id, both strings, as a plain holder with a getter and setter
 * for each and no checks.
 */
package com.telvovio.libcommon.entity.purchase;

public class SalPriceParam {

    private String customerid;
    private String prodid;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getProdid() {
        return prodid;
    }

    public void setProdid(String prodid) {
        this.prodid = prodid;
    }
}
