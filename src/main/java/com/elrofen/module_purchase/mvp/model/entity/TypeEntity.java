/*
 * Category list answer used by the goods filter. The fields have no setters, so only whatever
 * deserializes the answer fills them, and rpdata or list stays null when the answer lacks it.
 */
package com.elrofen.module_purchase.mvp.model.entity;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of the product category list: rpdata.list of categories for the goods filter.
 */
public class TypeEntity extends BaseEntity {
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public static class RpdataBean {
        private List<ListBean> list;

        /**
         * Returns null rather than an empty list when the answer had no list, so callers must
         * check before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String categoryid;
        private String categoryname;

        public String getCategoryid() {
            return categoryid;
        }

        public String getCategoryname() {
            return categoryname;
        }
    }
}
