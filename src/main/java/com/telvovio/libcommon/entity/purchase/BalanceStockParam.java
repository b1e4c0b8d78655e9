/*
 * Carries a stock query: a free-text condition, the paging position, and optional product and
 * storage id lists that narrow the result.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Body of report/queryStock.
 */
public class BalanceStockParam {

    private String condition;
    /**
     * The paging ints default to 0 when not set.
     */
    private int begin;
    private int currentPage;
    private int pageSize;
    /**
     * Both id lists stay null unless set. The setters keep the caller's list, so later edits to
     * that list change what this body holds.
     */
    private List<Integer> prodid;
    private List<Integer> storageid;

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

    public List<Integer> getProdid() {
        return prodid;
    }

    public void setProdid(List<Integer> prodid) {
        this.prodid = prodid;
    }

    public List<Integer> getStorageid() {
        return storageid;
    }

    public void setStorageid(List<Integer> storageid) {
        this.storageid = storageid;
    }
}
