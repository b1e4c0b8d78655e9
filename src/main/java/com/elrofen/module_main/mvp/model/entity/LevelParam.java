/*
 * Request parameter holding a datetype string, two string lists, per-section date strings for
 * dealer, product, area, customer and order, an int dt, and a showName. Each getter and setter
 * reads or writes one field with no checks. Callers fill in the fields they need before the object
 * is used.
 */
package com.elrofen.module_main.mvp.model.entity;

import java.util.List;

public class LevelParam {

    /**
     * datetype starts as the string "1" and dt as the int 1. Every other field starts null,
     * including both lists.
     */
    private String datetype = "1";
    /**
     * Stored and returned by reference, not copied. Because billdate and module can be null,
     * readers must handle null before iterating.
     */
    private List<String> billdate;
    private List<String> module;
    private String dealerDate;
    private String productDate;
    private String areaDate;
    private String customerDate;
    private String orderDate;
    /**
     * dt is an int while datetype is a String. Both begin at 1, but setting one never updates the
     * other.
     */
    private int dt = 1;
    private String showName;

    public int getDt() {
        return dt;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }

    public String getCustomerDate() {
        return customerDate;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setCustomerDate(String customerDate) {
        this.customerDate = customerDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getDealerDate() {
        return dealerDate;
    }

    public String getProductDate() {
        return productDate;
    }

    public String getAreaDate() {
        return areaDate;
    }

    public void setDealerDate(String dealerDate) {
        this.dealerDate = dealerDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public void setAreaDate(String areaDate) {
        this.areaDate = areaDate;
    }

    public String getDatetype() {
        return datetype;
    }

    public List<String> getBilldate() {
        return billdate;
    }

    public List<String> getModule() {
        return module;
    }

    public void setDatetype(String datetype) {
        this.datetype = datetype;
    }

    public void setBilldate(List<String> billdate) {
        this.billdate = billdate;
    }

    public void setModule(List<String> module) {
        this.module = module;
    }
}
