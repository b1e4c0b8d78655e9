/*
 * Carries the values for saving a contract: the caller sets what it has and leaves the rest null.
 * Its ids and type are all Strings, so values taken from DifferDetailEntity.DataBean (where
 * salesstaffid, storeid and type are ints) or from the int storeid of DifferStoreEntity.ListBean
 * need converting before they are set.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Body of sal/signcontract/save.
 */
public class DifferSubmitParam {

    /**
     * Stored by reference, not copied. Its AttachsBean type matches the attachs of
     * DifferDetailEntity.DataBean, so a loaded list can be passed back as it is.
     */
    private List<AttachsBean> attachs;
    private String bankaccount;
    private String companyaddress;
    private String companyname;
    private String contacts;
    private String depositbank;
    private String idnumber;
    /**
     * memo, contacts and phone are free text, with no length or format check in this class.
     */
    private String memo;
    private String phone;
    /**
     * A String, so an unset value stays null, where the int field in the detail bean would read 0.
     */
    private String salesstaffid;
    /**
     * signcontractdate is a plain string whose format is whatever the caller puts in.
     */
    private String signcontractdate;
    /**
     * There is no signcontractno here, so signcontractid is the only contract key this body
     * carries, and nothing here checks whether it is set.
     */
    private String signcontractid;
    private String signcontractname;
    private String storeid;
    private String type;

    public List<AttachsBean> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<AttachsBean> attachs) {
        this.attachs = attachs;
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

    public String getSalesstaffid() {
        return salesstaffid;
    }

    public void setSalesstaffid(String salesstaffid) {
        this.salesstaffid = salesstaffid;
    }

    public String getSigncontractdate() {
        return signcontractdate;
    }

    public void setSigncontractdate(String signcontractdate) {
        this.signcontractdate = signcontractdate;
    }

    public String getSigncontractid() {
        return signcontractid;
    }

    public void setSigncontractid(String signcontractid) {
        this.signcontractid = signcontractid;
    }

    public String getSigncontractname() {
        return signcontractname;
    }

    public void setSigncontractname(String signcontractname) {
        this.signcontractname = signcontractname;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
