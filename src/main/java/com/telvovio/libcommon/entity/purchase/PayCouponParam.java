/*
 * Request body holding only a bill id as text; it stays null until setBillid is called.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * Body of pur/purrorder/getVoucherpayment, sal/dealerOrder/getVoucherpayment.
 */
public class PayCouponParam {

    private String billid;

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }
}
