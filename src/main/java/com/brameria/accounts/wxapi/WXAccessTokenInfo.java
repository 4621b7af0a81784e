/*
 * Holds the three values of a token answer, the access token, the refresh token and the openid,
 * behind getters only.
 */
package com.brameria.accounts.wxapi;

/**
 * Answer of sns/oauth2/access_token and sns/oauth2/refresh_token.
 */
public class WXAccessTokenInfo {

    private String access_token;
    private String refresh_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

}
