/*
 * Holds customerid as an int, which reads 0 until set, and datatype as a String, which reads null
 * until set, behind plain getters and setters with no checks.
 */
package com.telvovio.libcommon.entity.purchase;

public class BalanceClientDetailParam {

    /**
     * customerid : 1821
     * datatype : 2
     */

    private int customerid;
    private String datatype;

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }
}
