/*
 * Read-only record of one asset category: its id, icon URL, name, parent name, and the isTop,
 * createType and type codes. It has getters but no setters or constructor, so only code that
 * writes fields directly can fill it.
 */
package com.brameria.accounts.ui.property.bean;

/**
 * An asset category; isTop 1 marks a leaf that opens the asset form.
 */
public class PropertyCategoryBean {

    private int id;
    private String iconUrl;
    private String name;
    private int isTop;
    private int createType;
    private int type;
    private String pname;

    public int getId() {
        return id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getCreateType() {
        return createType;
    }

    public int getType() {
        return type;
    }

    public String getPname() {
        return pname;
    }

}
