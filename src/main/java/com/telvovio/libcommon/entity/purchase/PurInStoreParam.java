/*
 * Request body for a paged, filtered list query: paging counters, lists of status, amount and date
 * values, a purchase bill id and free-text filters. Every int starts at 0 and every String or List
 * at null, and no setter checks its input, so the body holds exactly what the caller set.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Body of putStockin/list.
 */
public class PurInStoreParam {

    /**
     * Three independent ints that all default to 0; changing currentPage leaves begin and pageSize
     * untouched, so each must be set on its own.
     */
    private int begin;
    private int currentPage;
    private int pageSize;
    /**
     * The three lists start null and the class enforces no size or order on them, so the caller
     * decides what goes in each slot.
     */
    private List<String> statusList;
    private List<String> amountRange;
    private List<String> dateRange;
    /**
     * An int, unlike the String ids elsewhere in this package, so 0 stands for unset and a
     * non-numeric id can't be held.
     */
    private int purbillid;
    /**
     * The text filters below stay null until set; the bean neither trims nor checks them.
     */
    private String billno;
    private String condition;
    private String consignee;
    private String deliveryaddress;
    private String memo;
    private String prodname;
    private String rnno;
    private String salorderbillno;
    private String supplierName;

    /**
     * Getters return stored values directly, and the list getters hand out the stored list itself,
     * so adding to getStatusList() changes this body.
     */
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

    public List<String> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<String> statusList) {
        this.statusList = statusList;
    }

    public List<String> getAmountRange() {
        return amountRange;
    }

    public void setAmountRange(List<String> amountRange) {
        this.amountRange = amountRange;
    }

    public List<String> getDateRange() {
        return dateRange;
    }

    public void setDateRange(List<String> dateRange) {
        this.dateRange = dateRange;
    }

    public int getPurbillid() {
        return purbillid;
    }

    public void setPurbillid(int purbillid) {
        this.purbillid = purbillid;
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

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getProdname() {
        return prodname;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    public String getRnno() {
        return rnno;
    }

    public void setRnno(String rnno) {
        this.rnno = rnno;
    }

    public String getSalorderbillno() {
        return salorderbillno;
    }

    public void setSalorderbillno(String salorderbillno) {
        this.salorderbillno = salorderbillno;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
