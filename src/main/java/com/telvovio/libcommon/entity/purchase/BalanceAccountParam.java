/*
 * Holds the paging and filter values for a balance query. page and pageSize pick the slice,
 * dealerid and datatype pick the records, and the two bill dates plus types narrow them further.
 * It is a plain holder with paired getters and setters and no logic between fields.
 */
package com.telvovio.libcommon.entity.purchase;

public class BalanceAccountParam {

    /**
     * page : 1
     * pageSize : 20
     * dealerid : 1821
     * datatype : 2
     * billdatebegin :
     * billdateend :
     * types :
     */

    private int page;
    /**
     * page, pageSize and datatype are int, so an unset one reads as 0 rather than null, while the
     * String fields stay null until set.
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
