/*
 * Mirrors the nesting data, then list, then items of the answer; getData or getList gives null
 * when that level was absent, so callers check each level before reading storageid or storagename.
 */
package com.elrofen.module_purchase.bean;

import java.util.List;

/**
 * Warehouse list answer: data.list of storageid / storagename.
 */
public class StorageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String storageid;
        private String storagename;

        public String getStorageid() {
            return storageid;
        }

        public String getStoragename() {
            return storagename;
        }
    }
}
