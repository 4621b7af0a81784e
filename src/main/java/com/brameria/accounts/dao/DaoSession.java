/*
 * Holds one DAO per entity table on a single database connection. The constructor copies each
 * table's config from the shared map and gives the copy an identity scope of the requested type.
 * It then builds the DAO on that copy and registers it by entity class, so session-level calls
 * such as update(entity) reach the right DAO. clear empties both identity scopes.
 */
package com.brameria.accounts.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig accountTableDaoConfig;
    private final DaoConfig categoryTableDaoConfig;

    private final AccountTableDao accountTableDao;
    private final CategoryTableDao categoryTableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that this session's identity scope is not shared with other
        // sessions built from the same map.
        accountTableDaoConfig = daoConfigMap.get(AccountTableDao.class).clone();
        accountTableDaoConfig.initIdentityScope(type);

        categoryTableDaoConfig = daoConfigMap.get(CategoryTableDao.class).clone();
        categoryTableDaoConfig.initIdentityScope(type);

        accountTableDao = new AccountTableDao(accountTableDaoConfig, this);
        categoryTableDao = new CategoryTableDao(categoryTableDaoConfig, this);

        registerDao(AccountTable.class, accountTableDao);
        registerDao(CategoryTable.class, categoryTableDao);
    }

    /**
     * Drops the cached entities, so later reads build new objects instead of returning instances
     * already held in memory.
     */
    public void clear() {
        accountTableDaoConfig.clearIdentityScope();
        categoryTableDaoConfig.clearIdentityScope();
    }

    public AccountTableDao getAccountTableDao() {
        return accountTableDao;
    }

    public CategoryTableDao getCategoryTableDao() {
        return categoryTableDao;
    }

}
