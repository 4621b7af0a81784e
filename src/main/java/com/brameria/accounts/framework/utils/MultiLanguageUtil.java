/*
 * Maps a language code to a Locale, saves the code through SharedPrefHelper, and then pushes the
 * locale into both the JVM default and the application's Resources. updateLanguage reads
 * SoftApplication.appContext, so it must run only after the application's onCreate has set that
 * field.
 */
package com.brameria.accounts.framework.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.brameria.accounts.framework.SoftApplication;

import java.util.Locale;

import me.goldze.mvvmhabit.utils.SharedPrefHelper;

/**
 * Saves the chosen language (0 follow the system, 1 English, 2 simplified Chinese) in
 * SharedPrefHelper's defaultLanguage and applies it to the app's Configuration locale. Screens
 * created afterwards read their strings in that language.
 */
public class MultiLanguageUtil {
    /**
     * Being volatile lets the double-checked locking in getInstance publish a fully built instance
     * to other threads.
     */
    private static volatile MultiLanguageUtil instance;

    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            synchronized (MultiLanguageUtil.class) {
                if (instance == null) {
                    instance = new MultiLanguageUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 获取保存的语言类型 0跟随系统 1English 2简体中文
     */
    public int getLanguageType() {
        return SharedPrefHelper.getInstance().getDefaultLanguage();
    }

    /**
     * 保存并切换语言
     */
    public void updateLanguage(int languageType) {
        // The code is saved before it is applied, so the next start applies it again.
        SharedPrefHelper.getInstance().setDefaultLanguage(languageType);
        Locale locale = getLanguageLocale(languageType);
        // This changes the process-wide default too, so Locale-dependent formatting of numbers and
        // dates follows the choice, not only string resources.
        Locale.setDefault(locale);
        Resources resources = SoftApplication.appContext.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.setLocale(locale);
        // This updates the application's Resources in place; the same Configuration object read
        // above is modified and written back.
        resources.updateConfiguration(configuration, displayMetrics);
    }

    private Locale getLanguageLocale(int languageType) {
        if (languageType == 1) {
            return Locale.ENGLISH;
        } else if (languageType == 2) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        // 跟随系统
        Configuration system = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N the system holds a list of locales, and index 0 is the preferred one;
            // older versions have only the single locale field.
            return system.getLocales().get(0);
        }
        return system.locale;
    }
}
