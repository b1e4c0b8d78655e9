/*
 * Carries paging settings (begin offset, current page, page size, sort direction) together with
 * optional text filters and lists of store ids and status values in one mutable bean; fields
 * change only through plain setters, with no checks or derived values.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class CustomerDocParam {
    /**
     * Starts at 0 and is never recomputed from currentPage or pageSize in this class, so a caller
     * that moves to another page must also set begin if it is used.
     */
    private int begin=0;
    /**
     * With nothing set, the defaults ask for page 1 with 10 rows and desc false.
     */
    private  int currentPage=1;
    /**
     * No lower or upper bound is enforced, so 0 or a negative size is stored as given.
     */
    private   int pageSize=10;
    private   boolean desc=false;
    /**
     * Null until set; setStoreid keeps the caller's list itself rather than a copy, so later
     * changes to that list show through this object, and the same holds for attentionstatus and
     * dealerstatus.
     */
    private List<Integer> storeid;
    private String identification;//ID
    private String dealername;//客户姓名
    private String phone;//联系号码
    private String address;
    private  String customerno;// 编号
    private  String contacts;// 联系人
    private String secondphone;// 第二联系号码
    private  String staffname;
    private String  uploadstatus;
    /**
     * A free text value with no fixed format; null when unset, like every other String field here.
     */
    private String condition;
 private List<String> attentionstatus;
    /**
     * List of status strings; null and an empty list stay distinct, since the setter stores
     * whatever it is given.
     */
    private List<String> dealerstatus;

  public String getCondition(){
      return condition;
    }
    public void setCondition(String condition){
        this.condition=condition;
    }

    public int getBegin() {
        return begin;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isDesc() {
        return desc;
    }

    public void setDesc(boolean desc) {
        this.desc = desc;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCustomerno() {
        return customerno;
    }

    public void setCustomerno(String customerno) {
        this.customerno = customerno;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getSecondphone() {
        return secondphone;
    }

    public void setSecondphone(String secondphone) {
        this.secondphone = secondphone;
    }

    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public String getUploadstatus() {
        return uploadstatus;
    }

    public void setUploadstatus(String uploadstatus) {
        this.uploadstatus = uploadstatus;
    }

    public List<Integer> getStoreid() {
        return storeid;
    }

    public void setStoreid(List<Integer> storeid) {
        this.storeid = storeid;
    }

    public List<String> getDealerstatus() {
        return dealerstatus;
    }

    public void setDealerstatus(List<String> dealerstatus) {
        this.dealerstatus = dealerstatus;
    }

    public void setAttentionstatus(List<String> attentionstatus) {
        this.attentionstatus = attentionstatus;
    }

}
