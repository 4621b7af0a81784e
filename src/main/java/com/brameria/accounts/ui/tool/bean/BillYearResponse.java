/*
 * Holds one year's bill summary as two int totals, shouru and zhichu, plus a list of BillMonthBean
 * entries; each field is read and written only through its plain getter and setter, with no
 * checks, and the setter keeps the list reference it is given.
 */
package com.brameria.accounts.ui.tool.bean;

import java.util.List;

public class BillYearResponse {

    private int shouru;
    private int zhichu;

    private List<BillMonthBean> billMonthList;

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

    public List<BillMonthBean> getBillMonthList() {
        return billMonthList;
    }

    public void setBillMonthList(List<BillMonthBean> billMonthList) {
        this.billMonthList = billMonthList;
    }


}
