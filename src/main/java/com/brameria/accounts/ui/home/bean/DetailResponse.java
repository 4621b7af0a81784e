/*
 * Plain data holder for two int values, shouru and zhichu, and a list of AccountListBean items;
 * getters and setters pass values straight through, so the list stays null until set.
 */
package com.brameria.accounts.ui.home.bean;

import java.util.List;

public class DetailResponse {

    private int shouru;
    private int zhichu;
    private List<AccountListBean> accountList;

    public int getShouru() {
        return shouru;
    }

    public void setShouru(int shouru) {
        this.shouru = shouru;
    }

    public int getZhichu() {
        return zhichu;
    }

    public void setZhichu(int zhichu) {
        this.zhichu = zhichu;
    }

    public List<AccountListBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<AccountListBean> accountList) {
        this.accountList = accountList;
    }


}
