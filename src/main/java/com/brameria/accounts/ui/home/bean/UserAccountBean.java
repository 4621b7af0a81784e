/*
 * Carries one bill from the server; it offers getters only, so code can read a parsed instance but
 * not change it through this class.
 */
package com.brameria.accounts.ui.home.bean;

/**
 * A bill as the server sends it.
 */
public class UserAccountBean {

    private long id;//账目id
    private long accountId;
    private int type;//类型 1支出 2收入
    private double price;//金额
    /**
     * Kept as the server's string; nothing here parses it.
     */
    private String accountTime;//记账时间
    private String categoryName;//类别名称
    private String categoryIcon;//类别图标
    private String remark;//备注

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public int getType() {
        return type;
    }

    public double getPrice() {
        return price;
    }

    public String getAccountTime() {
        return accountTime;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getRemark() {
        return remark;
    }

}
