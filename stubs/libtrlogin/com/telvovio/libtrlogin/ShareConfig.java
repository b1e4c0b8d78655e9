// Plain stand-in for the product's own third-party sign-in/share module (com.telvovio.libtrlogin), which is
// not part of this source and is not rebuilt (a sign-in service): it only keeps the keys it is given.
package com.telvovio.libtrlogin;

public class ShareConfig {

    private String qqId;
    private String weiboId;
    private String wxId;
    private String weiboRedirectUrl;
    private String wxSecret;

    public static ShareConfig instance() {
        return new ShareConfig();
    }

    public ShareConfig qqId(String id) {
        qqId = id;
        return this;
    }

    public ShareConfig weiboId(String id) {
        weiboId = id;
        return this;
    }

    public ShareConfig wxId(String id) {
        wxId = id;
        return this;
    }

    public ShareConfig weiboRedirectUrl(String url) {
        weiboRedirectUrl = url;
        return this;
    }

    public ShareConfig wxSecret(String secret) {
        wxSecret = secret;
        return this;
    }
}
