/*
 * Models a staff list reply as data, a DataBean holding a list of ListBean entries that each pair
 * a staffid with a staffname. Ids and names are both strings, and the getters return what was
 * stored, so data or list may be null when unset.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of pub/staff/getStaff.
 */
public class SalStaffEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class ListBean {

        /**
         * Kept as a String, whereas SalOrderParam takes salesstaffid as a List of Integer, so
         * moving an id from here into that filter needs a conversion such as
         * Integer.parseInt("12") giving 12.
         */
        private String staffid;
        private String staffname;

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
