/*
 * Gathers values a caller fills in before a search: a free-text condition, optional filters kept
 * as Strings, three list-valued fields and three paging ints. Nothing here checks, trims or
 * combines values; each setter stores its argument and each getter returns it, so code reading
 * this object decides what counts as absent, such as a null String or list, or an int of 0.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class DealerSendParam {

    /**
     * Independent of the specific filters below; setting it neither clears nor fills billno,
     * dealername or any other field.
     */
    private String condition;
    /**
     * 单号
     */
    private String billno;
    /**
     * 经销商
     */
    private String dealername;
    /**
     * 联系人
     */
    private String customername;
    /**
     * 电话
     */
    private String telephone;
    /**
     * 地址
     */
    private String address;
    /**
     * areaid, sareaid and tareaid are three separate Strings; none is derived from or checked
     * against another, or against ctyid.
     */
    private String areaid;
    private String sareaid;
    private String tareaid;
    /**
     * 配送商
     */
    private String deliverycustomerid;

    /**
     * 状态
     */
    private String status;
    /**
     * Flags and ids here are Strings where DealerSendEditDetail.DataBean uses ints, so they can be
     * null, and a value such as "1" must be compared with equals rather than as a number.
     */
    private String signstatus;
    private String isposting;
    private String isreverse;
    private String prodname;
    private String model;
    private String prodid;
    private String logisticsid;
    /**
     * The paging ints are not tied together: with currentPage 3 and pageSize 20, begin stays 0
     * unless setBegin is called, so the caller must set whichever ones the reader uses.
     */
    private int currentPage;
    private int begin;
    private int pageSize;
    /**
     * Lists of raw Strings with no length or format check. The getters return the stored list
     * itself, and each is null until set.
     */
    private List<String> billdate;
    private List<String> appointmenttime;
    private List<String> deliveryamount;

    /**
     * 销售单ID
     */
    private String salesbillid;

    public String getSalesbillid() {
        return salesbillid;
    }

    public void setSalesbillid(String salesbillid) {
        this.salesbillid = salesbillid;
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

    /**
     * The customerid field is declared after these accessors, which Java allows; position has no
     * effect.
     */
    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    /**
     * 客户Id
     */
    private String customerid;


    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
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

    /**
     * salesbillno, salesdocno and salesbillid are three independent fields; filling one does not
     * fill the others.
     */
    public String getSalesbillno() {
        return salesbillno;
    }

    public void setSalesbillno(String salesbillno) {
        this.salesbillno = salesbillno;
    }

    private String salesbillno;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSignstatus() {
        return signstatus;
    }

    public void setSignstatus(String signstatus) {
        this.signstatus = signstatus;
    }

    public String getIsposting() {
        return isposting;
    }

    public void setIsposting(String isposting) {
        this.isposting = isposting;
    }

    public String getIsreverse() {
        return isreverse;
    }

    public void setIsreverse(String isreverse) {
        this.isreverse = isreverse;
    }

    public String getDeliverycustomerid() {
        return deliverycustomerid;
    }

    public void setDeliverycustomerid(String deliverycustomerid) {
        this.deliverycustomerid = deliverycustomerid;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns ctyid exactly as stored; it is a String, while DataBean.ctyid is an int.
     */
    public String getCtyid() {
        return ctyid;
    }

    public void setCtyid(String ctyid) {
        this.ctyid = ctyid;
    }

    /**
     * 县市区
     */
    private String ctyid;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getSareaid() {
        return sareaid;
    }

    public void setSareaid(String sareaid) {
        this.sareaid = sareaid;
    }

    public String getTareaid() {
        return tareaid;
    }

    public void setTareaid(String tareaid) {
        this.tareaid = tareaid;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Plain String filter, null until setMemo runs.
     */
    private String memo;

    /**
     * 销售单号
     */
    private String salesdocno;

    public String getLogisticsid() {
        return logisticsid;
    }

    public void setLogisticsid(String logisticsid) {
        this.logisticsid = logisticsid;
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

    public void setBilldate(List<String> billdate) {
        this.billdate = billdate;
    }

    public List<String> getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(List<String> appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    /**
     * Amounts arrive here as Strings, while the matching values in DealerSendEditDetail are
     * doubles, so any numeric comparison needs parsing first.
     */
    public List<String> getDeliveryamount() {
        return deliveryamount;
    }

    public void setDeliveryamount(List<String> deliveryamount) {
        this.deliveryamount = deliveryamount;
    }

}
