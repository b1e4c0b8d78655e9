/*
 * Holds a list of staff as id and name pairs: rpdata leads to an RpdataBean whose list holds
 * ListBean entries, all plain getters and setters.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of common/openview/getStaffList.
 */
public class StaffEntity extends BaseEntity {

    /**
     * Null until set, and the list inside can be null as well, so both need a check before
     * iterating.
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class ListBean {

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

    public static class RpdataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
