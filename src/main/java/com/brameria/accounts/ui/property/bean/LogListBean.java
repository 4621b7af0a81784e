package com.brameria.accounts.ui.property.bean;

/**
 * One balance change of an asset.
 */
public class LogListBean {

    private String createTime;
    private double price;

    public String getCreateTime() {
        return createTime;
    }

    public double getPrice() {
        return price;
    }

}
