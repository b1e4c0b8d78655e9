/*
 * Holds a gesture check reply from BaseEntity plus a nested MsgInfo with two int values.
 */
package com.telvovio.libcommon.entity;

public class GestureAuth extends BaseEntity {

    private MsgInfo msgInfo;

    public MsgInfo getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(MsgInfo msgInfo) {
        this.msgInfo = msgInfo;
    }

    /**
     * An inner class, not static, so in Java code a MsgInfo can only be made through an existing
     * GestureAuth instance.
     */
    public class MsgInfo{
        public int getResult() {
            return result;
        }

        public int getUnblockTm() {
            return unblockTm;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setUnblockTm(int unblockTm) {
            this.unblockTm = unblockTm;
        }

        /**
         * Both fields read 0 when never set.
         */
        private int result;
        private int unblockTm;

    }
}
