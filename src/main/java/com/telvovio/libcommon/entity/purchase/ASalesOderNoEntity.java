/*
 * Gson-mapped answer listing order numbers. Unlike the rpdata entities, the payload sits under the
 * key data, which holds a list of ListBean rows. Each row has the bill's date, id and number and
 * the assigned dealer's id and name, all as strings, so numeric ids or dates are never parsed
 * here.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of ser/series/queryOrderNo.
 */
public class ASalesOderNoEntity extends BaseEntity {

    /**
     * Read from the JSON key data, not rpdata; it stays null when the answer carries none.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class ListBean {

        private String billdate;
        private String billid;
        private String billno;
        /**
         * The dealer id and name both come from the same row, so they describe one dealer per
         * bill.
         */
        private String assigndealerid;
        private String dealername;

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getAssigndealerid() {
            return assigndealerid;
        }

        public void setAssigndealerid(String assigndealerid) {
            this.assigndealerid = assigndealerid;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }
    }

    public static class DataBean {

        /**
         * Null when the answer has no list, while an empty JSON array gives an empty list; callers
         * need to tell the two apart.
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
