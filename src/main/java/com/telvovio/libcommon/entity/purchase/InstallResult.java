package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * Answer of the install order saves, audits and deletes. Unlike BaseEntity, getMessage gives the
 * server's text itself.
 */
public class InstallResult {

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
