/*
 * Models a nested reply: BrandEntity holds one RpdataBean, whose list holds ListBean entries, each
 * a brand id and name; all three classes expose getters only and no setters.
 */
package com.elrofen.module_purchase.mvp.model.entity;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of common/openview/getBrandLists: rpdata.list of brands for the goods filter.
 */
public class BrandEntity extends BaseEntity {
    /**
     * Stays null until something outside this class fills it, so check it, and then its list,
     * before reading brands.
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public static class RpdataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String brandid;
        private String brandname;

        public String getBrandid() {
            return brandid;
        }

        public String getBrandname() {
            return brandname;
        }
    }
}
