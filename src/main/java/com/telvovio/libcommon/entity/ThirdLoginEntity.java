/*
 * Holds a third-party login reply as a result code, a message and a nested pair of sso type and
 * name.
 */
package com.telvovio.libcommon.entity;

/**
 * Unlike several other replies here, it does not extend BaseEntity and declares its own result and
 * msg.
 */
public class ThirdLoginEntity {

    private int result;
    private String msg;
    /**
     * Null until set, so callers should check it before reading the nested values.
     */
    private SxwResponeBean sxwRespone;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SxwResponeBean getSxwRespone() {
        return sxwRespone;
    }

    public void setSxwRespone(SxwResponeBean sxwRespone) {
        this.sxwRespone = sxwRespone;
    }

    /**
     * Holds the same ssoType and ssoName pair that RegisterPageParam carries, so values can be
     * copied across one to one.
     */
    public static class SxwResponeBean {

        private int ssoType;
        private String ssoName;

        public int getSsoType() {
            return ssoType;
        }

        public void setSsoType(int ssoType) {
            this.ssoType = ssoType;
        }

        public String getSsoName() {
            return ssoName;
        }

        public void setSsoName(String ssoName) {
            this.ssoName = ssoName;
        }
    }
}
