package com.brameria.accounts.wxapi;

/**
 * Answer of sns/aaswuth, the check of a cached access token.
 */
public class AccessTokenResponse {

    private int errcode;

    public int getErrcode() {
        return errcode;
    }

}
