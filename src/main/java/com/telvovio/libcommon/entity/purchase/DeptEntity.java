/*
 * Holds department id and name rows under either of two wrappers, data and rpdata. Each wrapper is
 * a separate bean holding its own List of the same ListBean type. The two are filled
 * independently, so one may be null while the other has rows, and a reader has to check both. No
 * method merges them or prefers one over the other.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of ser/saledelivery/getDepartmentList.
 */
public class DeptEntity extends BaseEntity {

    private DataBean data;
    private RpdataBean rpdata;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class ListBean {

        private String deptid;
        private String deptname;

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
    }

    /**
     * This has the same shape as RpdataBean below. getData().getList() and getRpdata().getList()
     * may return different lists, the same list, or null, since each is set on its own.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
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
