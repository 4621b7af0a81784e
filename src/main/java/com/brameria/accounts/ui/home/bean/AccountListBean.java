package com.brameria.accounts.ui.home.bean;

import com.brameria.accounts.dao.AccountTable;
import java.util.List;

/**
 * One day of the month list on the home tab: the day's date, its income and expense totals and
 * its bills.
 */
public class AccountListBean {

    private String date;//日期
    private double shouru;//收入
    private double zhichu;//支出
    private List<AccountTable> userAccountList;//当日账目

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getShouru() {
        return shouru;
    }

    public void setShouru(double shouru) {
        this.shouru = shouru;
    }

    public double getZhichu() {
        return zhichu;
    }

    public void setZhichu(double zhichu) {
        this.zhichu = zhichu;
    }

    public List<AccountTable> getUserAccountList() {
        return userAccountList;
    }

    public void setUserAccountList(List<AccountTable> userAccountList) {
        this.userAccountList = userAccountList;
    }

}
