/*
 * Holds a store list answer; data is a plain list of stores, each with an id and a name.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of salCollaborate/storeList.
 */
public class BusinessStoreResult extends BaseEntity {

    /**
     * Null until set; the setter keeps the given list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Store id is text here but an int in BusinessDetailEntity.
         */
        private String storeid;
        private String storename;

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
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
