/*
 * Key-value store for app settings and login data, kept in one private SharedPreferences file and
 * reached through a lazily created singleton. The constructor gets the file from
 * BaseApplication.getInstance(), so the application object must exist before the first getInstance
 * call. Each setter writes one key with commit(), which blocks the calling thread until the write
 * is done. Each getter supplies its own default when the key is missing.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SharedPrefHelper {
	private static final String SP_FILE_NAME = "APPLICATION_SP";
	private static SharedPrefHelper sharedPrefHelper;
	/**
	 * Static, but assigned only in the constructor; the instance methods can use it because they
	 * can only be reached through getInstance.
	 */
	private static SharedPreferences sharedPreferences;

	private SharedPrefHelper() {
		sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Synchronized, so concurrent first calls create one instance and open the file only once.
	 */
	public synchronized static SharedPrefHelper getInstance() {
		if (sharedPrefHelper == null) {
			sharedPrefHelper = new SharedPrefHelper();
		}
		return sharedPrefHelper;
	}

	public void setIsFirst(boolean isFirst) {
		sharedPreferences.edit().putBoolean("isFirst", isFirst).commit();
	}

	public boolean getIsFirst() {
		// Defaults to true, so a fresh install reads as a first run until setIsFirst(false) is
		// stored.
		return sharedPreferences.getBoolean("isFirst", true);
	}

	public void setToken(String token) {
		sharedPreferences.edit().putString("token", token).commit();
	}


	public String getToken() {
		// The token, account and password getters return null when unset, while the last three
		// getters return an empty string, so callers must test each one differently.
		return sharedPreferences.getString("token", null);
	}

	public void setLoginAccount(String account) {
		sharedPreferences.edit().putString("loginAccount",account).commit();
	}

	public String getLoginAccount() {
		return sharedPreferences.getString("loginAccount", null);
	}

	public void setLoginPwd(String pwd) {
		sharedPreferences.edit().putString("loginPwd",pwd).commit();
	}

	public String getLoginPwd() {
		return sharedPreferences.getString("loginPwd", null);
	}


	public void setTime(long time) {
		sharedPreferences.edit().putLong("time",time).commit();
	}

	public long getTime() {
		return sharedPreferences.getLong("time", 0);
	}

	public void setUserId(long userId) {
		sharedPreferences.edit().putLong("userId",userId).commit();
	}

	public long getUserId() {
		return sharedPreferences.getLong("userId", 0);
	}


	public void setDefaultLanguage(int index) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("defaultLanguage", index).commit();
	}

	public int getDefaultLanguage() {
		return sharedPreferences.getInt("defaultLanguage", 0);
	}

	public void setWechatAccessToken(String wechatAccessToken) {
		sharedPreferences.edit().putString("wechatAccessToken",wechatAccessToken).commit();
	}

	public String getWechatAccessToken() {
		return sharedPreferences.getString("wechatAccessToken", "");
	}

	public void setWechatOpenid(String wechatOpenid) {
		sharedPreferences.edit().putString("wechatOpenid",wechatOpenid).commit();
	}

	public String getWechatOpenid() {
		return sharedPreferences.getString("wechatOpenid", "");
	}

	public void setRefreshToken(String refreshToken) {
		sharedPreferences.edit().putString("refreshToken",refreshToken).commit();
	}

	public String getRefreshToken() {
		return sharedPreferences.getString("refreshToken", "");
	}
}
