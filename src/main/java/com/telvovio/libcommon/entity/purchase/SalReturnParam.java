/*
 * Holds the filters and paging values for a return order list request as a plain mutable holder;
 * each private field has a getter and setter that store and return it unchanged. Range and
 * multi-choice filters come as lists, while bill numbers and text filters are single strings. The
 * three int paging fields read 0 until set.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Body of sal/salereturnorder/getReturnOrderList.
 */
public class SalReturnParam {

    /**
     * billdate, billstatus, isreturnmoney and returnamount are each a List of String; values such
     * as amounts are not parsed here, and null and an empty list stay distinct.
     */
    private List<String> billdate;
    private List<String> billstatus;
    private List<String> isreturnmoney;
    private List<String> returnamount;
    /**
     * begin, currentPage and pageSize are stored independently, and setting one never updates
     * another.
     */
    private int begin;
    private String condition;
    private int currentPage;
    private String customername;
    private String delbillno;
    private String identification;
    private String memo;
    private String model;
    private int pageSize;
    private String prodname;
    private String prodno;
    /**
     * The only Integer list in this class, unlike the string lists above it.
     */
    private List<Integer> reason;
    /**
     * returnbillno, salbillno, delbillno and salesdocno are separate bill-number filters, and
     * setting one leaves the others untouched.
     */
    private String returnbillno;
    private String salbillno;
    private String salesdocno;

    public List<String> getBilldate() {
        return billdate;
    }

    /**
     * Keeps the caller's list object, so later edits to that list show through getBilldate.
     */
    public void setBilldate(List<String> billdate) {
        this.billdate = billdate;
    }

    public List<String> getBillstatus() {
        return billstatus;
    }

    public void setBillstatus(List<String> billstatus) {
        this.billstatus = billstatus;
    }

    public List<String> getIsreturnmoney() {
        return isreturnmoney;
    }

    public void setIsreturnmoney(List<String> isreturnmoney) {
        this.isreturnmoney = isreturnmoney;
    }

    public List<String> getReturnamount() {
        return returnamount;
    }

    public void setReturnamount(List<String> returnamount) {
        this.returnamount = returnamount;
    }

    public int getBegin() {
        return begin;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getDelbillno() {
        return delbillno;
    }

    public void setDelbillno(String delbillno) {
        this.delbillno = delbillno;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getProdname() {
        return prodname;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    public String getProdno() {
        return prodno;
    }

    public void setProdno(String prodno) {
        this.prodno = prodno;
    }

    public List<Integer> getReason() {
        return reason;
    }

    public void setReason(List<Integer> reason) {
        this.reason = reason;
    }

    public String getReturnbillno() {
        return returnbillno;
    }

    public void setReturnbillno(String returnbillno) {
        this.returnbillno = returnbillno;
    }

    public String getSalbillno() {
        return salbillno;
    }

    public void setSalbillno(String salbillno) {
        this.salbillno = salbillno;
    }

    public String getSalesdocno() {
        return salesdocno;
    }

    public void setSalesdocno(String salesdocno) {
        this.salesdocno = salesdocno;
    }
}
