/*
 * Builds the request for a save check: a bill's date, id and customer id, plus a list of
 * ProductBean lines. Each ProductBean carries its own list of batch entries typed by
 * DealerSendDetail.BatchNoBean. The caller's product rows become ProductBean objects, which are
 * then placed in the product list. Nothing here validates or copies them.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class DealerSaveCheckParam {

    private String billdate;
    private String billid;
    /**
     * The customerid field is an int here, so an unset value reads as 0, while billid beside it is
     * a String.
     */
    private int customerid;
    private List<ProductBean> product;

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public static class ProductBean {

        /**
         * This reuses the batch type nested in DealerSendDetail, so a change to that class changes
         * what this list holds.
         */
        private List<DealerSendDetail.BatchNoBean> batchnoList;
        private int colorcodeid;
        /**
         * This is a double, so fractional amounts such as 2.5 are allowed. Note that orderid
         * beside it is a String, while prodid, colorcodeid and storageid are ints defaulting to 0.
         */
        private double deliveryquantity;
        private String orderid;
        private int prodid;
        private int storageid;

        public List<DealerSendDetail.BatchNoBean> getBatchnoList() {
            return batchnoList;
        }

        public void setBatchnoList(List<DealerSendDetail.BatchNoBean> batchnoList) {
            this.batchnoList = batchnoList;
        }

        public int getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(int colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public double getDeliveryquantity() {
            return deliveryquantity;
        }

        public void setDeliveryquantity(double deliveryquantity) {
            this.deliveryquantity = deliveryquantity;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public int getStorageid() {
            return storageid;
        }

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }
    }
}
