/*
 * Holds the same seven paging and filter values as BalanceAccountParam, with identical names and
 * types, in a separate class. page and pageSize set the slice, dealerid and datatype select
 * records, and the bill date range and types filter them.
 */
package com.telvovio.libcommon.entity.purchase;

public class BalanceCouponParam {


    /**
     * page : 1
     * pageSize : 20
     * dealerid : 3256
     * datatype : 3
     * billdatebegin :
     * billdateend :
     * types : 1
     */

    private int page;
    /**
     * As ints, pageSize, page and datatype cannot be left empty and read 0 until set, while the
     * four String fields read null until set.
     */
    private int pageSize;
    private String dealerid;
    private int datatype;
    private String billdatebegin;
    private String billdateend;
    private String types;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getDealerid() {
        return dealerid;
    }

    public void setDealerid(String dealerid) {
        this.dealerid = dealerid;
    }

    public int getDatatype() {
        return datatype;
    }

    public void setDatatype(int datatype) {
        this.datatype = datatype;
    }

    public String getBilldatebegin() {
        return billdatebegin;
    }

    public void setBilldatebegin(String billdatebegin) {
        this.billdatebegin = billdatebegin;
    }

    public String getBilldateend() {
        return billdateend;
    }

    public void setBilldateend(String billdateend) {
        this.billdateend = billdateend;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
