/*
 * Holds five String values for one product entry, each behind a plain getter and setter with no
 * validation, so price and quantity stay text that callers must parse themselves.
 */
package com.telvovio.libcommon.entity.purchase;

public class ShopAddParam {
    /**
     * All five fields stay null until set, since no constructor fills them.
     */
    private String prodid;   //产品Id
    private String price;    //折后单价
    private String quantity;//数量
    private String unitid;  //单位ID
    private String colorcodeid; //色号ID

    public String getProdid() {
        return prodid;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnitid() {
        return unitid;
    }

    public String getColorcodeid() {
        return colorcodeid;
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

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public void setColorcodeid(String colorcodeid) {
        this.colorcodeid = colorcodeid;
    }
}
