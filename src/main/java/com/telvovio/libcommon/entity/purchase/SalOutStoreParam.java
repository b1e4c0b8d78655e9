/*
 * Holds the filters and paging values for a sales-and-delivery list request as a plain mutable
 * holder, with one getter and setter per private field and no logic beyond storing and returning
 * values. Several filters are lists rather than single values. Those lists are held by reference,
 * so a caller's later edits to a list it passed in show through the matching getter.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Body of ser/salesoutlet/getSalesAndDeliveryList.
 */
public class SalOutStoreParam {

    /**
     * billdate and deliveryamount are lists of strings rather than separate start and end fields;
     * nothing here limits their length or checks their contents, and an empty list and null are
     * each stored as given.
     */
    private List<String> billdate;
    private List<String> deliveryamount;
    /**
     * A List of Integer here, whereas SalOrderParam holds storeid as one String.
     */
    private List<Integer> storeid;
    private String salesbillno;
    private String status;
    private String address;
    /**
     * begin, currentPage and pageSize are three separate ints, each 0 until set, with no
     * derivation between them.
     */
    private int begin;
    private String billno;
    private String condition;
    private int currentPage;
    private String customername;
    private String memo;
    private int pageSize;
    private String prodname;
    private String salesdocno;
    private String dealername;
    private String isinstall;
    /**
     * Status-like filters such as status, isinstall and signstatus are strings rather than enums
     * or booleans, so any text that is set is kept.
     */
    private String signstatus;
    private String telephone;

    public List<String> getBilldate() {
        return billdate;
    }

    /**
     * Keeps the passed list itself rather than a copy.
     */
    public void setBilldate(List<String> billdate) {
        this.billdate = billdate;
    }

    public List<String> getDeliveryamount() {
        return deliveryamount;
    }

    public void setDeliveryamount(List<String> deliveryamount) {
        this.deliveryamount = deliveryamount;
    }

    public List<Integer> getStoreid() {
        return storeid;
    }

    public void setStoreid(List<Integer> storeid) {
        this.storeid = storeid;
    }

    public String getSalesbillno() {
        return salesbillno;
    }

    public void setSalesbillno(String salesbillno) {
        this.salesbillno = salesbillno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBegin() {
        return begin;
    }

    public void setBegin(int begin) {
        this.begin = begin;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public String getSalesdocno() {
        return salesdocno;
    }

    public void setSalesdocno(String salesdocno) {
        this.salesdocno = salesdocno;
    }

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public String getIsinstall() {
        return isinstall;
    }

    public void setIsinstall(String isinstall) {
        this.isinstall = isinstall;
    }

    public String getSignstatus() {
        return signstatus;
    }

    public void setSignstatus(String signstatus) {
        this.signstatus = signstatus;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
