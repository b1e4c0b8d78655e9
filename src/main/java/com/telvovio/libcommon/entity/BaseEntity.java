package com.telvovio.libcommon.entity;

/**
 * Envelope of every backend answer: status ("success" or an error code) and message.info; subclasses add rpdata.
 */
public class BaseEntity {

    private String status;

    private MessageBean message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean {
        private String info;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
