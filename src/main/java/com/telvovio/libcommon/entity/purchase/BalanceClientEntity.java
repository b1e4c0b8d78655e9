/*
 * Models a paged customer list reply. RpdataBean holds a count, a total amount and a list of
 * ListBean rows, and each row describes one customer with contact, store, staff and number fields.
 * All row fields are Strings, including the ones that look numeric. The count and total are stored
 * apart from the rows rather than derived from them.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of sys/dealerform/listCustomerNumByMap.
 */
public class BalanceClientEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * One customer row. Its twelve String fields are stored as given, with no checks or
     * conversions.
     */
    public static class ListBean {

        private String address;
        private String contacts;
        private String customerid;
        private String customerno;
        private String dealername;
        /**
         * deliverynum, incomenum and num look numeric but are Strings, so comparing or adding them
         * needs a parse first. Compared as text, "9" sorts after "10".
         */
        private String deliverynum;
        private String identification;
        private String incomenum;
        private String num;
        private String phone;
        private String staffname;
        private String storename;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getCustomerno() {
            return customerno;
        }

        public void setCustomerno(String customerno) {
            this.customerno = customerno;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getDeliverynum() {
            return deliverynum;
        }

        public void setDeliverynum(String deliverynum) {
            this.deliverynum = deliverynum;
        }

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public String getIncomenum() {
            return incomenum;
        }

        public void setIncomenum(String incomenum) {
            this.incomenum = incomenum;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getStaffname() {
            return staffname;
        }

        public void setStaffname(String staffname) {
            this.staffname = staffname;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }
    }

    public static class RpdataBean {

        /**
         * Stored apart from list, and nothing ties it to list.size(), so it can describe a larger
         * set than the rows held. It reads 0 if never set.
         */
        private int count;
        private List<ListBean> list;
        /**
         * Not computed from the rows. It holds whatever value was set, or null if none was.
         */
        private String totalAmt;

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

        public String getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }
    }
}
