/*
 * Carries only the bill id, as text, whose cancel item list is requested.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * Body of sal/dealerOrder/getCancelItemList.
 */
public class CancelProductParam {

    private String billid;

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }
}
