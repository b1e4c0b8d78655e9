/*
 * Holds the parsed reply for one signed contract one level down in data, so readers call getData()
 * and then a DataBean getter. DataBean keeps identity values, company and bank details, contact
 * data, audit names and times, and ids such as salesstaffid and storeid next to name strings such
 * as staffname and storename. Nothing is computed: each getter returns exactly what was last set
 * or filled in, and the class also inherits whatever BaseEntity declares.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of sal/signcontract/detail.
 */
public class DifferDetailEntity extends BaseEntity {

    /**
     * Null until set or filled from a reply, and a reply without this key leaves it null, so check
     * it before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created and passed around without a DifferDetailEntity
     * holding it.
     */
    public static class DataBean {

        private String signcontractid;
        /**
         * Holds AttachsBean rows, the same element type DifferSubmitParam takes, so a loaded list
         * can go into a save body as it is. It is null when the reply has none.
         */
        private List<AttachsBean> attachs;
        private String auditorname;
        private String auditortime;
        private String bankaccount;
        private String companyaddress;
        private String companyname;
        private String contacts;
        /**
         * createtime, auditortime and signcontractdate are kept as raw strings and nothing here
         * parses them, so their format and time zone are whatever was stored.
         */
        private String createtime;
        private String createusername;
        private String depositbank;
        /**
         * idnumber, bankaccount and phone are Strings, which keeps leading zeros and long digit
         * runs that a number type would drop or overflow.
         */
        private String idnumber;
        private String memo;
        private String phone;
        /**
         * rejectreasons, auditorname and auditortime are independent fields, and nothing here
         * checks that they agree or that any of them is set.
         */
        private String rejectreasons;
        /**
         * salesstaffid, storeid and type are ints that read 0 when never set, while
         * DifferSubmitParam holds the same three as Strings. Copying a loaded contract into a save
         * body therefore needs String.valueOf or similar, and an unset 0 there becomes "0", not
         * null.
         */
        private int salesstaffid;
        private String signcontractdate;
        private String signcontractname;
        private String signcontractno;
        private int storeid;
        private int type;
        /**
         * An int flag rather than a boolean, which reads 0 when absent, so callers compare its
         * value themselves.
         */
        private int showUnauditBtn;
        private String staffname;
        /**
         * A String, unlike the int type field, so tests on it need equals and a null check.
         */
        private String status;
        private String storename;
        private String typeName;

        public String getSigncontractid() {
            return signcontractid;
        }

        public void setSigncontractid(String signcontractid) {
            this.signcontractid = signcontractid;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that changes it changes this
         * bean.
         */
        public List<AttachsBean> getAttachs() {
            return attachs;
        }

        public void setAttachs(List<AttachsBean> attachs) {
            this.attachs = attachs;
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

        public String getBankaccount() {
            return bankaccount;
        }

        public void setBankaccount(String bankaccount) {
            this.bankaccount = bankaccount;
        }

        public String getCompanyaddress() {
            return companyaddress;
        }

        public void setCompanyaddress(String companyaddress) {
            this.companyaddress = companyaddress;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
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

        public String getDepositbank() {
            return depositbank;
        }

        public void setDepositbank(String depositbank) {
            this.depositbank = depositbank;
        }

        public String getIdnumber() {
            return idnumber;
        }

        public void setIdnumber(String idnumber) {
            this.idnumber = idnumber;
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

        public String getRejectreasons() {
            return rejectreasons;
        }

        public void setRejectreasons(String rejectreasons) {
            this.rejectreasons = rejectreasons;
        }

        public int getSalesstaffid() {
            return salesstaffid;
        }

        public void setSalesstaffid(int salesstaffid) {
            this.salesstaffid = salesstaffid;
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

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getShowUnauditBtn() {
            return showUnauditBtn;
        }

        public void setShowUnauditBtn(int showUnauditBtn) {
            this.showUnauditBtn = showUnauditBtn;
        }

        public String getStaffname() {
            return staffname;
        }

        public void setStaffname(String staffname) {
            this.staffname = staffname;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
