/*
 * Holds a dealer lookup result as a status string plus a data object whose list holds one ListBean
 * row per dealer. Callers read getData().getList() and then each row's fields; every level is a
 * plain holder with no logic.
 */
package com.telvovio.libcommon.entity;

import java.util.List;

/**
 * Outer wrapper; nothing here checks status before data is read.
 */
public class ASalesDealerResult {

    /**
     * Null until set, so getData().getList() throws a NullPointerException if no data object was
     * set.
     */
    private DataBean data;
    private String status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One dealer row, carrying names and numeric ids for several area levels along with the
     * dealer's own id.
     */
    public static class ListBean {
        private String sareaname;
        private String dealername;
        private int tareaid;
        private String tareaname;
        /**
         * An int, so the rate is held only as a whole number.
         */
        private int taxrate;
        private int areaid;
        private int sareaid;
        private String identification;
        private String regionfullname;
        private String areaname;
        private String fulldealername;
        /**
         * Like every int field in this row, it reads 0 when never set, and 0 looks the same as a
         * real zero value.
         */
        private int id;

        /**
         * Unlike the other fields, this pair is declared first, out of field order.
         */
        public String getFulldealername() {
            return fulldealername;
        }

        public void setFulldealername(String fulldealername) {
            this.fulldealername = fulldealername;
        }

        public String getSareaname() {
            return sareaname;
        }

        public void setSareaname(String sareaname) {
            this.sareaname = sareaname;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public int getTareaid() {
            return tareaid;
        }

        public void setTareaid(int tareaid) {
            this.tareaid = tareaid;
        }

        public String getTareaname() {
            return tareaname;
        }

        public void setTareaname(String tareaname) {
            this.tareaname = tareaname;
        }

        public int getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(int taxrate) {
            this.taxrate = taxrate;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public int getSareaid() {
            return sareaid;
        }

        public void setSareaid(int sareaid) {
            this.sareaid = sareaid;
        }

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public String getRegionfullname() {
            return regionfullname;
        }

        public void setRegionfullname(String regionfullname) {
            this.regionfullname = regionfullname;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Middle layer between the result and its rows; it holds only the list.
     */
    public static class DataBean {
        /**
         * Null until set; an empty list and a missing list are different states to callers.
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
