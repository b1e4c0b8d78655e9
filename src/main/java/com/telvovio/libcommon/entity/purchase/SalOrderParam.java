/*
 * Carries the filter and paging values for a sales order list request as a plain mutable holder.
 * Every field is private and is read and written only through its getter and setter pair, with no
 * checks, conversion or derived values. Money bounds, dates and appointment times are kept as
 * strings exactly as set, and the int paging fields read 0 until a setter runs. A caller fills
 * only the fields it needs, in any order; nothing here depends on call order or shares state
 * between instances.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Body of sal/terminalOrder/getSalesDealerOrderList.
 */
public class SalOrderParam {

    /**
     * Free-form string returned unchanged by getStatusType1; an unset value stays null, as with
     * every String and List field in this class.
     */
    private String statusType1;
    private String tabtype;
    /**
     * begin, currentPage and pageSize are stored independently and none is computed from another,
     * so setting currentPage to 3 leaves begin at whatever it held before, or 0 if it was never
     * set.
     */
    private int begin;
    private int currentPage;
    private int pageSize;
    private String condition;
    /**
     * The amount range travels as two strings, moneyStart and moneyEnd, with no parsing or
     * ordering check, so a start of "500" and an end of "100" are kept as given.
     */
    private String moneyEnd;
    private String moneyStart;
    /**
     * The only list field here; the setter keeps the caller's list object itself, so adding an id
     * to that list after calling setSalesstaffid also changes what getSalesstaffid returns.
     */
    private List<Integer> salesstaffid;
    private String address;
    private String appointmenttimtype;
    private String billno;
    private String customername1;
    private String datatype;
    private String dealername;
    /**
     * endDate and startDate are plain strings with no format enforced, paired the same way as the
     * appointment-time and delivery-date bounds further down.
     */
    private String endDate;
    private String memo;
    private String payStatus;
    private String prodname;
    private String startDate;
    /**
     * A single store id held as a String, whereas SalOutStoreParam takes its store ids as a List
     * of Integer.
     */
    private String storeid;
    private String customerno;
    private String diabetesno;
    private String endAppointmenttime;
    private String identification;
    private String model;
    private String prodno;
    private String signcontractname;
    private String startAppointmenttime;
    private String telephone;
    /**
     * These names put the bound last (deliverydateend, deliverydatestart), while the appointment
     * pair puts it first (endAppointmenttime, startAppointmenttime), so each pair must be set by
     * its exact name.
     */
    private String deliverydateend;
    private String deliverydatestart;

    public String getStatusType1() {
        return statusType1;
    }

    public void setStatusType1(String statusType1) {
        this.statusType1 = statusType1;
    }

    public String getTabtype() {
        return tabtype;
    }

    public void setTabtype(String tabtype) {
        this.tabtype = tabtype;
    }

    public int getBegin() {
        return begin;
    }

    /**
     * Stores the value as given; negative numbers are accepted and kept.
     */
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

    /**
     * A pageSize of 0, which is the value when this setter is never called, is kept as is; no
     * fallback size is applied here.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getMoneyEnd() {
        return moneyEnd;
    }

    public void setMoneyEnd(String moneyEnd) {
        this.moneyEnd = moneyEnd;
    }

    public String getMoneyStart() {
        return moneyStart;
    }

    public void setMoneyStart(String moneyStart) {
        this.moneyStart = moneyStart;
    }

    public List<Integer> getSalesstaffid() {
        return salesstaffid;
    }

    public void setSalesstaffid(List<Integer> salesstaffid) {
        this.salesstaffid = salesstaffid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppointmenttimtype() {
        return appointmenttimtype;
    }

    public void setAppointmenttimtype(String appointmenttimtype) {
        this.appointmenttimtype = appointmenttimtype;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getCustomername1() {
        return customername1;
    }

    public void setCustomername1(String customername1) {
        this.customername1 = customername1;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getProdname() {
        return prodname;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getCustomerno() {
        return customerno;
    }

    public void setCustomerno(String customerno) {
        this.customerno = customerno;
    }

    public String getDiabetesno() {
        return diabetesno;
    }

    public void setDiabetesno(String diabetesno) {
        this.diabetesno = diabetesno;
    }

    public String getEndAppointmenttime() {
        return endAppointmenttime;
    }

    public void setEndAppointmenttime(String endAppointmenttime) {
        this.endAppointmenttime = endAppointmenttime;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getProdno() {
        return prodno;
    }

    public void setProdno(String prodno) {
        this.prodno = prodno;
    }

    public String getSigncontractname() {
        return signcontractname;
    }

    public void setSigncontractname(String signcontractname) {
        this.signcontractname = signcontractname;
    }

    public String getStartAppointmenttime() {
        return startAppointmenttime;
    }

    public void setStartAppointmenttime(String startAppointmenttime) {
        this.startAppointmenttime = startAppointmenttime;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getDeliverydateend() {
        return deliverydateend;
    }

    public void setDeliverydateend(String deliverydateend) {
        this.deliverydateend = deliverydateend;
    }

    public String getDeliverydatestart() {
        return deliverydatestart;
    }

    public void setDeliverydatestart(String deliverydatestart) {
        this.deliverydatestart = deliverydatestart;
    }
}
