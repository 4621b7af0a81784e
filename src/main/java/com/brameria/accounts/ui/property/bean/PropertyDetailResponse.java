/*
 * Read-only record of one asset: its category id, card code, names, icon, remark and current
 * price, the createType and type codes, and a list of LogListBean entries, each a time and a
 * price. It has no setters; this class never initializes logList, so the list stays null unless
 * the source fills it.
 */
package com.brameria.accounts.ui.property.bean;

import java.util.List;

/**
 * One asset with its balance log.
 */
public class PropertyDetailResponse {

    private int createType;
    private int categoryId;
    private int type;
    private String code;
    private String pname;
    private String iconUrl;
    private String name;
    private String remark;
    private double price;
    private List<LogListBean> logList;

    public int getCreateType() {
        return createType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getPname() {
        return pname;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public double getPrice() {
        return price;
    }

    public List<LogListBean> getLogList() {
        return logList;
    }

}
