package me.goldze.mvvmhabit.base;

import android.app.Application;

/**
 * The framework's Application. The app's own Application extends it so that framework classes
 * (SharedPrefHelper, ToastUtils, the API clients) reach the application context through
 * {@link #getInstance()}.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * 获得当前app运行的Application,onCreate 之后可用
     */
    public static BaseApplication getInstance() {
        if (sInstance == null) {
            throw new NullPointerException("please inherit BaseApplication and call super.onCreate()");
        }
        return sInstance;
    }
}
