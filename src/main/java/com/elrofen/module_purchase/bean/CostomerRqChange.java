/*
 * Carries a customer's details as a Serializable bean with getters and setters: contacts, phone
 * numbers, address, the provid/provname, cityid/cityname and ctyid/ctyname pairs, bank fields,
 * store, staff, dealer fields, category and customtype. Most fields are strings, but ctyid and
 * storeid are int and category is an Integer, so they start at 0, 0 and null. category can be set
 * but no getter returns it, and toString reports category alone.
 */
package com.elrofen.module_purchase.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping a field changes it, and older serialized instances then fail to
 * read.
 */
public class CostomerRqChange implements Serializable {

    private String address;
    private String bankaccount;
    private String bankman;
    /**
     * Boxed Integer: null until setCategory is called, and until then toString prints
     * category=null.
     */
    private Integer category;
    private String cityid;
    private String cityname;
    private String contacts;
    /**
     * Primitive int, unlike the string provid and cityid, so an unset value reads as 0 rather than
     * null.
     */
    private int ctyid;
    private String ctyname;
    private String customerno;
    private String customtype;
    private String dealername;
    private String dealerstatus;
    private String depositbank;
    private String id;
    private String memo;
    private String phone;
    private String provid;
    private String provname;
    private String secondphone;
    private String staffid;
    /**
     * Also a primitive int, 0 when never set.
     */
    private int storeid;

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getProvname() {
        return provname;
    }

    public void setProvname(String provname) {
        this.provname = provname;
    }

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }

    public int getCtyid() {
        return ctyid;
    }

    public void setCtyid(int ctyid) {
        this.ctyid = ctyid;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getCtyname() {
        return ctyname;
    }

    public void setCtyname(String ctyname) {
        this.ctyname = ctyname;
    }

    public String getDealerstatus() {
        return dealerstatus;
    }

    public void setDealerstatus(String dealerstatus) {
        this.dealerstatus = dealerstatus;
    }

    public String getCustomtype() {
        return customtype;
    }

    public void setCustomtype(String customtype) {
        this.customtype = customtype;
    }

    public String getCustomerno() {
        return customerno;
    }

    public void setCustomerno(String customerno) {
        this.customerno = customerno;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getProvid() {
        return provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSecondphone() {
        return secondphone;
    }

    public void setSecondphone(String secondphone) {
        this.secondphone = secondphone;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDepositbank() {
        return depositbank;
    }

    public void setDepositbank(String depositbank) {
        this.depositbank = depositbank;
    }

    public String getBankman() {
        return bankman;
    }

    public void setBankman(String bankman) {
        this.bankman = bankman;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * Takes an int and autoboxes it into the Integer field, so after any call category is no
     * longer null.
     */
    public void setCategory(int category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "CostomerRqChange{" +
                "category=" + category +
                '}';
    }
}
