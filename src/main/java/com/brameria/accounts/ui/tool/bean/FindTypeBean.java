package com.brameria.accounts.ui.tool.bean;

/**
 * A tile of the tool grid: its icon resource and its name.
 */
public class FindTypeBean {

    private int res;
    private String name;

    public FindTypeBean(int res, String name) {
        this.res = res;
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }

}
