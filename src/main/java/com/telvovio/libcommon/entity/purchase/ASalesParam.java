/*
 * Holds filter and paging values as plain mutable properties: a caller fills them through the
 * setters and reads them back through the getters, with no checks, conversions or links between
 * fields. Paging starts at begin 0, page 1 and page size 10, and condition starts as an empty
 * string. Every other reference field starts null until it is set.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * A销售单查询参数
 */
public class ASalesParam {
    /**
     * Paging offset. Nothing here derives it from currentPage and pageSize, so changing the page
     * or the size leaves begin as it was, and the caller must set it separately if the three must
     * agree.
     */
    private int begin = 0;
    /**
     * Page number, 1 by default rather than 0. setCurrentPage stores any int unchanged, including
     * zero or negative values.
     */
    private int currentPage = 1;
    /**
     * Rows per page, 10 unless set. No lower or upper bound is applied.
     */
    private int pageSize = 10;
    private String billno;
    /**
     * Multi-value filters such as this one are lists, while single-text filters such as billno are
     * plain strings. A null list and an empty list are distinct values here, and the class never
     * turns one into the other.
     */
    private List<String> status;
    private List<String> closestatus;
    private List<String> type;
    /**
     * Id filters are Integer lists, so null elements can be stored, and nothing here rejects them.
     */
    private List<Integer> customerid;
    private String dealername;
    private String phone;
    private List<Integer> regionid;
    private String address;
    private List<Integer> prodid;
    private String prodname;
    private String model;
    private List<Integer> assigndealerid;
    private List<Integer> staffid;
    /**
     * The date filters billdate, appointmenttime and closedate are lists of strings. The class
     * puts no rule on how many entries they hold or on their format.
     */
    private List<String> billdate;
    private List<Integer> storeid;
    private List<Integer> deptid;
    private List<Integer> salstaffid;
    private String originno;
    private String salesdocno;
    private List<String> appointmenttime;
    private String beautyhome;
    private String memo;
    private List<String> closedate;
    private List<String> completestatus;
    private List<String> receiptstatus;
    private List<String> orderstatus;
    /**
     * The only reference field with a non-null starting value. It reads as an empty string until
     * setCondition is called, and setCondition(null) makes it null.
     */
    private String condition = "";


    public int getBegin() {
        return begin;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getBillno() {
        return billno;
    }

    public List<String> getStatus() {
        return status;
    }

    public List<String> getClosestatus() {
        return closestatus;
    }

    public List<String> getType() {
        return type;
    }

    public List<Integer> getCustomerid() {
        return customerid;
    }

    public String getDealername() {
        return dealername;
    }

    public String getPhone() {
        return phone;
    }

    public List<Integer> getRegionid() {
        return regionid;
    }

    public String getAddress() {
        return address;
    }

    public List<Integer> getProdid() {
        return prodid;
    }

    public String getProdname() {
        return prodname;
    }

    public String getModel() {
        return model;
    }

    public List<Integer> getAssigndealerid() {
        return assigndealerid;
    }

    public List<Integer> getStaffid() {
        return staffid;
    }

    public List<String> getBilldate() {
        return billdate;
    }

    public List<Integer> getStoreid() {
        return storeid;
    }

    public List<Integer> getDeptid() {
        return deptid;
    }

    public List<Integer> getSalstaffid() {
        return salstaffid;
    }

    public String getOriginno() {
        return originno;
    }

    public String getSalesdocno() {
        return salesdocno;
    }

    public List<String> getAppointmenttime() {
        return appointmenttime;
    }

    public String getBeautyhome() {
        return beautyhome;
    }

    public String getMemo() {
        return memo;
    }

    public List<String> getClosedate() {
        return closedate;
    }

    public List<String> getCompletestatus() {
        return completestatus;
    }

    public List<String> getReceiptstatus() {
        return receiptstatus;
    }

    public List<String> getOrderstatus() {
        return orderstatus;
    }

    public String getCondition() {
        return condition;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getStatus. Every other list setter in this class works the same way.
     */
    public void setStatus(List<String> status) {
        this.status = status;
    }

    public void setClosestatus(List<String> closestatus) {
        this.closestatus = closestatus;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public void setCustomerid(List<Integer> customerid) {
        this.customerid = customerid;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegionid(List<Integer> regionid) {
        this.regionid = regionid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProdid(List<Integer> prodid) {
        this.prodid = prodid;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setAssigndealerid(List<Integer> assigndealerid) {
        this.assigndealerid = assigndealerid;
    }

    public void setStaffid(List<Integer> staffid) {
        this.staffid = staffid;
    }

    public void setBilldate(List<String> billdate) {
        this.billdate = billdate;
    }

    public void setStoreid(List<Integer> storeid) {
        this.storeid = storeid;
    }

    public void setDeptid(List<Integer> deptid) {
        this.deptid = deptid;
    }

    public void setSalstaffid(List<Integer> salstaffid) {
        this.salstaffid = salstaffid;
    }

    public void setOriginno(String originno) {
        this.originno = originno;
    }

    public void setSalesdocno(String salesdocno) {
        this.salesdocno = salesdocno;
    }

    public void setAppointmenttime(List<String> appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public void setBeautyhome(String beautyhome) {
        this.beautyhome = beautyhome;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setClosedate(List<String> closedate) {
        this.closedate = closedate;
    }

    public void setCompletestatus(List<String> completestatus) {
        this.completestatus = completestatus;
    }

    public void setReceiptstatus(List<String> receiptstatus) {
        this.receiptstatus = receiptstatus;
    }

    public void setOrderstatus(List<String> orderstatus) {
        this.orderstatus = orderstatus;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
