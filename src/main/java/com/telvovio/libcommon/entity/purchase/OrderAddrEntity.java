/*
 * Holds a response whose purorder bean carries consignee, phone number, delivery address,
 * address-book id, dealer and region fields. All values are Strings stored exactly as set, and the
 * outer class only adds this one nested bean to BaseEntity.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

public class OrderAddrEntity
        extends BaseEntity {
    /**
     * Null until setPurorder runs; every address field is reached through this one reference.
     */
    private PurorderBean purorder;

    public PurorderBean getPurorder() {
        return this.purorder;
    }

    public void setPurorder(PurorderBean purorder) {
        this.purorder = purorder;
    }

    public static class PurorderBean {
        private String addressbookid;
        private String billid;
        /**
         * Region is kept twice, as ids (provid, cityid, ctyid) and as names (provname, cityname,
         * ctyname). The setters are independent, so changing an id does not update its name, and a
         * caller must set both to keep them matching.
         */
        private String cityid;
        private String cityname;
        private String consignee;
        private String ctyid;
        private String ctyname;
        /**
         * dealerid and dealername are likewise separate fields, with no link kept between them.
         */
        private String dealerid;
        private String dealername;
        /**
         * deliveryaddress is one free-text String; nothing here builds it from the region names.
         */
        private String deliveryaddress;
        /**
         * phonenumber is kept as text, so leading zeros or symbols survive; no format check is
         * done.
         */
        private String phonenumber;
        private String provid;
        private String provname;

        public String getAddressbookid() {
            return this.addressbookid;
        }

        public void setAddressbookid(String addressbookid) {
            this.addressbookid = addressbookid;
        }

        public String getProvname() {
            return this.provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getConsignee() {
            return this.consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getCtyname() {
            return this.ctyname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public String getBillid() {
            return this.billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getCityname() {
            return this.cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getPhonenumber() {
            return this.phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public String getCtyid() {
            return this.ctyid;
        }

        public void setCtyid(String ctyid) {
            this.ctyid = ctyid;
        }

        public String getCityid() {
            return this.cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getDeliveryaddress() {
            return this.deliveryaddress;
        }

        public void setDeliveryaddress(String deliveryaddress) {
            this.deliveryaddress = deliveryaddress;
        }

        public String getProvid() {
            return this.provid;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public String getDealername() {
            return this.dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getDealerid() {
            return this.dealerid;
        }

        public void setDealerid(String dealerid) {
            this.dealerid = dealerid;
        }
    }
}
