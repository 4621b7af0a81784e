package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转
 */
public final class UIManager {

    private UIManager() {
    }

    /**
     * Opens the activity of the given class from the context.
     */
    public static void turnToAct(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }
}
