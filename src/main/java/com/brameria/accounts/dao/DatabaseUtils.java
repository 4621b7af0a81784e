/*
 * Opens the "accounts-db" database with DaoMaster.DevOpenHelper and keeps a DaoSession in a static
 * field. Every constructor call, including the one run when a subclass such as CategoryDaoUtils is
 * built, opens the helper again and overwrites that shared session.
 */
package com.brameria.accounts.dao;

import com.brameria.accounts.framework.SoftApplication;

import org.greenrobot.greendao.database.Database;

public class DatabaseUtils {
    private static DaoSession daoSession;
    private static volatile DatabaseUtils instance;


    public DatabaseUtils(){
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(SoftApplication.appContext, "accounts-db");
        // getWritableDb opens the database for both reading and writing, which the insert, update
        // and delete paths need.
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public static DatabaseUtils getInstance() {
        if (instance == null) {
            synchronized (DatabaseUtils.class) {
                if (instance == null) {
                    instance = new DatabaseUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the static session, which every instance and subclass shares.
     */
    public DaoSession getDaoSession(){
        return daoSession;
    }

}
