/*
 * Parses one page of the contract list: data holds dataList, the rows of that page, and pageCount
 * as sent. Each DataListBean carries a subset of the values in DifferDetailEntity.DataBean and
 * shares signcontractid with it, so a row and a full record can be matched by that id.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of sal/signcontract/queryPage.
 */
public class DifferListEntity extends BaseEntity {

    /**
     * Null until filled, and a reply without data leaves it null, so check it before reading the
     * page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the detail bean, type here is a String, not an int, and there is no storeid or
     * salesstaffid, only storename and staffname. A row alone therefore cannot fill a save body's
     * ids.
     */
    public static class DataListBean {

        private String signcontractid;
        private String status;
        private String phone;
        private String contacts;
        /**
         * Held per row, so each row carries its own value, which is 0 when the key is missing.
         */
        private int showUnauditBtn;
        private String signcontractdate;
        private String signcontractname;
        private String signcontractno;
        private String staffname;
        private String storename;
        private String type;
        private String typeName;

        public String getSigncontractid() {
            return signcontractid;
        }

        public void setSigncontractid(String signcontractid) {
            this.signcontractid = signcontractid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public int getShowUnauditBtn() {
            return showUnauditBtn;
        }

        public void setShowUnauditBtn(int showUnauditBtn) {
            this.showUnauditBtn = showUnauditBtn;
        }

        public String getSigncontractdate() {
            return signcontractdate;
        }

        public void setSigncontractdate(String signcontractdate) {
            this.signcontractdate = signcontractdate;
        }

        public String getSigncontractname() {
            return signcontractname;
        }

        public void setSigncontractname(String signcontractname) {
            this.signcontractname = signcontractname;
        }

        public String getSigncontractno() {
            return signcontractno;
        }

        public void setSigncontractno(String signcontractno) {
            this.signcontractno = signcontractno;
        }

        public String getStaffname() {
            return staffname;
        }

        public void setStaffname(String staffname) {
            this.staffname = staffname;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * dataList is null until filled and can also be empty; treat both as a page with no rows.
     */
    public static class DataBean {

        private List<DataListBean> dataList;
        /**
         * Stored as sent; nothing here checks it against the size of dataList or against
         * currentPage in DifferListParam.
         */
        private int pageCount;

        /**
         * Returns the stored list itself, so appending the next page's rows to it also changes
         * this bean.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
    }
}
