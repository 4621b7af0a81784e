/*
 * Read-only profile from the user-info answer: openid, unionid, nickname, avatar image URL, and
 * sex as an int code, each exposed through a getter.
 */
package com.brameria.accounts.wxapi;

/**
 * Answer of sns/userinfo.
 */
public class WXUserInfo {

    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    private int sex;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }

}
