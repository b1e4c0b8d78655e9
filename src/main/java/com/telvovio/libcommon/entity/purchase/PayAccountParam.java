/*
 * Request data for the payment dialog's account lookup, holding a contract bill id and its
 * supplier id with plain accessors.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * 付款弹窗_获取账号_参数
 */

public class PayAccountParam {
    private String billid;//采购合同id
    private String dealerid;//合同上 供应商id

    public String getBillid() {
        return billid;
    }

    public String getDealerid() {
        return dealerid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public void setDealerid(String dealerid) {
        this.dealerid = dealerid;
    }
}
