/*
 * Holds the header and line values of a dealer send record in plain fields, with one getter and
 * one setter each and no logic between them. The header has customer, bill, address, city,
 * province, logistics, install and appointment values, plus a product list of ProductBean lines.
 * Each ProductBean names an order, product, color code and storage, carries its quantities and
 * amount as doubles, and can hold a list of DealerSendDetail.BatchNoBean entries. Nothing
 * validates or converts values: int ids read 0 until set, and strings and lists read null until
 * set.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * The int ids are primitives, so an id never set reads 0 and cannot be told apart from an id
 * explicitly set to 0.
 */
public class DealerSendSaveParam {

    private String installdate;
    private String installmemo;
    private int deliverycustomerid;
    private String memo;
    private String appointmenttime;
    private int addressbookid;
    private String telephone;
    /**
     * cityid and ctyid below are two independent fields with separate accessors, so setting one
     * leaves the other at whatever it last held.
     */
    private int cityid;
    private String billdate;
    private int customerid;
    /**
     * billid is an int here, while each ProductBean line keeps its salesbillid as a String.
     */
    private int billid;
    private String customername;
    private int provid;
    private int logisticsid;
    private String address;
    private int ctyid;
    /**
     * Stays null until setProduct is called, so code iterating getProduct() on a fresh instance
     * throws NullPointerException.
     */
    private List<ProductBean> product;

    public String getInstalldate() {
        return installdate;
    }

    public String getInstallmemo() {
        return installmemo;
    }

    public void setInstalldate(String installdate) {
        this.installdate = installdate;
    }

    public void setInstallmemo(String installmemo) {
        this.installmemo = installmemo;
    }

    public int getDeliverycustomerid() {
        return deliverycustomerid;
    }

    public void setDeliverycustomerid(int deliverycustomerid) {
        this.deliverycustomerid = deliverycustomerid;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public int getAddressbookid() {
        return addressbookid;
    }

    public void setAddressbookid(int addressbookid) {
        this.addressbookid = addressbookid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public int getProvid() {
        return provid;
    }

    public void setProvid(int provid) {
        this.provid = provid;
    }

    public int getLogisticsid() {
        return logisticsid;
    }

    public void setLogisticsid(int logisticsid) {
        this.logisticsid = logisticsid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCtyid() {
        return ctyid;
    }

    public void setCtyid(int ctyid) {
        this.ctyid = ctyid;
    }

    /**
     * Returns the stored list itself rather than a copy, so lines added or removed through the
     * result change this object.
     */
    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    /**
     * One line of the send record; its numeric fields are primitives, so a line built without
     * setters has prodid and storageid 0 and all three quantities 0.0.
     */
    public static class ProductBean {

        private String detailno;
        private String orderid;
        private int prodid;
        private String colorcodeid;
        private int storageid;
        /**
         * These three doubles use binary floating point, so decimal sums are inexact: adding
         * amounts 0.1 and 0.2 gives 0.30000000000000004, not 0.3.
         */
        private double deliveryquantity;
        private double auxunitqty;
        private double deliveryamount;
        private String memo;
        /**
         * Kept as a String, unlike the int billid of the enclosing record.
         */
        private String salesbillid;

        public String getSalesbillid() {
            return salesbillid;
        }

        public void setSalesbillid(String salesbillid) {
            this.salesbillid = salesbillid;
        }

        /**
         * Declared after the first accessors but still an ordinary instance field; it stays null
         * until setBatchnoList is called, and its elements come from DealerSendDetail.
         */
        private List<DealerSendDetail.BatchNoBean> batchnoList;

        public String getDetailno() {
            return detailno;
        }

        public String getOrderid() {
            return orderid;
        }

        public int getProdid() {
            return prodid;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public int getStorageid() {
            return storageid;
        }

        public double getDeliveryquantity() {
            return deliveryquantity;
        }

        public double getAuxunitqty() {
            return auxunitqty;
        }

        public double getDeliveryamount() {
            return deliveryamount;
        }

        public String getMemo() {
            return memo;
        }

        /**
         * Returns the stored reference, which is null when no batch list was set.
         */
        public List<DealerSendDetail.BatchNoBean> getBatchnoList() {
            return batchnoList;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }

        public void setDeliveryquantity(double deliveryquantity) {
            this.deliveryquantity = deliveryquantity;
        }

        public void setAuxunitqty(double auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public void setDeliveryamount(double deliveryamount) {
            this.deliveryamount = deliveryamount;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setBatchnoList(List<DealerSendDetail.BatchNoBean> batchnoList) {
            this.batchnoList = batchnoList;
        }
    }
}
