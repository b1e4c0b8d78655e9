/*
 * Holds a bill id together with management, reason and survey-result text and an attachment list.
 * Each field is read and replaced by a plain accessor with no checks.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class ASalesFinishEntity {

    /**
     * An int like RpdataBean.billid, so it copies across directly; it reads 0 until set.
     */
    private int billid;

    private String management;
    private String reason;
    private String surveyresult;
    private List<AttachsBean> attach;

    public int getBillid() {
        return billid;
    }

    public String getSurveyresult() {
        return surveyresult;
    }

    public String getReason() {
        return reason;
    }

    public String getManagement() {
        return management;
    }

    public List<AttachsBean> getAttach() {
        return attach;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public void setSurveyresult(String surveyresult) {
        this.surveyresult = surveyresult;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setManagement(String management) {
        this.management = management;
    }

    /**
     * Keeps the passed list itself, so the holder and the caller share one list.
     */
    public void setAttach(List<AttachsBean> attach) {
        this.attach = attach;
    }
}
