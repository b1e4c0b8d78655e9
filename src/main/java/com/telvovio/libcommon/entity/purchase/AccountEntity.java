/*
 * Models a settlement reply as a tree. RpdataBean holds the overall amounts, one AddressbookBean
 * and a list of ListBean groups, and each group holds its own totals and a list of ItemsBean
 * product lines. ItemsBean declares nothing of its own and takes every member from
 * SalAccountEntity.ListBean, so the product lines share that type's shape. Amounts and quantities
 * are all stored as Strings, while the address ids are ints. No class here validates or recomputes
 * any value.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of pur/productcatalogue/buyNow, pur/productcatalogue/settleAccount,
 * pur/productcatalogue/settlementRefresh.
 */
public class AccountEntity extends BaseEntity {

    /**
     * Root of the payload and null until set. Every group, line and address is reached through it.
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * The single address attached to the settlement. Names are Strings and the matching ids are
     * ints. The pairs cityname/cityid, ctyname/ctyid and provname/provid are set separately, and
     * nothing keeps them consistent.
     */
    public static class AddressbookBean {

        private String consignee;
        private String address;
        private String phonenumber;
        private String cityname;
        private String ctyname;
        private String provname;
        private String addressbookid;
        /**
         * These int ids read 0 when never set, while addressbookid above is a String and reads
         * null.
         */
        private int cityid;
        private int ctyid;
        private int provid;

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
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

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getAddressbookid() {
            return addressbookid;
        }

        public void setAddressbookid(String addressbookid) {
            this.addressbookid = addressbookid;
        }

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public int getCtyid() {
            return ctyid;
        }

        public void setCtyid(int ctyid) {
            this.ctyid = ctyid;
        }

        public int getProvid() {
            return provid;
        }

        public void setProvid(int provid) {
            this.provid = provid;
        }
    }

    /**
     * A product line of the settlement: the same line as in the sales settlement.
     */
    public static class ItemsBean extends SalAccountEntity.ListBean {
    }

    /**
     * One group of product lines with its own totals. sumamount and sumquantity are stored as
     * given and are not computed from items, so they can disagree with the lines if only one side
     * is changed.
     */
    public static class ListBean {

        private String supplierid;
        /**
         * Stored and returned by reference, so edits made through getItems() change this group
         * directly.
         */
        private List<ItemsBean> items;
        private String sumamount;
        private String dealername;
        private String ishead;
        private String sumquantity;

        public String getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(String supplierid) {
            this.supplierid = supplierid;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public String getSumamount() {
            return sumamount;
        }

        public void setSumamount(String sumamount) {
            this.sumamount = sumamount;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getIshead() {
            return ishead;
        }

        public void setIshead(String ishead) {
            this.ishead = ishead;
        }

        public String getSumquantity() {
            return sumquantity;
        }

        public void setSumquantity(String sumquantity) {
            this.sumquantity = sumquantity;
        }
    }

    /**
     * Top-level totals together with the grouped lines and the address. amountall and
     * fullamountsum are separate stored values, not sums computed from list.
     */
    public static class RpdataBean {

        private String amountall;
        private String fullamountsum;
        private List<ListBean> list;
        /**
         * Null when no address was set, so it has to be checked before its fields are read.
         */
        private AddressbookBean addressbook;

        public String getAmountall() {
            return amountall;
        }

        public void setAmountall(String amountall) {
            this.amountall = amountall;
        }

        public String getFullamountsum() {
            return fullamountsum;
        }

        public void setFullamountsum(String fullamountsum) {
            this.fullamountsum = fullamountsum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public AddressbookBean getAddressbook() {
            return addressbook;
        }

        public void setAddressbook(AddressbookBean addressbook) {
            this.addressbook = addressbook;
        }
    }
}
