/*
 * One row of area data, made of an areaid and areaname plus amount, count, rate and rateinfo. All
 * are held as Strings that start null.
 */
package com.elrofen.module_main.mvp.model.entity;

public class PieInfo {
    /**
     * Values that look numeric are still stored as text, and no setter checks their format. A
     * caller that parses amount, count or rate must first guard against null or non-numeric
     * strings.
     */
    private String amount;
    private String areaid;
    private String areaname;
    private String count;
    private String rate;
    private String rateinfo;

    public String getAmount() {
        return amount;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getCount() {
        return count;
    }

    public String getRate() {
        return rate;
    }

    public String getRateinfo() {
        return rateinfo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRateinfo(String rateinfo) {
        this.rateinfo = rateinfo;
    }
}
