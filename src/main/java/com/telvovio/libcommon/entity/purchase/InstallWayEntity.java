/*
 * Holds an answer whose rpdata.list gives dataid and dataname pairs, both kept as text.
 * ProblemEntity has the same layout plus datano, but the two share no types, so a change to one
 * ListBean leaves the other as it is.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of common/openview/datasheetOpen.
 */
public class InstallWayEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class ListBean {

        private String dataid;
        private String dataname;

        public String getDataid() {
            return dataid;
        }

        public void setDataid(String dataid) {
            this.dataid = dataid;
        }

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }
    }

    public static class RpdataBean {

        /**
         * Null until set and returned without copying, so callers check for null before looping.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
