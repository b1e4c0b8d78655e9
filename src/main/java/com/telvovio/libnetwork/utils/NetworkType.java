package com.telvovio.libnetwork.utils;

/**
 * The kind of the current connection, as NetStateChangeReceiver tells them apart.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
