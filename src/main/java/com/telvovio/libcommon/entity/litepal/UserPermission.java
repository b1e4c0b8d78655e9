/*
 * Holds a user's permissions as a LitePal model: an isAdmin int and two lists, one of MenuInfo
 * entries and one of strings, both starting empty.
 */
package com.telvovio.libcommon.entity.litepal;

import com.telvovio.libcommon.entity.MenuInfo;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class UserPermission extends LitePalSupport {

    private int isAdmin;

    /** 应用权限 */
    private List<MenuInfo> appMenuList2 = new ArrayList<>();
    /** 功能权限 */
    private List<String> appMenuList = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so a caller that adds to it changes this object.
     */
    public List<MenuInfo> getAppMenuList2() {
        return appMenuList2;
    }

    public void setAppMenuList2(List<MenuInfo> appMenuList2) {
        this.appMenuList2 = appMenuList2;
    }

    public List<String> getAppMenuList() {
        return appMenuList;
    }

    /**
     * Replaces the whole list reference; passing null makes getAppMenuList return null instead of
     * an empty list.
     */
    public void setAppMenuList(List<String> appMenuList) {
        this.appMenuList = appMenuList;
    }
}
