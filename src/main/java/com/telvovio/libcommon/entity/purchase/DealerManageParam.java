/*
 * Carries the filters and paging values of the dealer-order list query as one flat object with no
 * nested types. From this class's view every field is optional: strings stay null and ints stay 0
 * until a setter runs. No setter checks ranges or formats, or that a start value comes before its
 * end. Callers fill only the filters they need before handing the object on.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Body of sal/dealerOrder/getSalesDealerOrderList.
 */
public class DealerManageParam {

    private String datatype;
    private String startExpDeliveryDate;
    private String statusType;
    /**
     * The begin and pageSize fields are ints defaulting to 0, so a caller that never sets pageSize
     * leaves it at 0. Nothing here derives begin from a page number; the caller sets both.
     */
    private int begin;
    private String condition;
    private int pageSize;
    private String address;
    private String billno;
    private String customername;
    /**
     * This is a second customer-name field, separate from customername. The two are stored
     * independently and nothing copies one into the other.
     */
    private String customername1;
    /**
     * This pairs with startDate further down. Both are free text and no ordering check is made
     * between them.
     */
    private String endDate;
    /**
     * Unlike the single startExpDeliveryDate string above, this is a list. The setter keeps the
     * given list object, so changing that list afterwards changes what this object holds.
     */
    private List<String> expDeliveryDate;
    private String memo;
    /**
     * The money bounds are strings, so no numeric range is checked. A moneyStart of "100" with a
     * moneyEnd of "50" is stored as given.
     */
    private String moneyEnd;
    private String moneyStart;
    /**
     * The pay, send and plain date ranges each come as a start and end string pair, and none of
     * them is validated.
     */
    private String payEndDate;
    private String payStartDate;
    private String payStatus;
    private String prodname;
    private String purbillno;
    private String salesdocno;
    private String sendEndDate;
    private String sendStartDate;
    private String startDate;
    private String type;
    /**
     * Like the other filters, identification, model, prodno and telephone are independent strings
     * that stay null unless set.
     */
    private String identification;
    private String model;
    private String prodno;
    private String telephone;

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public String getStartExpDeliveryDate() {
        return startExpDeliveryDate;
    }

    public void setStartExpDeliveryDate(String startExpDeliveryDate) {
        this.startExpDeliveryDate = startExpDeliveryDate;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getCustomername1() {
        return customername1;
    }

    public void setCustomername1(String customername1) {
        this.customername1 = customername1;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<String> getExpDeliveryDate() {
        return expDeliveryDate;
    }

    public void setExpDeliveryDate(List<String> expDeliveryDate) {
        this.expDeliveryDate = expDeliveryDate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public String getPayEndDate() {
        return payEndDate;
    }

    public void setPayEndDate(String payEndDate) {
        this.payEndDate = payEndDate;
    }

    public String getPayStartDate() {
        return payStartDate;
    }

    public void setPayStartDate(String payStartDate) {
        this.payStartDate = payStartDate;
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

    public String getPurbillno() {
        return purbillno;
    }

    public void setPurbillno(String purbillno) {
        this.purbillno = purbillno;
    }

    public String getSalesdocno() {
        return salesdocno;
    }

    public void setSalesdocno(String salesdocno) {
        this.salesdocno = salesdocno;
    }

    public String getSendEndDate() {
        return sendEndDate;
    }

    public void setSendEndDate(String sendEndDate) {
        this.sendEndDate = sendEndDate;
    }

    public String getSendStartDate() {
        return sendStartDate;
    }

    public void setSendStartDate(String sendStartDate) {
        this.sendStartDate = sendStartDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
