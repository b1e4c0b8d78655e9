/*
 * Carries one call record to add to an install bill: the call time, start datetime, status and
 * bill id, all as text. reset clears the call fields but keeps billid, so one instance can be
 * refilled for the next call on the same bill.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * Body of ser/serinstall/addInstallphone.
 */
public class CallRecordParam {

    private String time;
    private String datetime;
    private String status;
    private String billid;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    /**
     * Clears the previous call's time, start and status; the bill stays.
     */
    public void reset() {
        time = null;
        datetime = null;
        status = null;
    }
}
