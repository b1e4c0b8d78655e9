/*
 * Carries the single billid for an order-detail request; it stays null until setBillid is called.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * Body of sal/dealerOrder/getOrderDetail.
 */
public class DealerOrderDetailParam {

    private String billid;

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }
}
