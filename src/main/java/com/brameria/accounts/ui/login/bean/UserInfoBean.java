package com.brameria.accounts.ui.login.bean;

/**
 * The logged-in user as the server sends it after login and from getUserInfo.
 */
public class UserInfoBean {

    private String token;
    private long userId;
    private String headerUrl;//头像
    private String username;//昵称
    private String mobile;//手机号
    private int sex;//性别 1男
    private String wxName;//微信昵称

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSex() {
        return sex;
    }

    public String getWxName() {
        return wxName;
    }

}
