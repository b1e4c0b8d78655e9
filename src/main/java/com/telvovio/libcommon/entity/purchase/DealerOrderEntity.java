/*
 * Holds an int count and a list of ListBean records, and each record carries its own list of
 * ItemsBean lines. Every record field is a plain string reached through a getter and setter, so
 * the class does no parsing, checking or arithmetic. Amounts and quantities stay as text, and
 * callers convert them. A few fields start with a default so a record built without them reads as
 * "0" or "6" instead of null.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Fields from BaseEntity sit beside count and list. Nothing here ties count to list.size(), so the
 * two can differ.
 */
public class DealerOrderEntity extends BaseEntity {

    private int count;
    /**
     * Null until setList is called. getList returns the same list object that was set, so changes
     * made through it are seen by this entity.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances can be built without an enclosing DealerOrderEntity. Any field
     * here without an initializer starts as null.
     */
    public static class ListBean {
        private String address;
        private String appointmenttime;
        private String billdate;
        private String billid;
        private String billno;
        private String cityname;
        private String ctyname;
        private String customername;
        private String dealername;
        private String provname;
        private String telephone;
        /**
         * Line items for this record, null until setItems is called. The setter keeps the caller's
         * list object as it is, with no copy made here.
         */
        private List<ItemsBean> items;
        /**
         * Both amount fields default to "0", so a value that is never set still parses as zero.
         * tquantity and tfinalamount have no default and stay null until set.
         */
        private String paidamount = "0";
        private String wsamount = "0";
        private String tquantity;
        private String tfinalamount;
        /**
         * The confirm, reject and close-order fields have no default and are null until set,
         * unlike reexamineBtn, which starts at "0". A caller that checks any of them must allow
         * for null.
         */
        private String confirmBtn;
        private String rejectBtn;
        private String closeOrderBtn;
        private String statusname;
        /**
         * Defaults to "6" when never set. The value is stored exactly as given, and nothing in
         * this class reads or interprets it.
         */
        private String type = "6";
        private String reexamineBtn = "0";

        public String getReexamineBtn() {
            return reexamineBtn;
        }

        public void setReexamineBtn(String reexamineBtn) {
            this.reexamineBtn = reexamineBtn;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getCloseOrderBtn() {
            return closeOrderBtn;
        }

        public String getRejectBtn() {
            return rejectBtn;
        }

        public String getConfirmBtn() {
            return confirmBtn;
        }

        public void setCloseOrderBtn(String closeOrderBtn) {
            this.closeOrderBtn = closeOrderBtn;
        }

        public void setRejectBtn(String rejectBtn) {
            this.rejectBtn = rejectBtn;
        }

        public void setConfirmBtn(String confirmBtn) {
            this.confirmBtn = confirmBtn;
        }

        public String getTfinalamount() {
            return tfinalamount;
        }

        public String getTquantity() {
            return tquantity;
        }

        public void setTfinalamount(String tfinalamount) {
            this.tfinalamount = tfinalamount;
        }

        public void setTquantity(String tquantity) {
            this.tquantity = tquantity;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPaidamount() {
            return paidamount;
        }

        public String getWsamount() {
            return wsamount;
        }

        public void setPaidamount(String paidamount) {
            this.paidamount = paidamount;
        }

        public void setWsamount(String wsamount) {
            this.wsamount = wsamount;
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

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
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

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }
    }

    /**
     * A static sibling of ListBean, not nested inside it, even though ListBean holds a list of it.
     * Only quantity has a default here, and every other field is null until its setter runs.
     */
    public static class ItemsBean {
        private String unitname;
        private String picture;
        private String colorcodename;
        private String model;
        private String prodname;
        /**
         * Starts at "0" so a line whose quantity is never set still reads as zero when parsed.
         * unitprice has no default and stays null.
         */
        private String quantity = "0";
        private String unitprice;

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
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

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
        }
    }
}
