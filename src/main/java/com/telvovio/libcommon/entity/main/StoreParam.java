/*
 * Keeps paging state for a query: page number, start offset, page size, total pages and a where
 * string. Call intTotalPage with the total count before hasNext or setNextPage, because totalPage
 * starts at 0 and both compare against it; setNextPage then moves pageNo and recomputes begin.
 */
package com.telvovio.libcommon.entity.main;

public class StoreParam {
    private int pageNo = 1;
    private int begin = 0;
    private int pagesize = 10;
    private int totalPage = 0;
    private String where = "";

    /**
     * Restores the paging defaults but keeps where; clearCondition clears that separately.
     */
    public void reset() {
        this.pageNo = 1;
        this.begin = 0;
        this.pagesize = 10;
        this.totalPage = 0;
    }

    public void clearCondition(){
        where = "";
    }

    public void intTotalPage(int totalCount) {
        // Rounds up: 23 items with pagesize 10 give 23 / 10 = 2 with remainder 3, so totalPage
        // becomes 3.
        this.totalPage = totalCount / this.pagesize;
        if (totalCount % this.pagesize == 0)
            return;
        this.totalPage++;
    }

    public void setNextPage() {
        if (this.pageNo + 1 <= this.totalPage)
            this.pageNo++;
        else
            this.pageNo = this.totalPage;
        // begin is the zero-based offset of the page's first row; pageNo 2 with pagesize 10 gives
        // 10.
        this.begin = ((this.pageNo - 1) * this.pagesize);
    }

    public boolean hasNext() {
        if (this.pageNo + 1 <= this.totalPage)
            return true;
        return false;
    }

    public int getBegin() {
        return begin;
    }

    public int getPagesize() {
        return pagesize;
    }

    public String getWhere() {
        return where;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setWhere(String where) {
        this.where = where;
    }
}
