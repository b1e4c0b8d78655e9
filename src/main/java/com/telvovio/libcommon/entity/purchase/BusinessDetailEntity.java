/*
 * Holds the detail answer for one record fetched by its diabetesid. data carries the customer,
 * contact, visit, intent, store and contract fields, plus audit and creation information and
 * several status texts. Most values are text. showUnauditBtn, signcontractid and storeid are ints,
 * and they read 0 when not set, which cannot be told apart from a real 0. BusinessListEntity rows
 * repeat a subset of these fields under the same names.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * Answer of salCollaborate/getOne/{diabetesid}.
 */
public class BusinessDetailEntity extends BaseEntity {

    /**
     * Null until set, so callers check it before reading any detail field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat detail record; every setter stores its value unchanged, with no checks.
     */
    public static class DataBean {

        /**
         * Text here and in the list row, so a list row's id and this one compare as strings
         * without any conversion.
         */
        private String diabetesid;
        private String address;
        /**
         * Audit name and time are separate texts, and nothing here keeps them paired, so either
         * one may be null on its own.
         */
        private String auditorname;
        private String auditortime;
        private String createtime;
        private String createusername;
        private String customername;
        private String diabetesno;
        private String memo;
        private String phone;
        private String purchaseintente;
        /**
         * Rejection text kept beside status; nothing here links the two.
         */
        private String rejectreasons;
        private String visitdate;
        /**
         * cancelstatus and status are independent texts, and their values are not checked or
         * decoded here.
         */
        private String cancelstatus;
        private String orderno;
        /**
         * Int flag for the unaudit action; it reads 0 when not set, the same as in the list row.
         */
        private int showUnauditBtn;
        /**
         * Int here but text in BusinessContractResult, so matching a chosen contract against this
         * id needs Integer.parseInt or String.valueOf.
         */
        private int signcontractid;
        private String signcontractname;
        private String status;
        /**
         * Int here but text in BusinessStoreResult, so comparing store lists with this record
         * needs a conversion.
         */
        private int storeid;
        private String storename;

        public String getDiabetesid() {
            return diabetesid;
        }

        public void setDiabetesid(String diabetesid) {
            this.diabetesid = diabetesid;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAuditorname() {
            return auditorname;
        }

        public void setAuditorname(String auditorname) {
            this.auditorname = auditorname;
        }

        public String getAuditortime() {
            return auditortime;
        }

        public void setAuditortime(String auditortime) {
            this.auditortime = auditortime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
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

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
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

        public String getRejectreasons() {
            return rejectreasons;
        }

        public void setRejectreasons(String rejectreasons) {
            this.rejectreasons = rejectreasons;
        }

        public String getVisitdate() {
            return visitdate;
        }

        public void setVisitdate(String visitdate) {
            this.visitdate = visitdate;
        }

        public String getCancelstatus() {
            return cancelstatus;
        }

        public void setCancelstatus(String cancelstatus) {
            this.cancelstatus = cancelstatus;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public int getShowUnauditBtn() {
            return showUnauditBtn;
        }

        public void setShowUnauditBtn(int showUnauditBtn) {
            this.showUnauditBtn = showUnauditBtn;
        }

        public int getSigncontractid() {
            return signcontractid;
        }

        public void setSigncontractid(int signcontractid) {
            this.signcontractid = signcontractid;
        }

        public String getSigncontractname() {
            return signcontractname;
        }

        public void setSigncontractname(String signcontractname) {
            this.signcontractname = signcontractname;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }
    }
}
