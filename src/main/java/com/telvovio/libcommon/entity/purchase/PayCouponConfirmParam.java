/*
 * Request data for the payment dialog, holding a bill id, the payable amount as text, a voucher
 * bill id and a memo.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * 支付弹窗_获取单号详情_参数
 */

public class PayCouponConfirmParam {
    private String billid;//采购合同id
    private String amount;//应付款
    /**
     * Null until set; paired with billid in the same request, but nothing here checks that they
     * relate.
     */
    private String voucherBillid;
    private String memo;//备注

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    /**
     * The amount is kept as a string, so callers must format and parse it themselves.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getVoucherBillid() {
        return voucherBillid;
    }

    public void setVoucherBillid(String voucherBillid) {
        this.voucherBillid = voucherBillid;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
