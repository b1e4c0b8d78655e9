package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * Answer of pub/customer/deleteCustomer, sal/signcontract/delete, sal/signcontract/save,
 * sal/signcontract/stop, sal/signcontract/submit, sal/signcontract/unAudit,
 * sal/signcontract/verify, sal/terminalOrder/insertPaymentdetails, sal/terminalOrder/updateSign,
 * salCollaborate/status/updateStatus, salCollaborate/unAudit,
 * ser/saledelivery/deleteSalesAndDelivery, ser/salesoutlet/deleteSalesAndDelivery,
 * ser/salesoutlet/updateSign, ser/series/complete1, ser/serinstall/updateSign.
 * Unlike BaseEntity, getMessage gives the server's text itself.
 */
public class CommonResult {

    private String status;
    private BaseEntity.MessageBean message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The server's message text (message.info of the answer), or null.
     */
    public String getMessage() {
        return message == null ? null : message.getInfo();
    }

    public void setMessage(BaseEntity.MessageBean message) {
        this.message = message;
    }
}
