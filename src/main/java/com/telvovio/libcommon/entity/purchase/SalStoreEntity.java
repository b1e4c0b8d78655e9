/*
 * Holds a list of stores as id and name pairs, reached through data, then a DataBean, then its
 * list of ListBean entries; both nested classes are plain getters and setters.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of ser/salesoutlet/getStoresList.
 */
public class SalStoreEntity extends BaseEntity {

    /**
     * Null until set, and the list inside can be null too, so both levels need a check before
     * iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class ListBean {

        /**
         * The id is a String here, while both sales detail records keep storeid as int.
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

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
