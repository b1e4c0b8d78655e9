/*
 * Holds department rows nested from the entity through RpdataBean to a List of ListBean, with each
 * row giving deptid, deptname and deptno as strings. Getters return stored values and setters
 * replace them, lists by reference, so rpdata and its list stay null until set.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of common/openview/getDepartmentList.
 */
public class DepartmentEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * This ListBean has deptno in addition to the id and name found in DeptEntity.ListBean. The
     * two types are separate, and one cannot be passed where the other is expected.
     */
    public static class ListBean {

        private String deptid;
        private String deptname;
        private String deptno;

        public String getDeptid() {
            return deptid;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public String getDeptno() {
            return deptno;
        }

        public void setDeptno(String deptno) {
            this.deptno = deptno;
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
