/*
 * Request body for a paged install-bill query: filter values plus paging values, which the caller
 * fills in and sends as they are. Eight filters take several values each as List<String>:
 * completestatus, billdate, completetime, deptids, deptids2, staffids, status and storeids. Text
 * filters such as billno, phone or customername are single Strings. The class applies no defaults,
 * trimming or validation, and each setter keeps the reference it is given.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Body of ser/serinstall/queryPage.
 */
public class InstallOrderParam {

    private List<String> completestatus;
    /**
     * begin, currentPage and pageSize are primitive ints, so they are never null and read 0 until
     * set, and an unset value cannot be told apart from an explicit 0. Nothing in the class keeps
     * the three consistent with one another, because each setter changes only its own field.
     */
    private int begin;
    /**
     * billdate and completetime are plain string lists, and the class places no rule on their
     * length, order or format.
     */
    private List<String> billdate;
    private List<String> completetime;
    private int currentPage;
    /**
     * deptids and deptids2 are separate lists, and setting one leaves the other untouched.
     */
    private List<String> deptids;
    private List<String> deptids2;
    private int pageSize;
    private List<String> staffids;
    private List<String> status;
    private List<String> storeids;
    private String address;
    private String billno;
    private String condition;
    private String customername;
    private String deliveryno;
    private String deptnamec1;
    private String memo;
    private String phone;
    private String prodname;
    private String salesdocno;
    private String salorderbillno;
    private String staffnamec1;

    public List<String> getCompletestatus() {
        return completestatus;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changing that list after the call
     * changes what this object holds. The same holds for every List setter in the class.
     */
    public void setCompletestatus(List<String> completestatus) {
        this.completestatus = completestatus;
    }

    public int getBegin() {
        return begin;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public List<String> getBilldate() {
        return billdate;
    }

    public void setBilldate(List<String> billdate) {
        this.billdate = billdate;
    }

    public List<String> getCompletetime() {
        return completetime;
    }

    public void setCompletetime(List<String> completetime) {
        this.completetime = completetime;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<String> getDeptids() {
        return deptids;
    }

    public void setDeptids(List<String> deptids) {
        this.deptids = deptids;
    }

    public List<String> getDeptids2() {
        return deptids2;
    }

    public void setDeptids2(List<String> deptids2) {
        this.deptids2 = deptids2;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        // Any int is accepted, including 0 or a negative value, and no range is enforced here.
        this.pageSize = pageSize;
    }

    public List<String> getStaffids() {
        return staffids;
    }

    public void setStaffids(List<String> staffids) {
        this.staffids = staffids;
    }

    public List<String> getStatus() {
        return status;
    }

    public void setStatus(List<String> status) {
        this.status = status;
    }

    public List<String> getStoreids() {
        return storeids;
    }

    public void setStoreids(List<String> storeids) {
        this.storeids = storeids;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getDeliveryno() {
        return deliveryno;
    }

    public void setDeliveryno(String deliveryno) {
        this.deliveryno = deliveryno;
    }

    public String getDeptnamec1() {
        return deptnamec1;
    }

    public void setDeptnamec1(String deptnamec1) {
        this.deptnamec1 = deptnamec1;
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

    public String getProdname() {
        return prodname;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    public String getSalesdocno() {
        return salesdocno;
    }

    public void setSalesdocno(String salesdocno) {
        this.salesdocno = salesdocno;
    }

    public String getSalorderbillno() {
        return salorderbillno;
    }

    public void setSalorderbillno(String salorderbillno) {
        this.salorderbillno = salorderbillno;
    }

    public String getStaffnamec1() {
        return staffnamec1;
    }

    public void setStaffnamec1(String staffnamec1) {
        // Like the other String setters, this stores null or empty text exactly as given.
        this.staffnamec1 = staffnamec1;
    }
}
