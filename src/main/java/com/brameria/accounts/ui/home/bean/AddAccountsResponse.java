/*
 * Plain data holder pairing a UserAccountBean with a long time value, each read and written
 * through a plain getter and setter with no checks.
 */
package com.brameria.accounts.ui.home.bean;

public class AddAccountsResponse {
    private UserAccountBean userAccountEntity;
    private long time;

    public UserAccountBean getUserAccountEntity() {
        return userAccountEntity;
    }

    public void setUserAccountEntity(UserAccountBean userAccountEntity) {
        this.userAccountEntity = userAccountEntity;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
