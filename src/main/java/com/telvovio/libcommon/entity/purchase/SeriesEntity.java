/*
 * Holds a list of series as id and name pairs under rpdata rather than data: rpdata leads to an
 * RpdataBean, whose list holds ListBean entries with plain getters and setters.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

public class SeriesEntity extends BaseEntity {

    /**
     * Null until set, as is the list inside it, so reading series means checking both levels.
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class ListBean {

        private String seriesid;
        private String seriesname;

        public String getSeriesid() {
            return seriesid;
        }

        public void setSeriesid(String seriesid) {
            this.seriesid = seriesid;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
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
