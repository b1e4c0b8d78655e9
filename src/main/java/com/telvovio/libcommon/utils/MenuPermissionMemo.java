/*
 * Keeps the user's menu and button permissions in two places: a JSON copy in preferences keyed by
 * user id, and a parsed MenuMemo held by ConstantV2. parseMenu builds the memo on a background
 * pool thread and then persists the permission. getButtons and isBtnShow read only the in-memory
 * memo, so they see nothing until parseMenu has run, while getMemo reads back the persisted copy.
 */
package com.telvovio.libcommon.utils;

import android.text.TextUtils;

import com.telvovio.libcommon.config.UserConfig;
import com.telvovio.libcommon.entity.ButtonInfo;
import com.telvovio.libcommon.entity.MenuInfo;
import com.telvovio.libcommon.entity.MenuMemo;
import com.telvovio.libcommon.entity.litepal.UserPermission;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限内存操作
 */
public class MenuPermissionMemo {

    // 保存菜单到本地
    public static void saveMemo(UserPermission userPermission) {
        if (userPermission == null) {
            return;
        }
        // Serialization or storage failures are printed and swallowed.
        try {
            String menuJson = new Gson().toJson(userPermission);
            // The key ends with the current user id, so each user keeps a separate copy.
            PreferenceUtil.getInstance().put(UserConfig.MENU_BUTTON + "_" + ConstantV2.getUserId(), menuJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UserPermission getMemo() {
        // Missing or empty JSON and JSON that fails to parse both give null.
        String menuJson = (String) PreferenceUtil.getInstance().get(UserConfig.MENU_BUTTON + "_" + ConstantV2.getUserId(), PreferenceUtil.DataType.STRING, "");
        if (TextUtils.isEmpty(menuJson)) {
            return null;
        } else {
            UserPermission permissionMemo = null;
            try {
                permissionMemo = new Gson().fromJson(menuJson, UserPermission.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (permissionMemo == null) {
                return null;
            }

            return permissionMemo;
        }
    }

    // 根据menuCode获取该页面内的button集合
    public static List<String> getButtons(String menuCode) {
        if (TextUtils.isEmpty(menuCode)) {
            return new ArrayList<String>();
        }

        List<String> buttons = null;
        MenuMemo memo = ConstantV2.getMenuMemo();
        if (memo == null || memo.getButtonMap() == null) {
            return new ArrayList<String>();
        }
        Map<String, List<String>> buttonMap = memo.getButtonMap();
        // The stored list itself is returned, not a copy, so changing it changes the memo; a
        // missing code gives a new empty list.
        buttons = buttonMap.get(menuCode);

        if (buttons == null) {
            return new ArrayList<String>();
        }
        return buttons;
    }

    // 根据权限名称，判断是否需要显示该button
    public static boolean isBtnShow(String buttonName, List<String> buttons) {
        if (TextUtils.isEmpty(buttonName)) {
            return false;
        }
        if (buttons == null || buttons.size() < 1) {
            return false;
        }

        return buttons.contains(buttonName);
    }

    public static void parseMenu(final UserPermission userPermission) {
        if (userPermission == null) {
            return;
        }
        // The work runs on the pool from CommonThreadFactory, so the memo is updated after
        // parseMenu returns.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MenuInfo> menuInfoList = userPermission.getAppMenuList2();
            List<String> menuCodeList = userPermission.getAppMenuList();
            // Without a menu code list, nothing is published or saved.
            if (menuCodeList == null) {
                return;
            }
            MenuMemo memo = new MenuMemo();
            memo.setAppMenuList(menuCodeList);
            // The memo is published with menu codes before its button map is built, so getButtons
            // returns empty lists until the map is set below.
            ConstantV2.setMenuMemo(memo);

            if (menuInfoList == null) {
                saveMemo(userPermission);
                return;
            }

            HashMap<String, List<String>> buttonMap = new HashMap<>();
            for (MenuInfo menuInfo : menuInfoList) {
                if (menuInfo == null) {
                    continue;
                }
                String menuCode = menuInfo.getName();
                List<ButtonInfo> buttonInfoList = menuInfo.getList();
                ParseButton(buttonMap, menuCode, buttonInfoList);
            }
            memo.setButtonMap(buttonMap);
            ConstantV2.setMenuMemo(memo);
            saveMemo(userPermission);
        });
    }

    /**
     * Collects the non-null buttons' names for one menu; a menu with no such buttons gets no
     * entry, and a repeated menu name replaces the earlier list.
     */
    private static void ParseButton(Map<String, List<String>> buttonMap, String menuCode, List<ButtonInfo> buttonList) {
        if (buttonList == null || buttonList.size() < 1) {
            return;
        }
        List<String> buttonNameList = new ArrayList<>();
        for (ButtonInfo button : buttonList) {
            if (button == null) {
                continue;
            }
            buttonNameList.add(button.getButtonname());
        }
        if (buttonNameList.size() < 1) {
            return;
        }
        buttonMap.put(menuCode, buttonNameList);
    }
}
