/*
 * Holds an answer whose data.list gives storage entries as storageid, storagename and storageno,
 * all text. It follows the same data-then-list path as PurSourceEntity but with its own nested
 * types, so the two ListBean classes are unrelated and can't be swapped.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

public class PurStoreEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class ListBean {

        /**
         * Ids are text here, so "07" and "7" stay distinct values.
         */
        private String storageid;
        private String storagename;
        private String storageno;

        public String getStorageid() {
            return storageid;
        }

        public void setStorageid(String storageid) {
            this.storageid = storageid;
        }

        public String getStoragename() {
            return storagename;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }

        public String getStorageno() {
            return storageno;
        }

        public void setStorageno(String storageno) {
            this.storageno = storageno;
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
