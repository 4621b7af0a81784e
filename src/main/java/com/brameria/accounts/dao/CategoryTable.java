/*
 * Holds one row of CATEGORY_TABLE as a plain object that CategoryTableDao reads and writes field
 * by field. The nine-argument constructor builds new categories before insert. The twelve-argument
 * constructor, in column order, rebuilds rows read from a cursor. The getters feed statement
 * binding, and the setters take cursor values and the generated row id.
 */
package com.brameria.accounts.dao;

public class CategoryTable {
    /**
     * A boxed Long, so null means the row has not been stored yet. The DAO's hasKey and bindValues
     * test for this null.
     */
    private Long id;
    private int type;//类型
    private long categoryId;//分类ID
    private String name;//分类名称
    private String defaultIcon;//默认图标
    private String pressIcon;//按压图标
    private int status;//状态
    private int orderNum;//排序
    private int superName;//上级标识
    private int saveStatus;//保存状态
    private int synchStatus;//同步状态
    private int createType;//创建方式
    /**
     * Leaves id null and superName at 0, and always sets status to 2. Its argument order
     * (categoryId first) differs from the twelve-argument constructor, so callers must not mix the
     * two up.
     */
    public CategoryTable(long categoryId, String name, String defaultIcon, String pressIcon, int type, int createType, int orderNum, int saveStatus, int synchStatus) {
        this.setCategoryId(categoryId);
        this.setName(name);
        this.setDefaultIcon(defaultIcon);
        this.setPressIcon(pressIcon);
        this.setStatus(2);
        this.setType(type);
        this.setCreateType(createType);
        this.setOrderNum(orderNum);
        this.setSaveStatus(saveStatus);
        this.setSynchStatus(synchStatus);
    }
    /**
     * Arguments follow the column ordinals 0 to 11 in CategoryTableDao.Properties. readEntity
     * passes cursor values in exactly this order, so adding a column means changing both together.
     */
    public CategoryTable(Long id, int type, int createType, long categoryId, String name, String defaultIcon, String pressIcon, int orderNum, int superName, int status, int saveStatus, int synchStatus) {
        this.id = id;
        this.type = type;
        this.createType = createType;
        this.categoryId = categoryId;
        this.name = name;
        this.defaultIcon = defaultIcon;
        this.pressIcon = pressIcon;
        this.orderNum = orderNum;
        this.superName = superName;
        this.status = status;
        this.saveStatus = saveStatus;
        this.synchStatus = synchStatus;
    }
    /**
     * Lets an entity be built empty and filled in through its setters.
     */
    public CategoryTable() {
    }

    public Long getId() {
        return id;
    }

    /**
     * Also called by the DAO after an insert, with the row id SQLite assigned.
     */
    public void setId(Long id) {
        this.id = id;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public long getCategoryId() {
        return this.categoryId;
    }
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getDefaultIcon() {
        return defaultIcon;
    }

    public void setDefaultIcon(String defaultIcon) {
        this.defaultIcon = defaultIcon;
    }
    public String getPressIcon() {
        return pressIcon;
    }

    public void setPressIcon(String pressIcon) {
        this.pressIcon = pressIcon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
    public int getSuperName() {
        return superName;
    }

    public void setSuperName(int superName) {
        this.superName = superName;
    }
    public int getSaveStatus() {
        return saveStatus;
    }

    public void setSaveStatus(int saveStatus) {
        this.saveStatus = saveStatus;
    }
    public int getSynchStatus() {
        return synchStatus;
    }

    public void setSynchStatus(int synchStatus) {
        this.synchStatus = synchStatus;
    }
    public int getCreateType() {
        return createType;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }
}
