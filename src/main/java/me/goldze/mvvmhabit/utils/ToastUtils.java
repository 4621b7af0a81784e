/*
 * Shows short toasts from any thread by moving the work to the main looper, and keeps only the
 * latest toast.
 */
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 吐司相关工具类. A new toast replaces the one still showing. Safe to call from any thread.
 */
public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    /**
     * 安全地显示短时吐司
     */
    public static void showShort(final String text) {
        // On the main thread the toast shows at once; from any other thread it is posted to the
        // main handler, so sToast is only touched on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text, Toast.LENGTH_SHORT);
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    show(text, Toast.LENGTH_SHORT);
                }
            });
        }
    }

    private static void show(String text, int duration) {
        // Cancelling first makes quick successive messages replace each other instead of queueing.
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(BaseApplication.getInstance(), text, duration);
        sToast.show();
    }
}
