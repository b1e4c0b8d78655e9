/*
 * Parses a list of customer rows: rpdata wraps list, and each ListBean carries an id, an
 * identification string, a dealer name, phone and address text, and the id and name of its
 * province, city and cty entries. The entity and both nested types implement Serializable, so the
 * rpdata tree or a single row can be written with Java serialization and read back in the same
 * shape.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class InstallCustomerEntity extends BaseEntity implements Serializable {

    /**
     * Null until filled; readers call getRpdata().getList() and check both steps for null.
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class ListBean implements Serializable {

        private String address;
        private String phone;
        private String cityname;
        private String ctyname;
        private String provname;
        /**
         * cityid, ctyid and provid are ints that read 0 when unset, whereas
         * InstallDetailEntity.DataBean keeps the same ids as Strings, so comparing or copying
         * across the two needs a conversion.
         */
        private int cityid;
        private int ctyid;
        private String dealername;
        /**
         * id is a String, unlike the int region ids, so it keeps whatever text was stored.
         */
        private String id;
        private String identification;
        private int provid;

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

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public int getProvid() {
            return provid;
        }

        public void setProvid(int provid) {
            this.provid = provid;
        }
    }

    /**
     * A serialized entity writes this object and its list, so each list element must be
     * serializable too, which ListBean is.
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
