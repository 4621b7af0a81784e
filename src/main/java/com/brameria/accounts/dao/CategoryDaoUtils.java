/*
 * Runs greenDAO queries and writes on CATEGORY_TABLE through the DaoSession inherited from
 * DatabaseUtils. One shared instance is created lazily with double-checked locking. Building it
 * runs the DatabaseUtils constructor, which opens the database and replaces the static session.
 * Reads filter rows by type, by type and status, or by sync status, and writes insert, update or
 * delete single rows.
 */
package com.brameria.accounts.dao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CategoryDaoUtils extends DatabaseUtils {
    private static volatile CategoryDaoUtils instance;

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two racing threads from each building one. The volatile field makes the finished
     * object visible to other threads.
     */
    public static CategoryDaoUtils getInstance() {
        if (instance == null) {
            synchronized (CategoryDaoUtils.class) {
                if (instance == null) {
                    instance = new CategoryDaoUtils();
                }
            }
        }
        return instance;
    }

    public List<CategoryTable> getCategoryData(int type) {
        QueryBuilder<CategoryTable> builder = getDaoSession().getCategoryTableDao().queryBuilder();
        // Matches rows whose TYPE column equals the argument and sorts them by ORDER_NUM, lowest
        // first.
        List<CategoryTable> list = builder.where(CategoryTableDao.Properties.Type.eq(type)).orderAsc(CategoryTableDao.Properties.OrderNum).build().list();
        return list;
    }
    public List<CategoryTable> getCategoryData(int type, int status) {
        QueryBuilder<CategoryTable> builder = getDaoSession().getCategoryTableDao().queryBuilder();
        // Both conditions are joined with AND, so a row must match type and status together, in
        // the same ORDER_NUM order as above.
        List<CategoryTable> list = builder.where(builder.and(CategoryTableDao.Properties.Type.eq(type),CategoryTableDao.Properties.Status.eq(status))).orderAsc(CategoryTableDao.Properties.OrderNum).build().list();
        return list;
    }
    /**
     * The entity built here has a null id and status 2. The insert therefore gets an autoincrement
     * _id, which the DAO writes back into the object.
     */
    public void insertCategory(long categoryId, String name, String defaultIcon, String pressIcon, int type, int createType, int orderNum, int saveStatus, int synchStatus) {
        CategoryTable table = new CategoryTable(categoryId, name, defaultIcon, pressIcon, type, createType, orderNum, saveStatus, synchStatus);
        getDaoSession().getCategoryTableDao().insert(table);
    }

    public void insertCategory(CategoryTable table) {
        getDaoSession().getCategoryTableDao().insert(table);
    }
    public void updateCategory(CategoryTable table) {
        // Goes through the session, which passes the call to the DAO registered for CategoryTable;
        // the row is found by the entity's id.
        getDaoSession().update(table);
    }
    /**
     * Each element is inserted by its own call, in list order.
     */
    public void insertCategory(List<CategoryTable> list) {
        for(int i=0;i<list.size();i++){
            insertCategory(list.get(i));
        }
    }
    /**
     * Returns only rows whose SYNCH_STATUS is 1, with no sort order, copied into a new ArrayList.
     */
    public List<CategoryTable> getCategoryData() {
        List<CategoryTable> list = new ArrayList<>();
        QueryBuilder<CategoryTable> builder = getDaoSession().getCategoryTableDao().queryBuilder();
        List<CategoryTable> spListOne = builder.where(CategoryTableDao.Properties.SynchStatus.eq(1)).build().list();
        list.addAll(spListOne);

        return list;
    }
    /**
     * The key is the _id primary key, not the categoryId column.
     */
    public void deleteByKey(long id) {
        getDaoSession().getCategoryTableDao().deleteByKey(id);
    }
    public void deleteAll() {
        getDaoSession().getCategoryTableDao().deleteAll();
    }
}
