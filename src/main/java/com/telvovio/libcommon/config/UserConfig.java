/*
 * Holds string keys for locally stored user and app settings; the throwing private constructor
 * keeps it a static holder.
 */
package com.telvovio.libcommon.config;

public class UserConfig {


    public static String IS_INSTALLER = "arte_is_installer";
    public static String REMEMBER_TAG = "arte_mundi_remember_tag";
    public static String USERPWD = "arte_mundi_pwd";

    /** 本地app菜单和服务端分发口径对应公用字段名                   */
    public static String MENU_BUTTON = "menu_button";
    /** 本地保存当前最新版本公用字段名 */
    public static String APP_VERSION = "app_version";


    /**
     * Throws even when called through reflection.
     */
    private UserConfig() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

}
