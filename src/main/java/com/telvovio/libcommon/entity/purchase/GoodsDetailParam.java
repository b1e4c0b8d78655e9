/*
 * Holds a prodid and a price, both Strings and null until set; nothing parses or checks them, so a
 * non-numeric price is kept as given.
 */
package com.telvovio.libcommon.entity.purchase;

public class GoodsDetailParam {

    private String prodid;
    private String price;

    public String getProdid() {
        return prodid;
    }

    public String getPrice() {
        return price;
    }

    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
