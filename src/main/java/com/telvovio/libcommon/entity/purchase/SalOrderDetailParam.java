/*
 * Carries only the billid text for the detail request named in the class comment, and it is null
 * until set.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * Body of sal/terminalOrder/getOrderDetail.
 */
public class SalOrderDetailParam {

    private String billid;

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }
}
