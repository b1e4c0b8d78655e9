/*
 * Collects a submission through setters only: billid, a checkitem list of
 * InstallFinishParam.CheckBean, and two AttachsBean lists, attach1 and attach2. Nothing in the
 * class reads the fields back.
 */
package com.elrofen.module_purchase.bean;

import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.InstallFinishParam;

import java.util.List;

public class SubmitFontstallParam {
    private String billid;
    private List<InstallFinishParam.CheckBean> checkitem;
    private List<AttachsBean> attach1;
    private List<AttachsBean> attach2;

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public void setCheckitem(List<InstallFinishParam.CheckBean> checkitem) {
        this.checkitem = checkitem;
    }

    public void setAttach1(List<AttachsBean> attach1) {
        this.attach1 = attach1;
    }

    public void setAttach2(List<AttachsBean> attach2) {
        this.attach2 = attach2;
    }
}
