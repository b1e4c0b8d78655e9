/*
 * Holds a customer list answer. rpdata carries a count and the customer rows, and each row gives
 * identity, contact, region, store, staff, type and action flag fields as text. The answer, rpdata
 * and each row all declare Serializable. The row's fields are all String, so a lone row can be
 * passed as a Serializable value on its own. One type serves both listed endpoints, so any field
 * that an answer leaves out stays null.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of common/openview/getCustomerList, pub/customer/getCustomerList.
 */
public class CustomerListEntity extends BaseEntity implements Serializable {

    /**
     * Null until set; check it before reading count or list.
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class ListBean implements Serializable {

        /**
         * Every id here (id, cityid, ctyid, provid, staffid, storeid) is text. CustomerEditParam
         * accepts storeid and ctyid as text and parses them to int, skipping empty values, so
         * these can be passed to it directly. A non-numeric value would throw
         * NumberFormatException there.
         */
        private String id;
        private String dealername;
        /**
         * The region is held twice: as names in provname, cityname and ctyname, and as ids in
         * provid, cityid and ctyid. Nothing here keeps the two sets consistent.
         */
        private String ctyname;
        private String cityname;
        private String provname;
        private String address;
        private String phone;
        private String contacts;
        private String storename;
        private String cityid;
        private String ctyid;
        private String provid;
        private String staffname;
        private String customerno;
        private String staffid;
        /**
         * customtype and customtypename hold a code and its display text separately; neither is
         * decoded here.
         */
        private String customtype;
        /**
         * Optional second phone kept beside phone; no format is checked.
         */
        private String secondphone;
        private String storeid;
        /**
         * addRecordBtn, delBtn and modifyBtn are text flags for row actions. Their values are not
         * interpreted here, so callers compare them as strings.
         */
        private String addRecordBtn;
        private String customtypename;
        /**
         * Status display text only; the row has no status code field.
         */
        private String dealerstatusname;
        private String delBtn;
        /**
         * identification also appears in DealerCustomerEntity rows, next to id and dealername,
         * with the same String type.
         */
        private String identification;
        private String memo;
        private String modifyBtn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getCtyname() {
            return ctyname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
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

        public String getProvid() {
            return provid;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public String getStaffname() {
            return staffname;
        }

        public void setStaffname(String staffname) {
            this.staffname = staffname;
        }

        public String getCustomerno() {
            return customerno;
        }

        public void setCustomerno(String customerno) {
            this.customerno = customerno;
        }

        public String getStaffid() {
            return staffid;
        }

        public void setStaffid(String staffid) {
            this.staffid = staffid;
        }

        public String getCustomtype() {
            return customtype;
        }

        public void setCustomtype(String customtype) {
            this.customtype = customtype;
        }

        public String getSecondphone() {
            return secondphone;
        }

        public void setSecondphone(String secondphone) {
            this.secondphone = secondphone;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getAddRecordBtn() {
            return addRecordBtn;
        }

        public void setAddRecordBtn(String addRecordBtn) {
            this.addRecordBtn = addRecordBtn;
        }

        public String getCustomtypename() {
            return customtypename;
        }

        public void setCustomtypename(String customtypename) {
            this.customtypename = customtypename;
        }

        public String getDealerstatusname() {
            return dealerstatusname;
        }

        public void setDealerstatusname(String dealerstatusname) {
            this.dealerstatusname = dealerstatusname;
        }

        public String getDelBtn() {
            return delBtn;
        }

        public void setDelBtn(String delBtn) {
            this.delBtn = delBtn;
        }

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getModifyBtn() {
            return modifyBtn;
        }

        public void setModifyBtn(String modifyBtn) {
            this.modifyBtn = modifyBtn;
        }
    }

    /**
     * Also Serializable. count is stored apart from the list, and nothing here ties it to
     * list.size().
     */
    public static class RpdataBean implements Serializable {

        private int count;
        /**
         * Null when never set. The setter keeps the caller's list, and that list must be an
         * ArrayList or another serializable List for rpdata to serialize.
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
    }
}
