/*
 * Holds an itemId and six boolean flags, named for delete, modify, submit, verify, stop and
 * reverse-verify actions, each with a plain getter and setter. Every flag starts false, so a new
 * instance has all six off until a setter turns one on. Nothing here links the flags to each other
 * or to itemId, so any combination can be set.
 */
package com.telvovio.libcommon.entity.purchase;

public class DifferFooterEntity {
    /**
     * Stays null until setItemId is called; no flag depends on it.
     */
    private String itemId;
    private boolean showDel = false;
    private boolean showModify = false;
    private boolean showSubmit = false;
    private boolean showVerify = false;
    private boolean showStop = false;        //终止
    private boolean showUnVerify = false;       //反审

    public String getItemId() {
        return itemId;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public boolean isShowModify() {
        return showModify;
    }

    public boolean isShowSubmit() {
        return showSubmit;
    }

    public boolean isShowVerify() {
        return showVerify;
    }

    public boolean isShowStop() {
        return showStop;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public void setShowModify(boolean showModify) {
        this.showModify = showModify;
    }

    public void setShowSubmit(boolean showSubmit) {
        this.showSubmit = showSubmit;
    }

    public void setShowVerify(boolean showVerify) {
        this.showVerify = showVerify;
    }

    public void setShowStop(boolean showStop) {
        this.showStop = showStop;
    }

    public boolean isShowUnVerify() {
        return showUnVerify;
    }

    public void setShowUnVerify(boolean showUnVerify) {
        this.showUnVerify = showUnVerify;
    }
}
