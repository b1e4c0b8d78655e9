/*
 * Holds a record list answer. data carries a count and the rows, and each row gives the summary
 * fields of one record: customer, phone, intent, store, contract, visit and update times, and two
 * statuses. Row ids are text and match the diabetesid of BusinessDetailEntity, which carries the
 * fuller record.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of salCollaborate/list.
 */
public class BusinessListEntity extends BaseEntity {

    /**
     * Null until set, so readers check it before using count or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Summary row; every field is set independently, with no validation.
     */
    public static class ListBean {

        private String diabetesid;
        /**
         * status and cancelstatus are independent texts and are not checked here.
         */
        private String status;
        private String cancelstatus;
        private String customername;
        private String diabetesno;
        private String phone;
        private String purchaseintente;
        /**
         * Int flag that defaults to 0 when unset, the same type as in the detail record.
         */
        private int showUnauditBtn;
        private String signcontractname;
        private String storename;
        /**
         * Only the row carries updatetime; the detail record has createtime and auditortime
         * instead.
         */
        private String updatetime;
        private String visitdate;

        public String getDiabetesid() {
            return diabetesid;
        }

        public void setDiabetesid(String diabetesid) {
            this.diabetesid = diabetesid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCancelstatus() {
            return cancelstatus;
        }

        public void setCancelstatus(String cancelstatus) {
            this.cancelstatus = cancelstatus;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public String getDiabetesno() {
            return diabetesno;
        }

        public void setDiabetesno(String diabetesno) {
            this.diabetesno = diabetesno;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPurchaseintente() {
            return purchaseintente;
        }

        public void setPurchaseintente(String purchaseintente) {
            this.purchaseintente = purchaseintente;
        }

        public int getShowUnauditBtn() {
            return showUnauditBtn;
        }

        public void setShowUnauditBtn(int showUnauditBtn) {
            this.showUnauditBtn = showUnauditBtn;
        }

        public String getSigncontractname() {
            return signcontractname;
        }

        public void setSigncontractname(String signcontractname) {
            this.signcontractname = signcontractname;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getVisitdate() {
            return visitdate;
        }

        public void setVisitdate(String visitdate) {
            this.visitdate = visitdate;
        }
    }

    public static class DataBean {

        /**
         * Stored apart from the list, and nothing here ties it to list.size(), so paging code must
         * not assume the two are equal.
         */
        private int count;
        /**
         * Null when never set. The setter keeps the caller's list, so later edits to it show
         * through getList.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
