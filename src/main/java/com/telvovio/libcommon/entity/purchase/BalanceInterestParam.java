/*
 * Carries the filters and paging of a budget listing request: a bill date range, a date type, a
 * free-text condition and the page position.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * Body of systemReport/getBudgetList.
 */
public class BalanceInterestParam {

    /**
     * End date of the range, kept as text in whatever form the caller gives; sbilldate below is
     * its start.
     */
    private String ebilldate;
    private String sbilldate;
    /**
     * The only field with a preset value; the others start as null or 0.
     */
    private String datetype = "1"; // InterestActivity starts on today's range, segment 0
    /**
     * Ints default to 0, so begin, currentPage and pageSize are 0 unless the caller sets them.
     */
    private int begin;
    private String condition;
    private int currentPage;
    private int pageSize;

    public String getEbilldate() {
        return ebilldate;
    }

    public void setEbilldate(String ebilldate) {
        this.ebilldate = ebilldate;
    }

    public String getSbilldate() {
        return sbilldate;
    }

    public void setSbilldate(String sbilldate) {
        this.sbilldate = sbilldate;
    }

    public String getDatetype() {
        return datetype;
    }

    public void setDatetype(String datetype) {
        this.datetype = datetype;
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
}
