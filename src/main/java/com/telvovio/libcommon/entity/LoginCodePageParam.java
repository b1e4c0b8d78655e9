/*
 * Carries the code page's mode, phone number and hashed password between screens.
 */
package com.telvovio.libcommon.entity;

/**
 * 登录模块中获取验证码界面参数 <br>
 * <br>
 */
public class LoginCodePageParam extends BaseEntity {
    /**
     * 老用户登录
     */
    public static final int TYPE_LOGIN = 1;
    /**
     * 设备异常认证
     */
    public static final int TYPE_EXCEPTION_AUTH = 2;

    /**
     * 界面身份认证
     */
    public static final int TYPE_AUTH_IDENTIFY = 3;

    /**
     * 当前界面绑定的功能类型
     */
    private int funcType = TYPE_LOGIN;
    /**
     * 手机号
     */
    private String phoneNum = "";

    /**
     * md5加密的密码
     */
    private String md5pwd = "";

    public int getFuncType() {
        return funcType;
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getMd5pwd() {
        return md5pwd;
    }

    public void setMd5pwd(String md5pwd) {
        this.md5pwd = md5pwd;
    }
}
