/*
 * Holds the answer of the order list call named in the class comment as plain fields: a top-level
 * list of ListBean orders plus a count. Each order carries its header values as text and a list of
 * ItemsBean lines, which reuse DealerOrderEntity.ItemsBean without adding anything. Nothing here
 * computes or checks a value, and every accessor only reads or replaces one field, so whatever
 * fills the object decides what each field holds. Unlike SalOrderEntity and ReasonEntity, the list
 * and count sit directly on this class rather than under an rpdata wrapper.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of app/appdata/getOrderListDfk.
 */
public class PurchasePayEntity extends BaseEntity {

    /**
     * Stays null until set. getList hands back this same list object, so changes made through it
     * show in the entity.
     */
    private List<ListBean> list;
    /**
     * A primitive, so it reads 0 when never set and cannot be told apart from a real zero. It is
     * stored apart from list, and nothing here keeps it equal to list.size().
     */
    private int count;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * An order line: the same line as in the dealer order list.
     */
    public static class ItemsBean extends DealerOrderEntity.ItemsBean {
    }

    /**
     * One order row. Every field but items is a String, amounts and quantities included, so a
     * caller doing arithmetic must parse them itself and handle null or non-numeric text.
     */
    public static class ListBean {

        private String billid;
        private String paymentstatus;
        private String billdate;
        private String billno;
        private String dealername;
        /**
         * Typed with this class's own ItemsBean. Generics make a List<DealerOrderEntity.ItemsBean>
         * unassignable here even though the elements have the same fields.
         */
        private List<ItemsBean> items;
        private String supplierid;
        /**
         * tamount, tquantity, wfamount and yfamount are kept as text exactly as set. Nothing here
         * checks that they agree with each other or with the items.
         */
        private String tamount;
        private String tquantity;
        private String wfamount;
        private String yfamount;
        private String address;
        private String cityname;
        /**
         * countdown is text, not a number or time type, so any use of it as a quantity needs
         * parsing by the caller.
         */
        private String countdown;
        private String ctyname;
        private String customername;
        private String provname;
        private String telephone;
        /**
         * A String rather than a boolean, so code that decides on it compares text and must treat
         * null (never set) as a case of its own.
         */
        private String showPayButton;
        private String type;

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getPaymentstatus() {
            return paymentstatus;
        }

        public void setPaymentstatus(String paymentstatus) {
            this.paymentstatus = paymentstatus;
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

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        /**
         * Returns the stored list itself, or null when never set. No copy is made.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public String getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(String supplierid) {
            this.supplierid = supplierid;
        }

        public String getTamount() {
            return tamount;
        }

        public void setTamount(String tamount) {
            this.tamount = tamount;
        }

        public String getTquantity() {
            return tquantity;
        }

        public void setTquantity(String tquantity) {
            this.tquantity = tquantity;
        }

        public String getWfamount() {
            return wfamount;
        }

        public void setWfamount(String wfamount) {
            this.wfamount = wfamount;
        }

        public String getYfamount() {
            return yfamount;
        }

        public void setYfamount(String yfamount) {
            this.yfamount = yfamount;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getCountdown() {
            return countdown;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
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

        public String getShowPayButton() {
            return showPayButton;
        }

        public void setShowPayButton(String showPayButton) {
            this.showPayButton = showPayButton;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
