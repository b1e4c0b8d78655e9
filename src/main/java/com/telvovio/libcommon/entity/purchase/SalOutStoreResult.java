/*
 * Models the reply of a sales-and-delivery list as three nested levels. The top object holds one
 * DataBean, the DataBean holds a total count and a list of ListBean rows, and each row holds its
 * own list of DeliveryitemModelBean item lines. A reader walks getData, then getList, then
 * getDeliveryitemModel. Every getter returns its field as stored, so any level left unset comes
 * back null and needs a check before going deeper. Amounts, quantities and flags are all strings,
 * and this class does no conversion and computes no totals.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of ser/salesoutlet/getSalesAndDeliveryList.
 */
public class SalOutStoreResult extends BaseEntity {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean without creating one, so a chained call such as
     * getData().getList() throws NullPointerException when data was never set.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One item line inside a row. deliveryquantity and price are strings, so a line total must
     * parse them first: "2" and "15.50" give 31.00 only after conversion.
     */
    public static class DeliveryitemModelBean {

        private String deliveryquantity;
        private String price;
        private String colorcodename;
        private String model;
        private String picture;
        private String prodname;
        private String prodno;
        private String unitname;

        public String getDeliveryquantity() {
            return deliveryquantity;
        }

        public void setDeliveryquantity(String deliveryquantity) {
            this.deliveryquantity = deliveryquantity;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }
    }

    /**
     * One bill row of the list. Besides descriptive fields it carries candispatch, canedit,
     * cansubmit and showcancelbtn as strings rather than booleans, so their text is compared
     * instead of a boolean being tested.
     */
    public static class ListBean {

        private String signstatus;
        private String billid;
        private String candispatch;
        private String canedit;
        private String isinstallname;
        private String status;
        private String address;
        /**
         * A single string per row, while the request side in SalOutStoreParam sends billdate as a
         * list.
         */
        private String billdate;
        private String billno;
        private String cansubmit;
        private String cityname;
        private String ctyname;
        private String customerid;
        private String customername;
        private String dealername;
        /**
         * Nested item lines for this row, stored by reference and null if never set.
         */
        private List<DeliveryitemModelBean> deliveryitemModel;
        private String installdate;
        private String isautograph;
        private String memo;
        private String provname;
        private String showcancelbtn;
        /**
         * tdeliveryamount and tdeliveryquantity are kept as given; nothing here sums the item
         * lines, so this class does not make them agree with the values in deliveryitemModel.
         */
        private String tdeliveryamount;
        private String tdeliveryquantity;
        private String telephone;

        public String getSignstatus() {
            return signstatus;
        }

        public void setSignstatus(String signstatus) {
            this.signstatus = signstatus;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getCandispatch() {
            return candispatch;
        }

        public void setCandispatch(String candispatch) {
            this.candispatch = candispatch;
        }

        public String getCanedit() {
            return canedit;
        }

        public void setCanedit(String canedit) {
            this.canedit = canedit;
        }

        public String getIsinstallname() {
            return isinstallname;
        }

        public void setIsinstallname(String isinstallname) {
            this.isinstallname = isinstallname;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getCansubmit() {
            return cansubmit;
        }

        public void setCansubmit(String cansubmit) {
            this.cansubmit = cansubmit;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getCtyname() {
            return ctyname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public List<DeliveryitemModelBean> getDeliveryitemModel() {
            return deliveryitemModel;
        }

        /**
         * Keeps the caller's list object, so later edits to that list show through
         * getDeliveryitemModel.
         */
        public void setDeliveryitemModel(List<DeliveryitemModelBean> deliveryitemModel) {
            this.deliveryitemModel = deliveryitemModel;
        }

        public String getInstalldate() {
            return installdate;
        }

        public void setInstalldate(String installdate) {
            this.installdate = installdate;
        }

        public String getIsautograph() {
            return isautograph;
        }

        public void setIsautograph(String isautograph) {
            this.isautograph = isautograph;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getShowcancelbtn() {
            return showcancelbtn;
        }

        public void setShowcancelbtn(String showcancelbtn) {
            this.showcancelbtn = showcancelbtn;
        }

        public String getTdeliveryamount() {
            return tdeliveryamount;
        }

        public void setTdeliveryamount(String tdeliveryamount) {
            this.tdeliveryamount = tdeliveryamount;
        }

        public String getTdeliveryquantity() {
            return tdeliveryquantity;
        }

        public void setTdeliveryquantity(String tdeliveryquantity) {
            this.tdeliveryquantity = tdeliveryquantity;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }

    /**
     * Page wrapper of the reply, holding a count and the rows.
     */
    public static class DataBean {

        /**
         * Held apart from list, and no code ties count to list.size(): a count of 40 alongside 10
         * rows can be stored, and an unset count reads as 0.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list or null, so an empty list and a missing one are different cases
         * for a caller.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
