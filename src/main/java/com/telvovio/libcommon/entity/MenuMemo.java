/*
 * Holds menu names as a list and button names grouped by a string key.
 */
package com.telvovio.libcommon.entity;

import java.util.List;
import java.util.Map;

public class MenuMemo {
    private List<String> appMenuList;
    /**
     * Each key maps to its own list of names; keys with no entry give null from get().
     */
    private Map<String, List<String>> buttonMap;

    public List<String> getAppMenuList() {
        return appMenuList;
    }

    /**
     * Both getters return the stored objects themselves, so changes made through them show up
     * here.
     */
    public Map<String, List<String>> getButtonMap() {
        return buttonMap;
    }

    public void setAppMenuList(List<String> appMenuList) {
        this.appMenuList = appMenuList;
    }

    public void setButtonMap(Map<String, List<String>> buttonMap) {
        this.buttonMap = buttonMap;
    }
}
