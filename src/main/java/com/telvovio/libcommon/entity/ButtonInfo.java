package com.telvovio.libcommon.entity;

/**
 * One button permission inside a menu (MenuInfo.list).
 */
public class ButtonInfo {
    private String buttonname;

    public String getButtonname() {
        return buttonname;
    }
}
