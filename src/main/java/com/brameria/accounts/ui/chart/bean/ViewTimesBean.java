package com.brameria.accounts.ui.chart.bean;

import com.brameria.accounts.dao.AccountTable;
import java.util.List;

/**
 * One point of the line chart: the total of a day (or of a month in the year view) and the
 * bills behind it.
 */
public class ViewTimesBean {

    private double price;//合计
    private List<AccountTable> accountList;//账目

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<AccountTable> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<AccountTable> accountList) {
        this.accountList = accountList;
    }

}
