/*
 * Models a list result as mutable beans: PurManageEntity adds a count and a list of ListBean
 * records to BaseEntity, and each ListBean owns a list of ItemsBean lines. Values are stored as
 * Strings, including amounts, quantities and flags. Many fields carry defaults such as "0" or "",
 * so a record filled without them still returns non-null values. The statusX field is bound to the
 * JSON key "status" through Gson's SerializedName, while every other field maps by its own name.
 * No method computes or validates anything.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * count and list are set independently, so a reader must not rely on count matching list.size().
 */
public class PurManageEntity extends BaseEntity {

    private int count;
    /**
     * Null until setList is called. getList returns this reference itself, not a copy.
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
     * Declares no constructor, so Gson builds it through the implicit no-argument constructor,
     * which runs the field initializers. Fields absent from the JSON therefore keep their
     * defaults, such as "6" for type and "0" for ishead.
     */
    public static class ListBean {

        /**
         * Defaults to "6" and changes only through setType; the code here gives the value no
         * further meaning.
         */
        private String type = "6";

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * ishead is declared below with default "0", and per its comment "1" marks a parent.
         * Because it is a String, callers must compare it with equals("1"); == compares
         * references.
         */
        public String getIshead() {
            return ishead;
        }

        public void setIshead(String ishead) {
            this.ishead = ishead;
        }

        // 是否是父级 1 是；0否
        private String ishead = "0";

        private String billdate;
        private String billid;
        private String billno;
        /**
         * statusname, paymentstatus and dealername default to "" rather than null, so they can be
         * shown without a null check unless a setter is given null.
         */
        private String statusname = "";
        private String paymentstatus = "";

        private String dealername = "";
        /**
         * yfamount and wfamount have no default and stay null until set. Parsing them, for example
         * with Double.parseDouble, throws NullPointerException on a record where they were never
         * filled.
         */
        private String yfamount;
        private String wfamount;

        /**
         * Held as text defaulting to "0", so numeric use needs parsing; for example,
         * Integer.parseInt("0") gives 0.
         */
        private String countdown = "0";


        /**
         * These five flags and showPayButton default to "0" and change only through their setters;
         * nothing here derives them from the status fields.
         */
        private String cancelOrderBtn = "0";
        private String delBtn = "0";
        private String modifyAddrBtn = "0";
        private String modifyBtn = "0";
        private String submitBtn = "0";

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        private String supplierid;

        // Filled from the JSON field "status"
        @SerializedName("status")
        private String statusX;

        public String getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(String supplierid) {
            this.supplierid = supplierid;
        }

        /**
         * The accessors use the Java name statusX. Renaming the field leaves the JSON key
         * unchanged, because the annotation keeps it as "status".
         */
        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getYfamount() {
            return yfamount;
        }

        public void setYfamount(String yfamount) {
            this.yfamount = yfamount;
        }

        public String getWfamount() {
            return wfamount;
        }

        public void setWfamount(String wfamount) {
            this.wfamount = wfamount;
        }

        public String getCancelOrderBtn() {
            return cancelOrderBtn;
        }

        public String getDelBtn() {
            return delBtn;
        }

        public String getModifyAddrBtn() {
            return modifyAddrBtn;
        }

        public String getModifyBtn() {
            return modifyBtn;
        }

        public String getSubmitBtn() {
            return submitBtn;
        }

        public void setCancelOrderBtn(String cancelOrderBtn) {
            this.cancelOrderBtn = cancelOrderBtn;
        }

        public void setDelBtn(String delBtn) {
            this.delBtn = delBtn;
        }

        public void setModifyAddrBtn(String modifyAddrBtn) {
            this.modifyAddrBtn = modifyAddrBtn;
        }

        public void setModifyBtn(String modifyBtn) {
            this.modifyBtn = modifyBtn;
        }

        public void setSubmitBtn(String submitBtn) {
            this.submitBtn = submitBtn;
        }

        public String getShowPayButton() {
            return showPayButton;
        }

        public void setShowPayButton(String showPayButton) {
            this.showPayButton = showPayButton;
        }

        private String showPayButton = "0";

        /**
         * tamount and tquantity default to "0" and are not computed from items, so they reflect
         * only what was set.
         */
        private String tamount = "0";
        private String tquantity = "0";

        public String getTamount() {
            return tamount;
        }

        public String getTquantity() {
            return tquantity;
        }

        public void setTamount(String tamount) {
            this.tamount = tamount;
        }

        public void setTquantity(String tquantity) {
            this.tquantity = tquantity;
        }

        public String getPaymentstatus() {
            return paymentstatus;
        }

        public void setPaymentstatus(String paymentstatus) {
            this.paymentstatus = paymentstatus;
        }

        public String getCountdown() {
            return countdown;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * amount and items have no default. items stays null until setItems is called, so a reader
         * must check it before iterating.
         */
        private String amount;
        private List<ItemsBean> items;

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

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }
    }

    /**
     * One line of a ListBean. Every field is a String with no default, so each getter returns null
     * until its setter is called.
     */
    public static class ItemsBean {

        private String colorcodename;
        private String detailno;
        private String model;
        private String prodname;
        /**
         * purchaseprice and quantity are text, so a line total needs both parsed; for example,
         * "2.5" and "4" give 10.0 after Double.parseDouble and multiplying.
         */
        private String purchaseprice;
        private String quantity;
        private String unitname;
        private String unitnamec1;

        public String getUnitname() {
            return unitname;
        }

        public String getUnitnamec1() {
            return unitnamec1;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public void setUnitnamec1(String unitnamec1) {
            this.unitnamec1 = unitnamec1;
        }

        private String picture;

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

        public String getDetailno() {
            return detailno;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }


        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }


        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }


        public String getPurchaseprice() {
            return purchaseprice;
        }

        public void setPurchaseprice(String purchaseprice) {
            this.purchaseprice = purchaseprice;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

    }
}
