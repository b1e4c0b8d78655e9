/*
 * Pairs a bill id with an amount, both as text, so the caller formats the amount itself and this
 * class does no number checking.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * Body of pur/purrorder/confirmBalancepay, sal/dealerOrder/confirmBalancepay.
 */
public class PayAccountConfirmParam {

    private String amount;
    private String billid;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }
}
