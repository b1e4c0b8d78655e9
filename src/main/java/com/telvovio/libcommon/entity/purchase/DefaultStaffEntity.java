/*
 * Wraps the default store and staff ids in two levels, from DataBean down to ListBean. Reading
 * them therefore means getData().getList(), with a null check at each step. Both ids are strings.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * The signed-in user's default store and salesman; data.list holds one entry, not an array.
 */
public class DefaultStaffEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }
    }

    public static class ListBean {

        /**
         * The storeid here is a String, while DefaultStoreEntity keeps storeid as an int, so
         * moving an id between the two needs a conversion.
         */
        private String storeid;
        private String staffid;

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getStaffid() {
            return staffid;
        }

        public void setStaffid(String staffid) {
            this.staffid = staffid;
        }
    }
}
