/*
 * Paging request body with a free-text condition plus begin, currentPage and pageSize. The three
 * ints read 0 unless set, and none is derived from another. For example, currentPage 3 with
 * pageSize 20 leaves begin at 0 until setBegin is called.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * Body of sys/dealerform/listCustomerNumByMap.
 */
public class BalanceClientParam {

    private String condition;
    private int begin;
    private int currentPage;
    private int pageSize;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
