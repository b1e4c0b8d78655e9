/*
 * Holds one product selection: product and color code ids and name, a quantity as text, a type
 * code and an auxunitqty. It implements Serializable without a declared serialVersionUID, so field
 * changes alter the derived version id.
 */
package com.telvovio.libcommon.entity.purchase;

import java.io.Serializable;

public class BuyNowParam implements Serializable {
    private String prodid;
    private String colorcodeid;
    private String colorcodename;
    /**
     * Defaults to the text "1" rather than null, so an unset quantity still reads as that string,
     * and callers that need a number must parse it.
     */
    private String quantity = "1";

    private int type;//type 判断切割还是校正
    private double auxunitqty;//m数量

    public String getColorcodeid() {
        return colorcodeid;
    }

    public void setColorcodeid(String colorcodeid) {
        this.colorcodeid = colorcodeid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getAuxunitqty() {
        return auxunitqty;
    }

    public void setAuxunitqty(double auxunitqty) {
        this.auxunitqty = auxunitqty;
    }

    public String getProdid() {
        return prodid;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getColorcodename() {
        return colorcodename;
    }

    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setColorcodename(String colorcodename) {
        this.colorcodename = colorcodename;
    }
}
