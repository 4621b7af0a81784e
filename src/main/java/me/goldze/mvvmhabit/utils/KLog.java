/*
 * Writes info and error lines to Logcat under one tag; String.valueOf turns a null message into
 * "null".
 */
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * 日志工具: logs under the tag "KLog".
 */
public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
