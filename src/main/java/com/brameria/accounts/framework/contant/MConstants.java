/*
 * Shared constants: string keys for passing values between screens, default paging numbers, and
 * string codes that name which kind of data refresh is wanted.
 */
package com.brameria.accounts.framework.contant;

/**
 * @desc 存放一些常量，或者参数的key
 */
public class MConstants {

    public static final int DELAYED_TIME=1000;

    /**
     * Each key is a distinct plain string, so a value stored under one key is never read back
     * under another.
     */
    public static final String KEY_BEAN="key_bean";
    public static final String KEY_DATE="key_date";
    public static final String KEY_URL="key_url";
    public static final String KEY_ID="key_id";
    public static final String KEY_NAME="key_name";
    public static final String KEY_PWD="key_pwd";
    public static final String KEY_STATUS="key_status";
    public static final String KEY_TYPE="key_type";
    public static final String KEY_UUID="key_uuid";
    /**
     * Paging starts at 1, not 0, and PAGE_SIZE and LIMIT both hold 10.
     */
    public static final int FIRST_PAGE=1;
    public static final int PAGE_SIZE=10;
    public static final int LIMIT =10 ;

//数据刷新-----------------------
    public static final String REFRESH_lOGOUT="1000";     //退出登录刷新所有数据
    /**
     * Refresh codes are String values, so receivers must compare them with equals rather than ==.
     */
    public static final String REFRESH_lOGIN="1001";     //登录刷新所有数据
    public static final String REFRESH_CATEGORY="1002";       //刷新分类列表
    public static final String REFRESH_ACCOUNTS_LIST="1003";   //刷新账单列表
    public static final String REFRESH_PROPERTY_LIST="1004";   //刷新资产列表
    public static final String REFRESH_RECEIPY_LIST="1005";   //刷新转账列表
    public static final String REFRESH_PERSONAL_INFO="1006";   //刷新用户信息
    public static final String REFRESH_ACCOUNTS_TIME="1009";   //刷新账单时间
    public static final String SET_MAIN_INDEX="1010";
}
