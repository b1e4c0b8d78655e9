/*
 * Stores one received message as a LitePal model: sender, number, full and short time strings,
 * body text and a read flag. Each field has only a plain getter and setter with no checks.
 * readState starts at 0, the unread value named in its comment, so a new message counts as unread
 * until setReadState(1) is called.
 */
package com.telvovio.libcommon.entity.litepal;

import org.litepal.crud.LitePalSupport;

public class MsgInfo extends LitePalSupport {

    /** 发件人*/
    private String sender;
    /** 发件人电话号码*/
    private String number;
    /** 发件时间*/
    private String receiveTime;
    /** 发件时间*/
    private String receiveTimeShort;
    /** 发件内容*/
    private String content;
    /** 用于区分是否已读  0 未读   1  已读*/
    private int readState = 0;

    public String getSender() {
        return sender;
    }

    public String getNumber() {
        return number;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getReceiveTimeShort() {
        return receiveTimeShort;
    }

    public String getContent() {
        return content;
    }

    public int getReadState() {
        return readState;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Both time fields are plain text set separately; nothing keeps the short form in step with
     * the full one.
     */
    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReceiveTimeShort(String receiveTimeShort) {
        this.receiveTimeShort = receiveTimeShort;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores any int as given; only 0 and 1 carry a meaning in the field comment.
     */
    public void setReadState(int readState) {
        this.readState = readState;
    }
}
