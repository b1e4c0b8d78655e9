/*
 * Models an address-book reply. RpdataBean wraps a list of ListBean entries, and each entry holds
 * one stored address with region names, region ids and a default flag. Both nested beans implement
 * Serializable, so a single entry or the wrapper can be passed on in serialized form.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of sal/dealerOrder/getAddresssBookList.
 */
public class AddrListEntity extends BaseEntity implements Serializable {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * One address entry. The fields are stored as given, with names and ids set separately and not
     * checked against each other.
     */
    public static class ListBean implements Serializable {

        private String address;
        /**
         * Region ids are Strings here, unlike the int ids in AccountEntity.AddressbookBean. Moving
         * an address between the two types needs a parse, which fails on empty or non-numeric
         * text.
         */
        private String cityid;
        private String consignee;
        private String ctyid;
        private String phonenumber;
        private String provid;
        private String addressbookid;
        private String cityname;
        private String ctyname;
        private String provname;
        /**
         * Stored as text, with no set of allowed values in this class. Nothing here ensures that
         * only one entry in the list is marked default.
         */
        private String isdefault;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getCtyid() {
            return ctyid;
        }

        public void setCtyid(String ctyid) {
            this.ctyid = ctyid;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public String getProvid() {
            return provid;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public String getAddressbookid() {
            return addressbookid;
        }

        public void setAddressbookid(String addressbookid) {
            this.addressbookid = addressbookid;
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

        public String getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(String isdefault) {
            this.isdefault = isdefault;
        }
    }

    /**
     * Wrapper holding only the list. getList() returns the stored reference, which is null if no
     * list was set.
     */
    public static class RpdataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
