/*
 * Mirrors res as a nested object; staffid and storeid are int, so a missing id reads as 0 while
 * missing names stay null, and callers must check getRes for null before reading any of them.
 */
package com.elrofen.module_purchase.bean;

/**
 * Answer of pub/customer/getDefaultStaffAndStore: the default staff and store in res (null when none).
 */
public class StoreStaffBean {
    private ResBean res;

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {
        private int staffid;
        private String staffname;
        private int storeid;
        private String storename;

        public int getStaffid() {
            return staffid;
        }

        public String getStaffname() {
            return staffname;
        }

        public int getStoreid() {
            return storeid;
        }

        public String getStorename() {
            return storename;
        }
    }
}
