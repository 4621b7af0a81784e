package com.brameria.accounts.framework.utils;

/**
 * A Monday-to-Sunday week of the week picker. The picker shows its toString().
 */
public class WeekBean {

    private String startDate;//开始日期 yyyy-MM-dd
    private String endDate;//结束日期 yyyy-MM-dd
    private int index;//第几周

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "第" + index + "周 " + startDate + "~" + endDate;
    }
}
