/*
 * Carries the paging and the free-text condition of a record list request.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * Body of salCollaborate/list.
 */
public class BusinessListParam {

    /**
     * The ints default to 0 unless set.
     */
    private int begin;
    private int currentPage;
    /**
     * The page size field is named sizePage here, while BalanceInterestParam and BalanceStockParam
     * use pageSize; the names are kept as they stand.
     */
    private int sizePage;
    private String condition;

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

    public int getSizePage() {
        return sizePage;
    }

    public void setSizePage(int sizePage) {
        this.sizePage = sizePage;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
