/*
 * Parses a store list reply: rpdata wraps list, and each ListBean is one store with its storeid,
 * name and address, plus the id and name of its province, city and cty entries. Readers call
 * getRpdata().getList() and must null-check both steps.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of common/openview/getStoreList.
 */
public class DifferStoreEntity extends BaseEntity {

    /**
     * Rows sit under rpdata, not under data as in DifferDetailEntity, so code that reads both
     * kinds of reply needs different paths.
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class ListBean {

        /**
         * storeid is an int here while DifferSubmitParam takes storeid as a String, so a chosen
         * store's id needs String.valueOf before it goes into the save body.
         */
        private int storeid;
        private String provname;
        private String storename;
        /**
         * cityid, ctyid and provid are ints that read 0 when unset, and nothing here checks that
         * each name string matches its id.
         */
        private int cityid;
        private String cityname;
        private int ctyid;
        private String ctyname;
        private int provid;
        private String storeaddress;

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public int getCtyid() {
            return ctyid;
        }

        public void setCtyid(int ctyid) {
            this.ctyid = ctyid;
        }

        public String getCtyname() {
            return ctyname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public int getProvid() {
            return provid;
        }

        public void setProvid(int provid) {
            this.provid = provid;
        }

        public String getStoreaddress() {
            return storeaddress;
        }

        public void setStoreaddress(String storeaddress) {
            this.storeaddress = storeaddress;
        }
    }

    public static class RpdataBean {

        /**
         * Null until filled; treat an empty list and a null one alike, as no stores.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
