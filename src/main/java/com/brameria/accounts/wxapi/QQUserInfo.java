package com.brameria.accounts.wxapi;

/**
 * The QQ login result, filled by Gson from the JSON the QQ SDK returns.
 */
public class QQUserInfo {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

}
