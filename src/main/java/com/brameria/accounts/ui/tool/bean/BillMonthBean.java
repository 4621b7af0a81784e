/*
 * Holds a month label and two double totals, shouru and zhichu. Unlike the other beans each field
 * has a setter, so callers can create and fill months in code as well as read them.
 */
package com.brameria.accounts.ui.tool.bean;

/**
 * One month of the yearly bill summary; month is zero-padded ("01".."12").
 */
public class BillMonthBean {

    private String month;
    private double shouru;
    private double zhichu;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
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

}
