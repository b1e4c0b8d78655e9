/*
 * Holds the default staff and store in one ResBean under res, giving both ids and their names.
 * Reading any field first needs getRes, which stays null until set.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * Answer of pub/customer/getDefaultStaffAndStore.
 */
public class DefaultStoreEntity extends BaseEntity {

    private ResBean res;

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public static class ResBean {

        private String staffid;
        private String staffname;
        /**
         * The storeid is an int, so an unset value reads as 0, while staffid beside it is a
         * String. Code that passes ids between this class and DefaultStaffEntity must convert
         * them; for example, Integer.parseInt on "12" gives 12.
         */
        private int storeid;
        private String storename;

        public String getStaffid() {
            return staffid;
        }

        public void setStaffid(String staffid) {
            this.staffid = staffid;
        }

        public String getStaffname() {
            return staffname;
        }

        public void setStaffname(String staffname) {
            this.staffname = staffname;
        }

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }
    }
}
