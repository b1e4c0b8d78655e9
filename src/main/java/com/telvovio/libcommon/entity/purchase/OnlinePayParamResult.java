/*
 * Holds a status and a PayForm carrying formStr. With no setters, only code that writes the fields
 * directly can fill them.
 */
package com.telvovio.libcommon.entity.purchase;

public class OnlinePayParamResult {
    private PayForm rpdata;
    private String status;

    public PayForm getRpdata() {
        return this.rpdata;
    }

    public String getStatus() {
        return this.status;
    }

    public static class PayForm {
        private String formStr;

        public String getFormStr() {
            return this.formStr;
        }
    }
}
