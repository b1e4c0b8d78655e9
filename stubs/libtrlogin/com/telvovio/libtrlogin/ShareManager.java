// Plain stand-in for the product's own third-party sign-in/share module (com.telvovio.libtrlogin), which is
// not part of this source and is not rebuilt (a sign-in service): init only keeps the configuration; no
// QQ, Weibo or WeChat SDK is behind it.
package com.telvovio.libtrlogin;

public class ShareManager {

    private static ShareConfig config;

    public static void init(ShareConfig shareConfig) {
        config = shareConfig;
    }

    /** The configuration last given to init, or null. */
    public static ShareConfig getConfig() {
        return config;
    }
}
