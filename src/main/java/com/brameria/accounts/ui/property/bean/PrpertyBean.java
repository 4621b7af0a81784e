/*
 * Read-only record of one asset inside a group: its id and category id, card number, balance,
 * icon, name, parent name, remark, and the createType and type codes. It has getters but no
 * setters or constructor, so only code that writes fields directly, such as a JSON mapper, can
 * fill it.
 */
package com.brameria.accounts.ui.property.bean;

/**
 * One asset of a group in the asset list.
 */
public class PrpertyBean {

    private int id;
    private int categoryId;
    private String code;//卡号
    private int createType;
    private String iconUrl;
    private int type;
    private String pname;//上级名称
    private String name;
    private String remark;
    private double price;//余额

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCode() {
        return code;
    }

    public int getCreateType() {
        return createType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getType() {
        return type;
    }

    public String getPname() {
        return pname;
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

}
