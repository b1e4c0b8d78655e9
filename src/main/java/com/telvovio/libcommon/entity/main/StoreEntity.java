/*
 * Models a store list response: the BaseEntity fields, then data holding a count and a list of
 * ListBean rows, each one store's record with location, contact, dealer, status and audit fields.
 * The three classes only nest and hold values: StoreEntity owns a DataBean, which owns the list.
 * For Gson, the one annotation here maps the JSON key "status" onto statusX, while every other
 * field goes by its own name.
 */
package com.telvovio.libcommon.entity.main;

import com.telvovio.libcommon.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreEntity extends BaseEntity {

    /**
     * Null until set, so callers should check it before reading count or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer StoreEntity.
     */
    public static class DataBean {

        /**
         * count is a separate number from list, and nothing here ties it to list.size(); a page of
         * 10 rows can come with a count of 23.
         */
        private int count;
        /**
         * Null until setList runs; getList returns this same list, not a copy.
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

    /**
     * One store record with no behaviour: every member is a field plus its getter and setter,
     * stored without checks.
     */
    public static class ListBean {

        /**
         * storeid, provid, cityid and ctyid are ints and read 0 when unset; the matching number
         * and name fields are strings.
         */
        private int storeid;
        private String storeno;
        private String contacts;
        private int cityid;
        private String phone;
        private String provname;
        private String ctyname;
        private String memo;
        /**
         * startdate and enddate, like the other time fields, are kept as raw text; no parsing or
         * range check happens here.
         */
        private String startdate;
        private String enddate;
        /**
         * Gson reads and writes this field under the JSON key "status", while Java code reaches it
         * as statusX.
         */
        @SerializedName("status")
        private String statusX;
        private int provid;
        private String dealerid;
        private String ctyno;
        private String storename;
        private String area;
        private String cityno;
        private int ctyid;
        private String provno;
        private String cityname;
        private String storeaddress;
        /**
         * Creator and updater are each kept as a pair of strings, such as createuser and
         * createusername, set independently.
         */
        private String createuser;
        private String createusername;
        private String updateuser;
        private String updateusername;
        private String createtime;
        private String updatetime;
        private String flag;
        private String dealername;
        private String physicalstore;
        private String auditor;
        private String auditortime;

        public String getArea() {
            return area;
        }

        public String getCtyno() {
            return ctyno;
        }

        public String getCityno() {
            return cityno;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getFlag() {
            return flag;
        }

        public String getCtyname() {
            return ctyname;
        }

        public String getDealerid() {
            return dealerid;
        }

        public String getPhysicalstore() {
            return physicalstore;
        }

        public String getCityname() {
            return cityname;
        }

        public String getStorename() {
            return storename;
        }

        public String getMemo() {
            return memo;
        }

        public int getStoreid() {
            return storeid;
        }

        public String getCreateuser() {
            return createuser;
        }

        public String getStoreno() {
            return storeno;
        }

        public String getProvname() {
            return provname;
        }

        public String getDealername() {
            return dealername;
        }

        public String getUpdateusername() {
            return updateusername;
        }

        public String getEnddate() {
            return enddate;
        }

        public String getProvno() {
            return provno;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getStoreaddress() {
            return storeaddress;
        }

        public String getCreateusername() {
            return createusername;
        }

        /**
         * Returns the value that came from the "status" key.
         */
        public String getStatusX() {
            return statusX;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public String getStartdate() {
            return startdate;
        }

        public int getProvid() {
            return provid;
        }

        public int getCtyid() {
            return ctyid;
        }

        /**
         * Returns 0 when the record carried no city id, as with the other int ids.
         */
        public int getCityid() {
            return cityid;
        }

        public String getPhone() {
            return phone;
        }

        public String getContacts() {
            return contacts;
        }

        public String getAuditortime() {
            return auditortime;
        }

        /**
         * Returns auditorname, which is declared further down; Java lets a field be declared after
         * the methods that use it.
         */
        public String getAuditorname() {
            return auditorname;
        }

        public String getAuditor() {
            return auditor;
        }

        /**
         * Declared among the methods but still an ordinary instance field, and Gson maps it by its
         * own name like the others.
         */
        private String auditorname;

        /**
         * Setters store the given value as is, null included, and return nothing, so calls cannot
         * be chained.
         */
        public void setArea(String area) {
            this.area = area;
        }

        public void setCtyno(String ctyno) {
            this.ctyno = ctyno;
        }

        public void setCityno(String cityno) {
            this.cityno = cityno;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public void setDealerid(String dealerid) {
            this.dealerid = dealerid;
        }

        public void setPhysicalstore(String physicalstore) {
            this.physicalstore = physicalstore;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public void setStoreno(String storeno) {
            this.storeno = storeno;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public void setUpdateusername(String updateusername) {
            this.updateusername = updateusername;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public void setProvno(String provno) {
            this.provno = provno;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setStoreaddress(String storeaddress) {
            this.storeaddress = storeaddress;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        /**
         * Sets the field that is written out under the "status" key.
         */
        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public void setProvid(int provid) {
            this.provid = provid;
        }

        public void setCtyid(int ctyid) {
            this.ctyid = ctyid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setAuditortime(String auditortime) {
            this.auditortime = auditortime;
        }

        public void setAuditorname(String auditorname) {
            this.auditorname = auditorname;
        }

        /**
         * Last setter; auditor, auditorname and auditortime are set separately, so nothing keeps
         * the three in step.
         */
        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }
    }
}
