/*
 * Holds a datetype and a start and end date as Strings, with the defaults set by the field
 * initializers; nothing checks the dates' format or their order.
 */
package com.telvovio.libcommon.entity.purchase;

public class HomeAmountParam {

    /**
     * datetype : 1
     * startdate :
     * enddate :
     */

    private String datetype = "1";
    /**
     * startdate and enddate start as "" rather than null, so their getters return a non-null
     * string until a setter stores null.
     */
    private String startdate = "";
    private String enddate = "";

    public String getDatetype() {
        return datetype;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setDatetype(String datetype) {
        this.datetype = datetype;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }
}
