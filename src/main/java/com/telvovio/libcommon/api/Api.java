/*
 * Holds a settable base domain and appends attachment paths to it on each call, so initApiUrl must
 * run first with a domain ending in a slash.
 */
package com.telvovio.libcommon.api;

/**
 * 网络请求url集中配置
 */
public class Api {

    public static String APP_DOMAIN = "";

    public static void initApiUrl(String appDomain) {
        APP_DOMAIN = appDomain;
    }

    public static String getImageUrl() {
        return APP_DOMAIN + "attach/";
    }

    public static String getNewImageUrl() {
        return APP_DOMAIN + "BZCloud/v1/api/common/attach/download?sessionToken=";
    }
}
