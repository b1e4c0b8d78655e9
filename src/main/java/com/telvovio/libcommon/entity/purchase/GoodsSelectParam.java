/*
 * Holds the settings for a goods selection query: begin and pageSize default to 0 and 10, where to
 * an empty string and orderType to "0", while dealerid and supplierid stay null until set. Setters
 * store values as given, so a negative begin or a zero pageSize is kept unchanged.
 */
package com.telvovio.libcommon.entity.purchase;

public class GoodsSelectParam {

    private int begin = 0;
    private int pageSize = 10;
    private String where = "";
    private String dealerid;
    /**
     * A String default rather than an int, so readers compare it as text, for example
     * "0".equals(getOrderType()).
     */
    private String orderType = "0";
    private String supplierid;
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getBegin() {
        return begin;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getWhere() {
        return where;
    }

    public String getDealerid() {
        return dealerid;
    }

    public String getSupplierid() {
        return supplierid;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public void setDealerid(String dealerid) {
        this.dealerid = dealerid;
    }

    public void setSupplierid(String supplierid) {
        this.supplierid = supplierid;
    }
}
