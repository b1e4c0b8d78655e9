/*
 * Describes a batch number request: a billid plus a list of ProductBean entries, each naming a
 * product, storage, color code and order together with a delivery quantity. Both classes implement
 * Serializable, so a whole request, list included, can go through Java serialization. The nested
 * class must stay Serializable for that to keep working.
 */
package com.telvovio.libcommon.entity.purchase;

import java.io.Serializable;
import java.util.List;

/**
 * Neither class declares a serialVersionUID, so the JVM derives one from the class shape, and
 * adding or renaming fields makes instances serialized earlier unreadable.
 */
public class BatchNoParam implements Serializable {


    /**
     * billid : 1810261792173154
     * product : [{"prodid":45,"storageid":14,"colorcodeid":"3","deliveryquantity":1,"orderid":"1"}]
     */

    private String billid;
    private List<ProductBean> product;

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public static class ProductBean implements Serializable {
        /**
         * prodid : 45
         * storageid : 14
         * colorcodeid : 3
         * deliveryquantity : 1.0
         * orderid : 1
         */

        private int prodid;
        private int storageid;
        private String colorcodeid;
        /**
         * A double, so fractional amounts such as 1.5 are kept. prodid and storageid are int, and
         * colorcodeid and orderid are Strings.
         */
        private double deliveryquantity;
        private String orderid;

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public int getStorageid() {
            return storageid;
        }

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public double getDeliveryquantity() {
            return deliveryquantity;
        }

        public void setDeliveryquantity(double deliveryquantity) {
            this.deliveryquantity = deliveryquantity;
        }
    }
}
