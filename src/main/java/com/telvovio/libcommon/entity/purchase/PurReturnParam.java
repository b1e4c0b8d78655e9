/*
 * Holds query settings for listing purchase returns: paging values in currentPage, begin and
 * pageSize, filter values for bill, product, supplier, dealer and status fields, and two
 * list-valued filters for amount and bill date. Every method only stores or returns a field, so no
 * value is validated or derived from another.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class PurReturnParam {
    /**
     * currentPage, begin and pageSize are set separately and default to 0; nothing here computes
     * begin from the other two, so a caller changing page must set begin too if the receiver reads
     * it.
     */
    private int currentPage;
    private int begin;
    private int pageSize;
    private String billno;
    private String originno;
    private String status;
    private String prodname;
    private String purcno;
    /**
     * prodid and supplierid are Strings here, while the entity classes hold these ids as ints, so
     * callers convert between the two forms.
     */
    private String prodid;
    private String retstatus;
    private String dealername;
    private String dataname;
    /**
     * tamount and billdate are lists of strings with no length, order or format enforced here; any
     * meaning given to positions, such as first and second entries as bounds, rests with the code
     * that fills and reads them.
     */
    private List<String> tamount;
    private List<String> billdate;
    private String memo;
    private String model;
    private String supplierid;
    /**
     * A free-form string kept alongside the specific filters; nothing in this class combines it
     * with them.
     */
    private String condition;
    private String salesdocno;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getBegin() {
        return begin;
    }

    public void setBegin(int begin) {
        this.begin = begin;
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

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getOriginno() {
        return originno;
    }

    public void setOriginno(String originno) {
        this.originno = originno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPurcno() {
        return purcno;
    }

    public void setPurcno(String purcno) {
        this.purcno = purcno;
    }

    /**
     * Declared between accessors, which Java allows; it starts null like the other filters.
     */
    private String laidno;

    public String getLaidno() {
        return laidno;
    }

    public void setLaidno(String laidno) {
        this.laidno = laidno;
    }

    public String getProdid() {
        return prodid;
    }

    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    public String getProdname() {
        return prodname;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSupplierid() {
        return supplierid;
    }

    public void setSupplierid(String supplierid) {
        this.supplierid = supplierid;
    }

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public String getDataname() {
        return dataname;
    }

    public void setDataname(String dataname) {
        this.dataname = dataname;
    }

    public String getRetstatus() {
        return retstatus;
    }

    public void setRetstatus(String retstatus) {
        this.retstatus = retstatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getSalesdocno() {
        return salesdocno;
    }

    public void setSalesdocno(String salesdocno) {
        this.salesdocno = salesdocno;
    }

    public List<String> getBilldate() {
        return billdate;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show up
     * here; the same holds for setTamount.
     */
    public void setBilldate(List<String> billdate) {
        this.billdate = billdate;
    }

    public List<String> getTamount() {
        return tamount;
    }

    public void setTamount(List<String> tamount) {
        this.tamount = tamount;
    }
}
