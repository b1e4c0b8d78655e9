package com.telvovio.libcommon.entity;

import java.util.List;

/**
 * One menu of the login permissions (appMenuList2): its name and the buttons the user may use in it.
 */
public class MenuInfo {
    private String name;
    private List<ButtonInfo> list;

    public String getName() {
        return name;
    }

    public List<ButtonInfo> getList() {
        return list;
    }
}
