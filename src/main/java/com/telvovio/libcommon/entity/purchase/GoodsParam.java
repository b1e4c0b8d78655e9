/*
 * Each sort helper goes through the private sort method, which writes curSort, orderby and desc in
 * one step so that a helper call leaves the three consistent. orderby and desc have no setters, so
 * only those helpers change them, while setCurSort changes the tab number alone. For example,
 * setPriceDown leaves curSort 4, orderby "price" and desc true, and resetSort sets orderby to null
 * with desc false.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Product list query: paging, keyword, price range and sort. curSort is the screen's sort tab
 * (0 composite, 1/2 sales up/down, 3/4 price up/down, 5/6 newest up/down) and is not sent; the
 * server gets it as orderby plus desc.
 */
public class GoodsParam {

    /**
     * transient also keeps curSort out of Java serialization.
     */
    private transient int curSort;
    private String orderby;
    private boolean desc;
    /**
     * begin and pageSize start at 0, and nothing here derives begin from a page number.
     */
    private int begin;
    private int pageSize;
    private String where;
    /**
     * The bounds are Strings, so an unset one stays null rather than 0, and nothing checks that
     * priceStart is below priceEnd.
     */
    private String priceEnd;
    private String priceStart;

    public int getCurSort() {
        return curSort;
    }

    public void setCurSort(int curSort) {
        this.curSort = curSort;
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

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getPriceEnd() {
        return priceEnd;
    }

    public void setPriceEnd(String priceEnd) {
        this.priceEnd = priceEnd;
    }

    public String getPriceStart() {
        return priceStart;
    }

    public void setPriceStart(String priceStart) {
        this.priceStart = priceStart;
    }

    /**
     * Three wildcard lists; reading them gives Object elements, so callers cast to whatever they
     * stored.
     */
    public static class ConditionBean {

        private List<?> brand;
        private List<?> category;
        private List<?> series;

        public List<?> getBrand() {
            return brand;
        }

        public void setBrand(List<?> brand) {
            this.brand = brand;
        }

        public List<?> getCategory() {
            return category;
        }

        public void setCategory(List<?> category) {
            this.category = category;
        }

        public List<?> getSeries() {
            return series;
        }

        public void setSeries(List<?> series) {
            this.series = series;
        }
    }

    public void resetSort() {
        sort(0, null, false);
    }

    public void setSalesUp() {
        sort(1, "salesvolume", false);
    }

    public void setSalesDown() {
        sort(2, "salesvolume", true);
    }

    public void setPriceUp() {
        sort(3, "price", false);
    }

    public void setPriceDown() {
        sort(4, "price", true);
    }

    public void setNewsUp() {
        sort(5, "createtime", false);
    }

    public void setNewsDown() {
        sort(6, "createtime", true);
    }

    /**
     * Odd tab numbers pass desc false and even ones pass true, so each field name serves two tabs:
     * 1 and 2 for salesvolume, 3 and 4 for price, 5 and 6 for createtime.
     */
    private void sort(int curSort, String orderby, boolean desc) {
        this.curSort = curSort;
        this.orderby = orderby;
        this.desc = desc;
    }
}
