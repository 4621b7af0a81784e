package com.brameria.accounts.dao;

import com.brameria.accounts.framework.utils.DateUtil;

/**
 * Row of ACCOUNT_TABLE (one bill), mapped by AccountTableDao. The id is null until the entity is
 * inserted, when the generated row id is written back. year, month and day are the zero-padded
 * parts of date ("2019-04-03" gives "2019", "04", "03"); the month queries key on them.
 */
public class AccountTable {
    private Long id;
    private long userId;//用户id，未登录为0
    private long accountId;//后台账目id
    private double price;//金额
    private int type;//类型 1支出 2收入
    private long time;//记录时间
    private String date;//日期 yyyy-MM-dd
    private String year;//年
    private String month;//月
    private String day;//日
    private String defaultIcon;//默认图标
    private String pressIcon;//按压图标
    private String categoryName;//类别名称
    private int saveStatus;//保存状态 1添加 2编辑 3删除
    private int synchStatus;//同步状态 1未上传 2已上传
    private String remark;//备注

    /**
     * For building new bills before insert. The id stays null so the database assigns one; year,
     * month and day are worked out from date.
     */
    public AccountTable(long userId, long accountId, int type, double price, long time, String date, String categoryName, String defaultIcon, String pressIcon, String remark, int saveStatus, int synchStatus) {
        this.setUserId(userId);
        this.setAccountId(accountId);
        this.setType(type);
        this.setPrice(price);
        this.setTime(time);
        this.setDate(date);
        this.setCategoryName(categoryName);
        this.setDefaultIcon(defaultIcon);
        this.setPressIcon(pressIcon);
        this.setRemark(remark);
        this.setSaveStatus(saveStatus);
        this.setSynchStatus(synchStatus);
    }

    /**
     * Used by AccountTableDao.readEntity, which passes column values positionally in column order.
     */
    public AccountTable(Long id, long userId, long accountId, double price, int type, long time, String date, String year, String month, String day, String defaultIcon, String pressIcon, String categoryName, int saveStatus, int synchStatus, String remark) {
        this.id = id;
        this.userId = userId;
        this.accountId = accountId;
        this.price = price;
        this.type = type;
        this.time = time;
        this.date = date;
        this.year = year;
        this.month = month;
        this.day = day;
        this.defaultIcon = defaultIcon;
        this.pressIcon = pressIcon;
        this.categoryName = categoryName;
        this.saveStatus = saveStatus;
        this.synchStatus = synchStatus;
        this.remark = remark;
    }

    /**
     * Lets an entity be filled field by field, as the in-place readEntity does.
     */
    public AccountTable() {
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public long getUserId() {
        return this.userId;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }
    public long getAccountId() {
        return this.accountId;
    }
    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }
    public double getPrice() {
        return this.price;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public long getTime() {
        return this.time;
    }
    public void setTime(long time) {
        this.time = time;
    }
    public String getDate() {
        return this.date;
    }
    /**
     * Also sets year, month and day from the date, so a bill whose date is edited moves to its
     * new month. A date that does not parse as yyyy-MM-dd leaves them unchanged. (readEntity sets
     * the stored year, month and day after this.)
     */
    public void setDate(String date) {
        this.date = date;
        String[] arr = DateUtil.getAccountDate(date);
        if (arr != null) {
            this.year = arr[0];
            this.month = arr[1];
            this.day = arr[2];
        }
    }
    public String getYear() {
        return this.year;
    }
    public void setYear(String year) {
        this.year = year;
    }
    public String getMonth() {
        return this.month;
    }
    public void setMonth(String month) {
        this.month = month;
    }
    public String getDay() {
        return this.day;
    }
    public void setDay(String day) {
        this.day = day;
    }
    public String getDefaultIcon() {
        return this.defaultIcon;
    }
    public void setDefaultIcon(String defaultIcon) {
        this.defaultIcon = defaultIcon;
    }
    public String getPressIcon() {
        return this.pressIcon;
    }
    public void setPressIcon(String pressIcon) {
        this.pressIcon = pressIcon;
    }
    public String getCategoryName() {
        return this.categoryName;
    }
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    public int getSaveStatus() {
        return this.saveStatus;
    }
    public void setSaveStatus(int saveStatus) {
        this.saveStatus = saveStatus;
    }
    public int getSynchStatus() {
        return this.synchStatus;
    }
    public void setSynchStatus(int synchStatus) {
        this.synchStatus = synchStatus;
    }
    public String getRemark() {
        return this.remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
