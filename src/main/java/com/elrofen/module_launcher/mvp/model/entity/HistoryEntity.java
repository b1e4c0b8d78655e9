package com.elrofen.module_launcher.mvp.model.entity;

/**
 * One account in the login history (kept as JSON in the preferences by HistoryDialog).
 */
public class HistoryEntity {
    private String userName;
    private String pwd;
    private String loginTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
}
