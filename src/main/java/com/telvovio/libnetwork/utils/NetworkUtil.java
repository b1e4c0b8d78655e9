/*
 * Two static checks: getNetworkType maps the active connection to a NetworkType from the system's
 * connection state alone. pingUrlSuc sends a HEAD request and blocks for up to the timeouts.
 */
package com.telvovio.libnetwork.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.telvovio.libcommon.api.Api;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The current connection's kind, and whether the app's server answers.
 */
public class NetworkUtil {

    @SuppressWarnings("deprecation")
    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager, no active network, or one not connected all give NETWORK_NO.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        // Connected, but neither Wi-Fi nor mobile, is NETWORK_UNKNOWN.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        // Mobile subtypes are grouped by radio generation; any subtype not listed gives
        // NETWORK_UNKNOWN, and NR falls under NETWORK_4G because the enum has no 5G value.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetworkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetworkType.NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.NETWORK_4G;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    /**
     * Whether the connection reaches the internet: the app's server (Api.APP_DOMAIN, a setting)
     * answers within 3 s. Runs on the calling (background) thread.
     */
    public static boolean pingUrlSuc() {
        if (TextUtils.isEmpty(Api.APP_DOMAIN)) {
            return false;
        }
        HttpURLConnection conn = null;
        try {
            // A malformed address throws here and is caught below, giving false.
            conn = (HttpURLConnection) new URL(Api.APP_DOMAIN).openConnection();
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setRequestMethod("HEAD");
            // Any HTTP status counts, 404 and 500 included, because only reaching the server
            // matters.
            return conn.getResponseCode() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on both the success and the failure path, so the connection is always released.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
