/*
 * Carries one category from the server with its two icon URLs, type, creation mode and sort order;
 * getters only, so an instance cannot be changed through this class.
 */
package com.brameria.accounts.ui.home.bean;

/**
 * A user's category as the server sends it.
 */
public class UserCategoryBean {

    /**
     * Held apart from categoryId; this class does not tie the two together.
     */
    private long id;
    private long categoryId;//分类ID
    private String name;//分类名称
    private String iconUrl;//默认图标
    private String iconSeUrl;//选中图标
    private int type;//类型
    private int createType;//创建方式
    private int orderNum;//排序

    public long getId() {
        return id;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconSeUrl() {
        return iconSeUrl;
    }

    public int getType() {
        return type;
    }

    public int getCreateType() {
        return createType;
    }

    public int getOrderNum() {
        return orderNum;
    }

}
