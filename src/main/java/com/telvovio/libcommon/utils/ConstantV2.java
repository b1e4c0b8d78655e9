/*
 * Keeps the signed-in user and the menu memo in static fields, and wraps the preference keys for
 * the token, the login flag and the installer flag. saveUser clears the stored user and permission
 * rows, parses permissions, and stores the installer flag and the token before saving the user
 * with LitePal. initUser reloads the first stored user at startup. logout clears the fields, the
 * stored rows and the login preferences, then routes to the login screen. While no user is loaded,
 * the getters return an empty string, false, or "0" for the tax rate.
 */
package com.telvovio.libcommon.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.config.UserConfig;
import com.telvovio.libcommon.entity.MenuMemo;
import com.telvovio.libcommon.entity.litepal.UserInfo;
import com.telvovio.libcommon.entity.litepal.UserPermission;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 描述：新常量工具类，一切静态的，共用的，不易改变的数据
 */

public class ConstantV2 {
    public static String RetSusscee = "success";

    /**
     * saveUser and initUser set this and logout clears it. Every user getter checks it for null
     * before reading.
     */
    public static UserInfo _userInfo;

    public static String getUserId() {
        if (_userInfo == null) {
            return "";
        }
        return String.valueOf(_userInfo.getUserid());
    }

    public static MenuMemo menuMemo;

    /**
     * Never returns null, so callers can iterate the result without a check.
     */
    public static List<String> getAppMenuList() {
        if (menuMemo == null || menuMemo.getAppMenuList() == null) {
            return new ArrayList<>();
        }
        return menuMemo.getAppMenuList();
    }

    public static MenuMemo getMenuMemo() {
        return menuMemo;
    }

    public static void setMenuMemo(MenuMemo menuMemo) {
        ConstantV2.menuMemo = menuMemo;
    }

    public static boolean isInstaller() {
        return (boolean) PreferenceUtil.getInstance().get(UserConfig.IS_INSTALLER, PreferenceUtil.DataType.BOOLEAN, false);
    }

    public static void setInstaller(boolean isInstaller) {
        PreferenceUtil.getInstance().put(UserConfig.IS_INSTALLER, isInstaller);
    }

    public static void saveToken(String token) {
        PreferenceUtil.getInstance().put("mandi_token", token);
    }

    public static String getToken() {
        return (String) PreferenceUtil.getInstance().get("mandi_token", PreferenceUtil.DataType.STRING, "");
    }

    public static boolean canEditPrice() {
        if (_userInfo == null) {
            return false;
        }
        // Price editing is allowed only when parmvalue29 is exactly 1.
        return _userInfo.getParmvalue29() == 1;
    }

    public static boolean isLogistic() {
        if (_userInfo == null) {
            return false;
        }
        // The null check comes first, so a missing flag counts as not logistics. Only the string
        // "1" counts.
        return _userInfo.getIslogistics() != null && _userInfo.getIslogistics().equals("1");
    }

    public static String getDealerId() {
        if (_userInfo == null) {
            return "";
        }
        return _userInfo.getDealerid();
    }

    public static String getPurAccountTag() {
        if (_userInfo == null) {
            return "";
        }
        return _userInfo.getIschoice();
    }

    public static String getUserName() {
        if (_userInfo == null) {
            return "";
        }
        return _userInfo.getUsername();
    }

    /**
     * 获取员工姓名
     *
     * @return
     */
    public static String getStaffName() {
        if (_userInfo == null) {
            return "";
        }
        return _userInfo.getStaffname();
    }

    /**
     * 获取员工ID
     *
     * @return
     */
    public static String getStaffId() {
        if (_userInfo == null) {
            return "";
        }
        return _userInfo.getStaffid();
    }

    /**
     * 获取是否是领导
     *
     * @return
     */
    public static String getIsHead() {
        if (_userInfo == null) {
            return "";
        }
        return _userInfo.getIshead();
    }

    public static String getDealersId() {
        if (_userInfo == null) {
            return "";
        }
        return _userInfo.getDealerid();
    }

    public static String getDealersName() {
        if (_userInfo == null) {
            return "";
        }
        return _userInfo.getDealername();
    }

    /**
     * Unlike the other getters, this defaults to "0" when no user is loaded, so the result stays a
     * numeric string.
     */
    public static String getTaxrate() {
        if (_userInfo == null) {
            return "0";
        } else {
            return _userInfo.getTaxrate();
        }
    }

    public static String getRoleName() {
        if (_userInfo == null) {
            return "";
        }
        // Type codes "1" to "4" map to fixed role labels. Any other code gets the administrator
        // label.
        switch (_userInfo.getType()) {
            case "1":
                return "经销商";
            case "2":
                return "供应商";
            case "3":
                return "客户";
            case "4":
                return "物流公司";
            default:
                return "管理员";
        }
    }

    public static boolean needReLogin() {
        // A relogin is needed when the login flag is unset, or when the token is missing or older
        // than the validity window.
        return !isLogined() || !isTokenActive();
    }

    public static boolean isLogined() {
        return (boolean) PreferenceUtil.getInstance().get("is_logined", PreferenceUtil.DataType.BOOLEAN, false);
    }

    public static boolean isTokenActive() {
        if (TextUtils.isEmpty(getToken())) {
            return false;
        }

        // 43200000 ms is 12 × 3600 × 1000. For example, a login time 12 hours and 1 ms ago makes
        // the difference 43200001, which fails the check.
        long loginTime = PreferenceUtil.getInstance().getLong("login_time");

        // 登录有效期为12小时
        return System.currentTimeMillis() - loginTime <= 43200000L;
    }

    public static void saveUser(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }

        // Deleting every stored user and permission row first means the user saved below is the
        // row that findFirst in initUser later reads.
        clearUser();

        _userInfo = userInfo;

        if (userInfo.getUserpermission() != null) {
            MenuPermissionMemo.parseMenu(userInfo.getUserpermission());
        }

        // Only an isinstall value of 1 stores true. Every other value stores false.
        setInstaller(userInfo.getIsinstall() == 1);

        saveToken(userInfo.getSessiontoken());

        userInfo.save();
    }

    public static void initUser() {
        // Restores the in-memory user from the database. Menu permissions are reparsed only when
        // both a stored user and a saved permission memo exist.
        _userInfo = LitePal.findFirst(UserInfo.class);
        UserPermission userPermission = MenuPermissionMemo.getMemo();

        if (_userInfo != null && userPermission != null) {
            MenuPermissionMemo.parseMenu(userPermission);
        }
    }

    public static void clearUser() {
        LitePal.deleteAll(UserInfo.class);
        LitePal.deleteAll(UserPermission.class);
    }

    public static void logout(Context context) {
        // The in-memory state is cleared before routing, so no getter reports the old user. The
        // cast requires context to be an AppCompatActivity, otherwise a ClassCastException is
        // thrown.
        _userInfo = null;
        menuMemo = null;
        clearUser();

        // The saved token is not cleared here, but needReLogin still returns true because
        // isLogined now reads false.
        PreferenceUtil.getInstance().put(UserConfig.USERPWD, "");
        PreferenceUtil.getInstance().put("is_logined", false);

        ARouterUtils.goAct((AppCompatActivity) context, "/launcher/login");
    }
}
