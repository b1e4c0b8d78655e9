/*
 * Models a list of stores: rpdata holds a DataBean whose list holds ListBean entries, each giving
 * a store id and name with its province and city ids and names.
 */
package com.elrofen.module_purchase.bean;

import java.util.List;

public class SalStores {

    private DataBean rpdata;

    public DataBean getRpdata() {
        return rpdata;
    }

    /**
     * Static nested classes, unlike the inner classes of the other beans here, so they hold no
     * reference to a SalStores instance.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {

        /**
         * cityid and provid are ints, while storeid is a string.
         */
        private int cityid;
        private String cityname;
        private int provid;
        private String provname;
        private String storeid;
        private String storename;

        public int getProvid() {
            return provid;
        }

        public int getCityid() {
            return cityid;
        }

        public String getProvname() {
            return provname;
        }

        public String getCityname() {
            return cityname;
        }

        public String getStoreid() {
            return storeid;
        }

        public String getStorename() {
            return storename;
        }
    }
}
