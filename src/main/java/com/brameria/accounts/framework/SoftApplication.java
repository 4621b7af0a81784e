package com.brameria.accounts.framework;

import android.content.Context;

import com.brameria.accounts.framework.utils.MultiLanguageUtil;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's Application (named in the manifest). It keeps the application context in appContext
 * for the classes that have no context of their own (DatabaseUtils, ShareHelper) and applies the
 * saved language at start.
 */
public class SoftApplication extends BaseApplication {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // A language chosen in the app (1 English, 2 simplified Chinese) is applied again at every
        // start; following the system (0) needs nothing.
        int languageType = MultiLanguageUtil.getInstance().getLanguageType();
        if (languageType != 0) {
            MultiLanguageUtil.getInstance().updateLanguage(languageType);
        }
    }
}
