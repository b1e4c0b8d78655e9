/*
 * Collects the query values for a dealer send-product request: bill identifiers, customer and
 * store ids, paging fields and date filters. Ints default to 0 and strings and lists default to
 * null. Setters store values as given, so a caller should set every field the request depends on.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class DealerSendProductParam {

    private String billno;
    private int customerid;
    /**
     * The page and begin fields are both kept, and neither is computed from the other or from
     * pageSize. For example, page 2 with a pageSize of 10 leaves begin at 0 unless the caller sets
     * it.
     */
    private int page;
    private int pageSize;
    /**
     * The date filters here are lists, while billid and billno are single strings. The list
     * objects are held by reference, not copied.
     */
    private List<String> appointmenttime;
    private int begin;
    private List<String> billdate;
    private int storeid;
    private String billid;
    private String paystatus;
    private String productinfo;
    private String receiptinfo;

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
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

    public List<String> getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(List<String> appointmenttime) {
        this.appointmenttime = appointmenttime;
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

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public String getProductinfo() {
        return productinfo;
    }

    public void setProductinfo(String productinfo) {
        this.productinfo = productinfo;
    }

    public String getReceiptinfo() {
        return receiptinfo;
    }

    public void setReceiptinfo(String receiptinfo) {
        this.receiptinfo = receiptinfo;
    }
}
