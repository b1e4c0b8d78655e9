/*
 * Plain data holders for a save request: the top-level DealerSaveParam carries header values, a
 * list of ProductBean lines, a list of AttachBean attachments and two double totals. The accessors
 * only store and return fields, so no total is computed from the product lines and no field is
 * validated. Almost every value, ids and quantities included, is a String, so callers format
 * numbers themselves before setting them.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Every field starts null except the two double totals, which start at 0.0, so a caller must set
 * whatever the receiver needs before the object is sent.
 */
public class DealerSaveParam {

    /**
     * Ids are Strings here, unlike the int ids in DealerReturnResult.ListBean, so copying one
     * across needs String.valueOf (42 becomes "42"), and an unset id reads as null rather than 0.
     */
    private String billid;
    private String billdate;
    private String customerid;
    private String deliverycustomerid;
    private String addressbookid;
    private String customername;
    private String telephone;
    private String provid;
    private String cityid;
    private String ctyid;
    private String address;
    private String appointmenttime;
    private String logisticsid;
    private String installdeptid;
    private String memo;
    /**
     * Product lines and attachments are stored by reference; the getter hands back the same list,
     * so lines added through it become part of this request.
     */
    private List<ProductBean> product;
    private List<AttachBean> attach;
    /**
     * tdeliveryamount and tdeliveryquantity are doubles kept apart from the product lines, whose
     * deliveryamount and deliveryquantity are Strings. Nothing sums the lines into these totals,
     * so the caller must keep them in step.
     */
    private double tdeliveryamount;
    private double tdeliveryquantity;

    public double getTdeliveryamount() {
        return tdeliveryamount;
    }

    public double getTdeliveryquantity() {
        return tdeliveryquantity;
    }

    public void setTdeliveryamount(double tdeliveryamount) {
        this.tdeliveryamount = tdeliveryamount;
    }

    public void setTdeliveryquantity(double tdeliveryquantity) {
        this.tdeliveryquantity = tdeliveryquantity;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getDeliverycustomerid() {
        return deliverycustomerid;
    }

    public void setDeliverycustomerid(String deliverycustomerid) {
        this.deliverycustomerid = deliverycustomerid;
    }

    public String getAddressbookid() {
        return addressbookid;
    }

    public void setAddressbookid(String addressbookid) {
        this.addressbookid = addressbookid;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getProvid() {
        return provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCtyid() {
        return ctyid;
    }

    public void setCtyid(String ctyid) {
        this.ctyid = ctyid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public String getLogisticsid() {
        return logisticsid;
    }

    public void setLogisticsid(String logisticsid) {
        this.logisticsid = logisticsid;
    }

    public String getInstalldeptid() {
        return installdeptid;
    }

    public void setInstalldeptid(String installdeptid) {
        this.installdeptid = installdeptid;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public List<AttachBean> getAttach() {
        return attach;
    }

    public void setAttach(List<AttachBean> attach) {
        this.attach = attach;
    }

    /**
     * One product line of the request. Quantities, amounts and prices are Strings, so whatever
     * formatting the caller applies, such as "2" versus "2.00", is carried exactly as written.
     */
    public static class ProductBean {
        /**
         * The only field with an initial value: detailno starts as an empty string rather than
         * null, so getDetailno() returns non-null until a caller explicitly sets null.
         */
        private String detailno = "";
        private String orderid;
        private String salesbillid;
        private String prodid;
        private String colorcodeid;
        private String storageid;
        private String deliveryquantity;
        private String auxunitqty;
        private String deliveryamount;
        private String memo;
        private String olddeliveryitem;
        private String billid;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getSalesbillid() {
            return salesbillid;
        }

        public void setSalesbillid(String salesbillid) {
            this.salesbillid = salesbillid;
        }

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public String getStorageid() {
            return storageid;
        }

        public void setStorageid(String storageid) {
            this.storageid = storageid;
        }

        public String getDeliveryquantity() {
            return deliveryquantity;
        }

        public void setDeliveryquantity(String deliveryquantity) {
            this.deliveryquantity = deliveryquantity;
        }

        public String getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public String getDeliveryamount() {
            return deliveryamount;
        }

        public void setDeliveryamount(String deliveryamount) {
            this.deliveryamount = deliveryamount;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getOlddeliveryitem() {
            return olddeliveryitem;
        }

        public void setOlddeliveryitem(String olddeliveryitem) {
            this.olddeliveryitem = olddeliveryitem;
        }

        /**
         * Uses the nested BatchNoBean type of DealerSendDetail, a class in this same package, so
         * changes to that type change what this line's batch list holds.
         */
        public List<DealerSendDetail.BatchNoBean> getBatchnoList() {
            return batchnoList;
        }

        public void setBatchnoList(List<DealerSendDetail.BatchNoBean> batchnoList) {
            this.batchnoList = batchnoList;
        }

        /**
         * The fields from here down are declared among the accessors. None has an initializer, so
         * their position has no effect and they all start null.
         */
        private List<DealerSendDetail.BatchNoBean> batchnoList;
        private String finalprice;

        public String getDetailno() {
            return detailno;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public String getFinalamount() {
            return finalamount;
        }

        public String getFinalprice() {

            return finalprice;
        }

        public void setFinalamount(String finalamount) {
            this.finalamount = finalamount;
        }

        public void setFinalprice(String finalprice) {
            this.finalprice = finalprice;
        }

        private String finalamount;
        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }
        /**
         * notquantity and unquantity are separate Strings with no link to deliveryquantity, and
         * none of the three is computed from the others.
         */
        private String notquantity;

        public String getNotquantity() {
            return notquantity;
        }

        public void setNotquantity(String notquantity) {
            this.notquantity = notquantity;
        }
        private String unquantity;

        public String getUnquantity() {
            return unquantity;
        }

        public void setUnquantity(String unquantity) {
            this.unquantity = unquantity;
        }
    }

    /**
     * An attachment entry of three Strings, all null until set; nothing checks that a name and an
     * address are given together.
     */
    public static class AttachBean {

        private String atchtid;
        private String atchname;
        private String atchaddress;

        public String getAtchtid() {
            return atchtid;
        }

        public void setAtchtid(String atchtid) {
            this.atchtid = atchtid;
        }

        public String getAtchname() {
            return atchname;
        }

        public void setAtchname(String atchname) {
            this.atchname = atchname;
        }

        public String getAtchaddress() {
            return atchaddress;
        }

        /**
         * Stores the value as given, with no check on its format.
         */
        public void setAtchaddress(String atchaddress) {
            this.atchaddress = atchaddress;
        }
    }
}
