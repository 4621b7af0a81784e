/*
 * Wraps the session's AccountTableDao in one shared object that inserts, looks up, deletes and
 * updates account rows. Each lookup builds greenDAO where conditions (several conditions passed to
 * where are ANDed) and returns the full matching list, which may be empty. The getLogout methods
 * read rows whose user id is 0. Most getLogin methods take a user id and also keep only rows whose
 * saveStatus is 1 or 2 and whose synchStatus is 1 or 2. In methods that test
 * TextUtils.isEmpty(name), a null or empty name drops the category filter and widens the result.
 * All access goes through the inherited getDaoSession.
 */
package com.brameria.accounts.dao;

import android.text.TextUtils;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class AccountsDaoUtils extends DatabaseUtils {
    /**
     * volatile makes a thread that reads a non-null value also see the fully constructed object.
     */
    private static volatile AccountsDaoUtils instance;

    /**
     * Double-checked locking: the outer check skips the lock once the object exists, and the inner
     * check stops two threads that both passed the outer check from each creating one.
     */
    public static AccountsDaoUtils getInstance() {
        if (instance == null) {
            synchronized (AccountsDaoUtils.class) {
                if (instance == null) {
                    instance = new AccountsDaoUtils();
                }
            }
        }
        return instance;
    }

    public AccountTable insertAccount(long userId, long accountId, int type,
                                      double price, long time, String date, String categoryName,
                                      String defaultIcon, String pressIcon,String remark,  int saveStatus, int synchStatus) {
        // The object is built without an id; insert writes the generated row id into it through
        // updateKeyAfterInsert, so the returned object carries its new id.
        AccountTable table =  new AccountTable(userId, accountId, type, price, time, date, categoryName, defaultIcon,pressIcon, remark, saveStatus, synchStatus);
        getDaoSession().getAccountTableDao().insert(table);
        return table;
    }

    /**
     * 根据精准id获取指定类别
     */
    public AccountTable getAccountById(Long id) {
        // Matching on the primary key yields at most one row, and an empty result returns null.
        List<AccountTable> list = getDaoSession().getAccountTableDao().queryBuilder().where(AccountTableDao.Properties.Id.eq(id)).build().list();
        if (list.size() > 0) {
            return list.get(0);
        } else
            return null;
    }

    public List<AccountTable> getAllAccountData() {
        // Loads every row for all users, then writes five fields of each to KLog, so both the
        // query and the logging grow with the size of the table.
        List<AccountTable> tableList = getDaoSession().getAccountTableDao().queryBuilder()
                .build().list();
        for (int i = 0; i < tableList.size(); i++) {
            AccountTable table = tableList.get(i);
            KLog.i("id==" + table.getId());
            KLog.i("type==" + table.getType());
            KLog.i("year==" + table.getYear());
            KLog.i("month==" + table.getMonth());
            KLog.i("userid==" + table.getUserId());
        }
        return tableList;

    }

    /**
     * 获取指定用户的所有数据
     * @param userId
     * @return
     */
    public List<AccountTable> getAllAccountData(long userId) {
        // Filters on user id only, so rows of every saveStatus and synchStatus are included,
        // unlike getAllLoginAccountData.
        List<AccountTable> tableList = getDaoSession().getAccountTableDao().queryBuilder()
                .where(AccountTableDao.Properties.UserId.eq(userId)).build().list();
        return tableList;

    }

    /**
     * 获取指定用户指定类型下的所有数据
     * @param userId
     * @return
     */
    public List<AccountTable> getAllAccountData(long userId,int type) {
        List<AccountTable> tableList = getDaoSession().getAccountTableDao().queryBuilder()
                .where(AccountTableDao.Properties.UserId.eq(userId),
                        AccountTableDao.Properties.Type.eq(type)).build().list();
        return tableList;

    }

    /**
     * 获取指定用户指定类名下的所有数据
     * @param userId
     * @param name
     * @return
     */
    public List<AccountTable> getAllAccountData(long userId, String name) {
        // The category name is always part of the filter here, with no empty-name check.
        List<AccountTable> tableList = getDaoSession().getAccountTableDao().queryBuilder()
                .where(AccountTableDao.Properties.UserId.eq(userId),
                        AccountTableDao.Properties.CategoryName.eq(name)).build().list();
        return tableList;

    }

    /**
     * 获取指定用户指定类型和名称下的数据
     * @param userId
     * @param type
     * @param name
     * @return
     */
    public List<AccountTable> getAllAccountData(long userId,int type,String name) {
        // All three conditions must hold: user id, category name and type.
        List<AccountTable> tableList = getDaoSession().getAccountTableDao().queryBuilder()
                .where(AccountTableDao.Properties.UserId.eq(userId),
                        AccountTableDao.Properties.CategoryName.eq(name),
                        AccountTableDao.Properties.Type.eq(type)).build().list();
        return tableList;

    }



    //--------------------------------------退出登录数据-------------------------------------
    /**
     * 获取登录退出情况下指定年份的数据,主页面日视图
     */
    public List<AccountTable> getLogoutAccountData(String year) {
        //条件组合（年份相同，且账户登录状态为未登录状态）
        QueryBuilder<AccountTable> builder =  getDaoSession().getAccountTableDao().queryBuilder();
        // builder.and joins the year and user-id-0 conditions into one condition that where then
        // applies.
        WhereCondition condition = builder.and(AccountTableDao.Properties.Year.eq(year),AccountTableDao.Properties.UserId.eq(0));
        List<AccountTable> list = builder.where(condition).build().list();
        return list;
    }

    /**
     * 获取指定用户的所有账目结果
     * @return
     */
    public List<AccountTable> getLogoutAccountData(long userId) {
        // Despite its place among the user-id-0 queries, this filters only on the given user id,
        // with no year or status condition.
        List<AccountTable> list = getDaoSession().getAccountTableDao().queryBuilder()
                .where(AccountTableDao.Properties.UserId.eq(userId)).build().list();
        return list;
    }


    /**
     * 获取指定年月的数据
     */
    public List<AccountTable> getLogoutAccountData(String year, String month) {
        //条件组合（年份月相同，且账户登录状态为未登录状态）
        QueryBuilder<AccountTable> builder =  getDaoSession().getAccountTableDao().queryBuilder();
        // Year, month and user id 0 must all match.
        WhereCondition condition = builder.and(AccountTableDao.Properties.Year.eq(year),
                AccountTableDao.Properties.Month.eq(month),
                AccountTableDao.Properties.UserId.eq(0));
        List<AccountTable> list = builder.where(condition).build().list();
        return list;
    }



    /**
     * 获取指定年份指定类型指定类名的所有数据
     */
    public List<AccountTable> getLogoutAccountData(int type, String year, String name) {
        //条件组合（类型年份相同，且账户登录状态为未登录状态）
        QueryBuilder<AccountTable> builder =  getDaoSession().getAccountTableDao().queryBuilder();
        // Both conditions are built up front and only one is used. For example, type 1, year
        // "2020" and an empty name select condition, so any category matches; a non-empty name
        // selects condition2, which also requires that category name.
        WhereCondition condition = builder.and(AccountTableDao.Properties.Type.eq(type), AccountTableDao.Properties.Year.eq(year),AccountTableDao.Properties.UserId.eq(0));
        WhereCondition condition2 = builder.and(AccountTableDao.Properties.Type.eq(type), AccountTableDao.Properties.Year.eq(year),AccountTableDao.Properties.CategoryName.eq(name),AccountTableDao.Properties.UserId.eq(0));
        List<AccountTable> list = builder.where(TextUtils.isEmpty(name)?condition:condition2).build().list();
        return list;
    }

    /**
     * 获取指定年月指定类型指定类名的所有数据
     */
    public List<AccountTable> getLogoutAccountData(int type, String year,String month, String name) {
        //条件组合（类型年份月份相同，且账户登录状态为未登录状态）
        QueryBuilder<AccountTable> builder =  getDaoSession().getAccountTableDao().queryBuilder();
        // Same choice as the year version, with the month added to both conditions.
        WhereCondition condition = builder.and(AccountTableDao.Properties.Type.eq(type),
                AccountTableDao.Properties.Year.eq(year),
                AccountTableDao.Properties.Month.eq(month),
                AccountTableDao.Properties.UserId.eq(0));
        WhereCondition condition2 = builder.and(AccountTableDao.Properties.Type.eq(type),
                AccountTableDao.Properties.Year.eq(year), AccountTableDao.Properties.Month.eq(month),
                AccountTableDao.Properties.CategoryName.eq(name),AccountTableDao.Properties.UserId.eq(0));
        List<AccountTable> list = builder.where(TextUtils.isEmpty(name)?condition:condition2).build().list();
        return list;
    }


    /**
     * 获取周视图指定日期类型类名的数据
     */
    public List<AccountTable> getLogoutAccountData(int type, String day1,String day2, String day3,String day4, String day5,String day6,String day7, String name) {
        //条件组合（日期为七天之一，类型相同，且账户登录状态为未登录状态）
        QueryBuilder<AccountTable> builder =  getDaoSession().getAccountTableDao().queryBuilder();
        // A row's date must equal any one of the seven given values; repeated values among them do
        // not change the result.
        WhereCondition where_1= builder.or(AccountTableDao.Properties.Date.eq(day1),
                AccountTableDao.Properties.Date.eq(day2),
                AccountTableDao.Properties.Date.eq(day3),
                AccountTableDao.Properties.Date.eq(day4),
                AccountTableDao.Properties.Date.eq(day5),
                AccountTableDao.Properties.Date.eq(day6),
                AccountTableDao.Properties.Date.eq(day7));
        WhereCondition condition = builder.and(AccountTableDao.Properties.Type.eq(type),AccountTableDao.Properties.UserId.eq(0));
        WhereCondition condition2 = builder.and(AccountTableDao.Properties.Type.eq(type),
                AccountTableDao.Properties.CategoryName.eq(name),AccountTableDao.Properties.UserId.eq(0));
        // The date condition is ANDed with whichever type and category condition the name selects,
        // both limited to user id 0.
        List<AccountTable> list = builder.where(where_1, TextUtils.isEmpty(name)?condition:condition2).build().list();
        return list;
    }



    /**
     * 获取所有登出数据
     */
    public List<AccountTable> getAllLogoutAccountData() {
        // Every row stored under user id 0, whatever its year, type or status.
        List<AccountTable> list = getDaoSession().getAccountTableDao().queryBuilder()
                .where(AccountTableDao.Properties.UserId.eq(0)).build().list();
        return list;
    }

    /**
     * 根据指定accountId获取数据
     * @param accountId 对应总账目id
     * @return
     */
    public List<AccountTable> getAccountByAccountId(long accountId){
        // Matches the account id across all users and all statuses.
        return getDaoSession().getAccountTableDao().queryBuilder()
                .where(AccountTableDao.Properties.AccountId.eq(accountId)).build().list();
    }


    //--------------------------------------登录账目数据-------------------------------------

    /**
     * 登录状态，获取指定用户指定年份的账目数据
     */
    public List<AccountTable> getLoginAccountData(long userId, String year) {
        //条件组合（用户id，年份相同，账目状态status为已保存和已编辑的情况才显示）
        QueryBuilder<AccountTable> builder =  getDaoSession().getAccountTableDao().queryBuilder();
        // Only saveStatus 1 or 2 passes this condition.
        WhereCondition condition_1 = builder.or(AccountTableDao.Properties.SaveStatus.eq(1),
                AccountTableDao.Properties.SaveStatus.eq(2));
        //已同步，且状态为已保存或已编辑
        WhereCondition condition_2 = builder.and(AccountTableDao.Properties.SynchStatus.eq(2),condition_1);
        //未同步,且状态为已保存或已编辑
        WhereCondition condition_3 = builder.and(AccountTableDao.Properties.SynchStatus.eq(1),condition_1);
        // Combined, the two branches require synchStatus 1 or 2 together with saveStatus 1 or 2.
        // For example, saveStatus 2 with synchStatus 1 matches through condition_3, while
        // saveStatus 3 or synchStatus 0 matches neither branch.
        WhereCondition where = builder.or(condition_2,condition_3);
        // The status rule is ANDed with the user id and year.
        WhereCondition condition = builder.and(AccountTableDao.Properties.UserId.eq(userId),
                AccountTableDao.Properties.Year.eq(year),where);

        List<AccountTable> list = builder.where(condition).build().list();
        return list;
    }

    /**
     * 获取已登录指定用户的所有数据
     * @param userId
     * @return
     */
    public List<AccountTable> getAllLoginAccountData(long userId) {
        //条件组合（用户id相同，账目状态status为已保存和已编辑的情况才显示）
        QueryBuilder<AccountTable> builder =  getDaoSession().getAccountTableDao().queryBuilder();
        // Same status rule as the per-year query, with no date limit.
        WhereCondition condition_1 = builder.or(AccountTableDao.Properties.SaveStatus.eq(1),
                AccountTableDao.Properties.SaveStatus.eq(2));
        //已同步，且状态为已保存或已编辑
        WhereCondition condition_2 = builder.and(AccountTableDao.Properties.SynchStatus.eq(2),condition_1);
        //未同步,且状态为已保存或已编辑
        WhereCondition condition_3 = builder.and(AccountTableDao.Properties.SynchStatus.eq(1),condition_1);
        WhereCondition where = builder.or(condition_2,condition_3);
        WhereCondition condition = builder.and(AccountTableDao.Properties.UserId.eq(userId),where);

        List<AccountTable> list = builder.where(condition).build().list();
        return list;
    }



    /**
     * 登录状态，获取指定用户指定年月的账目数据
     */
    public List<AccountTable> getLoginAccountData(long userId, String year, String month) {
        //条件组合（用户id，年份月份相同，账目状态status为已保存和已编辑的情况才显示）
        QueryBuilder<AccountTable> builder =  getDaoSession().getAccountTableDao().queryBuilder();
        // Same status rule, narrowed further by both year and month.
        WhereCondition condition_1 = builder.or(AccountTableDao.Properties.SaveStatus.eq(1),
                AccountTableDao.Properties.SaveStatus.eq(2));
        //已同步，且状态为已保存或已编辑
        WhereCondition condition_2 = builder.and(AccountTableDao.Properties.SynchStatus.eq(2),condition_1);
        //未同步,且状态为已保存或已编辑
        WhereCondition condition_3 = builder.and(AccountTableDao.Properties.SynchStatus.eq(1),condition_1);
        WhereCondition where = builder.or(condition_2,condition_3);
        WhereCondition condition = builder.and(AccountTableDao.Properties.UserId.eq(userId),
                AccountTableDao.Properties.Year.eq(year),AccountTableDao.Properties.Month.eq(month),where);

        List<AccountTable> list = builder.where(condition).build().list();
        return list;
    }


    /**
     * 获取指定用户的未同步的所有记录
     * @return
     */
    public List<AccountTable> getLoginNoSynchAccountData(long userId) {
        // Keeps rows with synchStatus 1 for the user whatever their saveStatus, so rows excluded
        // from the display queries can still appear here.
        List<AccountTable> list = getDaoSession().getAccountTableDao().queryBuilder()
                .where(AccountTableDao.Properties.UserId.eq(userId),AccountTableDao.Properties.SynchStatus.eq(1))
                .build().list();
        return list;
    }



    /**
     * 获取登录状态指定用户指定年份指定类型指定类名的所有数据--年视图
     */
    public List<AccountTable> getLoginAccountData(long userId, int type, String year, String name) {
        //条件组合（用户id,类型年份相同）
        QueryBuilder<AccountTable> builder =  getDaoSession().getAccountTableDao().queryBuilder();
        // Fixed filters for the year view: user id, year and type.
        WhereCondition condition_a = builder.and(AccountTableDao.Properties.UserId.eq(userId),
                AccountTableDao.Properties.Year.eq(year),
                AccountTableDao.Properties.Type.eq(type));
        //过滤删除等状态，显示正常状态
        WhereCondition condition_1 = builder.or(AccountTableDao.Properties.SaveStatus.eq(1),
                AccountTableDao.Properties.SaveStatus.eq(2));
        //已同步，且状态为已保存或已编辑
        WhereCondition condition_2 = builder.and(AccountTableDao.Properties.SynchStatus.eq(2),condition_1);
        //未同步,且状态为已保存或已编辑
        WhereCondition condition_3 = builder.and(AccountTableDao.Properties.SynchStatus.eq(1),condition_1);
        WhereCondition where = builder.or(condition_2,condition_3);

        // AND of the fixed filters with the status rule.
        WhereCondition condition = builder.and(condition_a,where);

        // Built in every case but added to the where only when name is non-empty.
        WhereCondition condition_b = AccountTableDao.Properties.CategoryName.eq(name);
        //有类目名称时，要加上类目名称的限定
        List<AccountTable> list = TextUtils.isEmpty(name)
                ? builder.where(condition).build().list()
                : builder.where(condition,condition_b).build().list();
        return list;
    }


    /**
     * 获取指定用户指定年月指定类型指定类名的所有数据
     */
    public List<AccountTable> getLoginAccountData(long userId, int type, String year,String month, String name) {
        //条件组合（用户id,类型年份月份相同）
        QueryBuilder<AccountTable> builder = getDaoSession().getAccountTableDao().queryBuilder();
        // Fixed filters for the month view: user id, year, month and type.
        WhereCondition condition_1 = builder.and(AccountTableDao.Properties.UserId.eq(userId),
                AccountTableDao.Properties.Year.eq(year),
                AccountTableDao.Properties.Month.eq(month),
                AccountTableDao.Properties.Type.eq(type));
        //显示账目状态规则
        WhereCondition condition_2 = builder.or(AccountTableDao.Properties.SaveStatus.eq(1),
                AccountTableDao.Properties.SaveStatus.eq(2));
        //已同步，且状态为已保存或已编辑
        WhereCondition condition_3 = builder.and(AccountTableDao.Properties.SynchStatus.eq(2),condition_2);
        //未同步,且状态为已保存或已编辑
        WhereCondition condition_4 = builder.and(AccountTableDao.Properties.SynchStatus.eq(1),condition_2);

        // Same status rule: synchStatus 1 or 2 with saveStatus 1 or 2.
        WhereCondition where = builder.or(condition_3,condition_4);
        // Applied only when name is non-empty, through the ternary below.
        WhereCondition condition_5 = AccountTableDao.Properties.CategoryName.eq(name);
        //有类目名称时，要加上类目名称的限定
        List<AccountTable> list = TextUtils.isEmpty(name)
                ? builder.where(condition_1, where).build().list()
                : builder.where(condition_1, where, condition_5).build().list();
        return list;
    }



    /**
     * 获取同步状态指定用户指定类型指定类目下多天的数据
     */
    public List<AccountTable> getLoginAccountData(long userId, int type, String day1, String day2, String day3, String day4, String day5, String day6, String day7, String name) {
        //条件组合（用户id、类型相同）
        QueryBuilder<AccountTable> builder = getDaoSession().getAccountTableDao().queryBuilder();
        // User id and type must match; the date and status conditions are added in the where
        // below.
        WhereCondition condition_1 = builder.and(AccountTableDao.Properties.UserId.eq(userId),
                AccountTableDao.Properties.Type.eq(type));
        //显示账目状态规则
        WhereCondition condition_2 = builder.or(AccountTableDao.Properties.SaveStatus.eq(1),
                AccountTableDao.Properties.SaveStatus.eq(2));
        //已同步，且状态为已保存或已编辑
        WhereCondition condition_3 = builder.and(AccountTableDao.Properties.SynchStatus.eq(2),condition_2);
        //未同步,且状态为已保存或已编辑
        WhereCondition condition_4 = builder.and(AccountTableDao.Properties.SynchStatus.eq(1),condition_2);

        WhereCondition condition_5 = AccountTableDao.Properties.CategoryName.eq(name);
        // Matches a row whose date equals any of the seven given days.
        WhereCondition where_1= builder.or(AccountTableDao.Properties.Date.eq(day1),
                AccountTableDao.Properties.Date.eq(day2),
                AccountTableDao.Properties.Date.eq(day3),
                AccountTableDao.Properties.Date.eq(day4),
                AccountTableDao.Properties.Date.eq(day5),
                AccountTableDao.Properties.Date.eq(day6),
                AccountTableDao.Properties.Date.eq(day7));
        // All four arguments are ANDed. When name is empty, the date condition is passed a second
        // time in the category slot, so no category filter is applied.
        List<AccountTable> list = builder.where(where_1,condition_1,builder.or(condition_3,condition_4),
                TextUtils.isEmpty(name)?where_1:condition_5).build().list();
        return list;
    }

    //删除指定数据
    public void deleteByKey(long key) {
        // The long is boxed to the DAO's Long key; a key with no row leaves the table unchanged.
        getDaoSession().getAccountTableDao().deleteByKey(key);
    }

    //删除指定数据
    public void deleteByAccount(AccountTable table) {
        // greenDAO deletes the row that has this entity's key.
        getDaoSession().getAccountTableDao().delete(table);
    }


    //删除指定数据
    public void deleteByName(String name, int type) {
        // This matches the category name and type for every user. Each matching row is then
        // removed by its own delete.
        List<AccountTable> list =  getDaoSession().getAccountTableDao().queryBuilder()
                .where(AccountTableDao.Properties.CategoryName.eq(name),
                        AccountTableDao.Properties.Type.eq(type)).build().list();
        // Issues one delete per matching row rather than a single bulk delete.
        for(int i=0;i<list.size();i++){
            getDaoSession().getAccountTableDao().deleteByKey(list.get(i).getId());
        }

    }

    //删除指定数据
    public void deleteAll() {
        // Empties the whole table, covering every user and the user-id-0 rows.
        getDaoSession().getAccountTableDao().deleteAll();

    }


    //更新指定数据
    public void updateAccount(AccountTable table) {
        // The session picks the DAO registered for the entity's class, and that DAO updates the
        // row with the entity's primary key.
        getDaoSession().update(table);

    }
}
