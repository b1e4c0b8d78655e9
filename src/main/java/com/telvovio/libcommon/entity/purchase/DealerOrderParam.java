/*
 * Collects filter and paging values for a dealer-order query as a plain bean with getters and
 * setters. String filters start as empty strings and list filters as empty ArrayList instances, so
 * a freshly built object holds no null in those fields. tabtype is the one string without a
 * default. The class only holds values: it derives nothing, checks no ranges and leaves the
 * meaning of each field to the code that reads it.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.ArrayList;
import java.util.List;

public class DealerOrderParam {

    /**
     * pageSize and page start at 0, begin at 0 and currentPage at 1. None of these is computed
     * from the others here, so a caller that changes page must set begin and currentPage itself if
     * they are read downstream.
     */
    private int pageSize;
    private int page;
    private int begin = 0;
    private int currentPage = 1;

    public int getBegin() {
        return begin;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Returns the type list declared further down. Java lets a method use a field declared later
     * in the class, and the field starts as an empty ArrayList.
     */
    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    /**
     * Empty by default, so getCondition returns "" and not null unless setCondition is given null.
     */
    private String condition = "";
    /**
     * No initializer, so unlike the other string fields this one is null until setTabtype is
     * called.
     */
    private String tabtype;
    /**销售单号*/
    private String salbillno = "";
    /**录入日期/配送日期*/
    private String datatype = "";
    /**录入日期*/
    private String startDate = "";
    /**
     * Pairs with startDate. Both are raw strings, so their format, and whether the start comes
     * before the end, are not checked here.
     */
    private String endDate = "";
    /***配送日期类型*/
    private String deliverydatetype = "";
    /**配送日期*/
    private String deliverystartDate = "";
    /**
     * Pairs with deliverystartDate as a raw string. An empty pair and a half-filled pair both pass
     * through unchanged.
     */
    private String deliveryendDate = "";
    /**业务单据号*/
    private String billno = "";
    /**客户订单号*/
    private String xbillno = "";
    /**销售单号*/
    private String salesdocno = "";
    /**客户*/
    private String consignee = "";
    /**经销商*/
    private String dealername = "";
    /**配送地址*/
    private String deliveryaddress = "";
    /**商品名称*/
    private String prodname = "";
    /**备注*/
    private String memo = "";
    /**金额从*/
    private String moneyStart = "";
    /**金额到*/
    private String moneyEnd = "";
    /**结款状态*/
    private List<String> paymentstatus = new ArrayList<>();
    /**单据状态*/
    private List<String> status = new ArrayList<>();
    /**配送状态*/
    private List<String> deliverystatus = new ArrayList<>();
    /**业务单据类型*/
    private List<String> type = new ArrayList<>();

    public String getSalbillno() {
        return salbillno;
    }

    public void setSalbillno(String salbillno) {
        this.salbillno = salbillno;
    }

    public String getTabtype() {
        return tabtype;
    }

    public void setTabtype(String tabtype) {
        this.tabtype = tabtype;
    }


    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDeliverydatetype() {
        return deliverydatetype;
    }

    public void setDeliverydatetype(String deliverydatetype) {
        this.deliverydatetype = deliverydatetype;
    }

    public String getDeliverystartDate() {
        return deliverystartDate;
    }

    public void setDeliverystartDate(String deliverystartDate) {
        this.deliverystartDate = deliverystartDate;
    }

    public String getDeliveryendDate() {
        return deliveryendDate;
    }

    public void setDeliveryendDate(String deliveryendDate) {
        this.deliveryendDate = deliveryendDate;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getXbillno() {
        return xbillno;
    }

    public void setXbillno(String xbillno) {
        this.xbillno = xbillno;
    }

    public String getSalesdocno() {
        return salesdocno;
    }

    public void setSalesdocno(String salesdocno) {
        this.salesdocno = salesdocno;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }

    public String getProdname() {
        return prodname;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMoneyStart() {
        return moneyStart;
    }

    /**
     * Kept as a string, so an empty bound and a non-numeric one both reach the reader unchanged.
     * Nothing here compares it with moneyEnd.
     */
    public void setMoneyStart(String moneyStart) {
        this.moneyStart = moneyStart;
    }

    public String getMoneyEnd() {
        return moneyEnd;
    }

    public void setMoneyEnd(String moneyEnd) {
        this.moneyEnd = moneyEnd;
    }

    /**
     * Returns the live list, so adding to it changes this object's filter directly. After
     * setPaymentstatus(null) the getter returns null, not an empty list.
     */
    public List<String> getPaymentstatus() {
        return paymentstatus;
    }

    public void setPaymentstatus(List<String> paymentstatus) {
        this.paymentstatus = paymentstatus;
    }

    public List<String> getStatus() {
        return status;
    }

    /**
     * Stores the given list as it is, so a later change by the caller to that list also changes
     * this filter.
     */
    public void setStatus(List<String> status) {
        this.status = status;
    }

    public List<String> getDeliverystatus() {
        return deliverystatus;
    }

    /**
     * Same rule as the other list setters: the list reference is kept, and passing null replaces
     * the empty default with null.
     */
    public void setDeliverystatus(List<String> deliverystatus) {
        this.deliverystatus = deliverystatus;
    }

}
