package com.brameria.accounts.framework.utils;

import java.util.List;

/**
 * A year of the week picker with its weeks. The picker shows its toString().
 */
public class YearBean {

    private String year;
    private List<WeekBean> weeks;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setWeeks(List<WeekBean> weeks) {
        this.weeks = weeks;
    }

    @Override
    public String toString() {
        return year + "年";
    }
}
