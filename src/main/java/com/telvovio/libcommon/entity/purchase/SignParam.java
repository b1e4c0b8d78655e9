/*
 * Groups a bill id, installation and receipt details and an attachment list behind plain getters
 * and setters; the dates are kept as Strings whose format is never checked.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class SignParam {
    private String billid;
    private String installdate;
    private String installer;
    private String installgroup;
    private String receiptdate;
    /**
     * Has no initializer, so getAttach returns null until setAttach is called. The getter hands
     * back the stored list itself, so changes made through it reach this object.
     */
    private List<AttachsBean> attach;

    public String getBillid() {
        return billid;
    }


    public String getInstalldate() {
        return installdate;
    }


    public String getInstaller() {
        return installer;
    }


    public String getInstallgroup() {
        return installgroup;
    }


    public String getReceiptdate() {
        return receiptdate;
    }

    public List<AttachsBean> getAttach() {
        return attach;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public void setInstalldate(String installdate) {
        this.installdate = installdate;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }

    public void setInstallgroup(String installgroup) {
        this.installgroup = installgroup;
    }

    public void setReceiptdate(String receiptdate) {
        this.receiptdate = receiptdate;
    }

    public void setAttach(List<AttachsBean> attach) {
        this.attach = attach;
    }
}
