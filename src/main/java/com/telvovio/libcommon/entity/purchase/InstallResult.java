package com.telvovio.libcommon.entity.purchase;

/**
 * Answer of the install order saves, audits and deletes. Unlike BaseEntity, message here is the
 * server's text itself.
 */
public class InstallResult {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
