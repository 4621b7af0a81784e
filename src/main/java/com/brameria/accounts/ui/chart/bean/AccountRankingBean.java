package com.brameria.accounts.ui.chart.bean;

/**
 * A ranking row of the chart screen. On the top-level chart it is one category with its total
 * and share; inside a category it is one bill (id, date, remark) with its share.
 */
public class AccountRankingBean {

    private long id;//账目id
    private String categoryName;//类别名称
    private String categoryIcon;//类别图标
    private String date;//日期
    private String remark;//备注
    private double price;//金额
    private double ratio;//占比(百分数)

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

}
