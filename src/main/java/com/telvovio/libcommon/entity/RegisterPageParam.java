/*
 * Carries the settings for the first registration screen, with defaults from the constructor and
 * one reset step.
 */
package com.telvovio.libcommon.entity;

import java.io.Serializable;

/**
 * 注册流程中第一个界面的参数封装 <br>
 * <br>
 */
public class RegisterPageParam extends BaseEntity implements Serializable {

    /**
     * 注册方式参数
     */
    private int registerType;

    /**
     * ssoType 表示第三方应用类型 跟slzx平台保持一致
     */
    private int ssoType;

    /**
     * 第三方提供给slzx的登录用户名
     */
    private String ssoName;

    /**
     * 从慧享吧过来的时候附带的参数此字段没用到
     */
    private String extInfo;
    /**
     * 关联code
     */
    private String code;

    /**
     * Sets registerType and ssoType to 1, ssoName to "qq", and both remaining strings to empty.
     */
    public RegisterPageParam() {
        registerType = 1;
        ssoType = 1;
        ssoName = "qq";
        extInfo = "";
        code = "";
    }

    /**
     * Resets registerType only. For example, after setRegisterType(3) and setSsoName("wx"), a
     * reset gives registerType 1 while ssoName stays "wx".
     */
    public void reset() {
        registerType = 1;
    }

    public int getRegisterType() {
        return registerType;
    }

    public int getSsoType() {
        return ssoType;
    }

    public String getSsoName() {
        return ssoName;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setSsoType(int ssoType) {
        this.ssoType = ssoType;
    }

    public void setSsoName(String ssoName) {
        this.ssoName = ssoName;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getCode() {
        return code;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
