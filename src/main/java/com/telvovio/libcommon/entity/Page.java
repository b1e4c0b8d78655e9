package com.telvovio.libcommon.entity;

/**
 * Paging state of one list screen. Pages count from 1; begin is the row offset of the current page
 * ((pageNo - 1) * pageSize). A fresh Page is on page 1 with 20 rows a page and no known total, so
 * hasNextPage stays false until setTotalPages has been given the count of the first answer.
 */
public class Page {

    private int pageNo = 1;
    private int pageSize = 20;
    private int totalPages;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getBegin() {
        return (pageNo - 1) * pageSize;
    }

    public boolean hasNextPage() {
        return pageNo < totalPages;
    }

    public void setNextPageNo() {
        pageNo++;
    }

    public void resetPage() {
        pageNo = 1;
    }
}
