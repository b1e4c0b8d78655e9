/*
 * Holds one signcontractid string, which stays null until setSigncontractid stores a value.
 */
package com.telvovio.libcommon.entity.purchase;

public class DifferDetailParam {

    private String signcontractid;

    public String getSigncontractid() {
        return signcontractid;
    }

    public void setSigncontractid(String signcontractid) {
        this.signcontractid = signcontractid;
    }
}
