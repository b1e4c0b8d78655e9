/*
 * Gson-mapped answer for a single notice. It has BaseEntity's status and message plus rpdata
 * holding noticename, notification text and sendtime, all kept as the strings received.
 */
package com.telvovio.libcommon.entity.main;

import com.telvovio.libcommon.entity.BaseEntity;

public class MsgDetailEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * Gson leaves rpdata null when the answer has no such object, so callers check getRpdata
     * before reading its fields.
     */
    public static class RpdataBean {

        private String noticename;
        private String notification;
        /**
         * Kept as the raw string; no date parsing happens here.
         */
        private String sendtime;

        public String getNoticename() {
            return noticename;
        }

        public void setNoticename(String noticename) {
            this.noticename = noticename;
        }

        public String getNotification() {
            return notification;
        }

        public void setNotification(String notification) {
            this.notification = notification;
        }

        public String getSendtime() {
            return sendtime;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }
    }
}
