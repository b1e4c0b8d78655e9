/*
 * Holds two gesture counters on top of BaseEntity, each starting at 0 until set.
 */
package com.telvovio.libcommon.entity;

public class GestureEntity extends BaseEntity {
    private int totalNum=0;
    private int unblockTm=0;

    public int getTotalNum() {
        return totalNum;
    }

    public int getUnblockTm() {
        return unblockTm;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUnblockTm(int unblockTm) {
        this.unblockTm = unblockTm;
    }
}
