/*
 * Shows and hides the soft keyboard for a given view through the system InputMethodManager;
 * opening waits half a second, while closing happens at once.
 */
package com.brameria.accounts.framework.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述: 键盘管理器</br>
 */

public class KeyBoardUtils {

    /**
     * 打开软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文数据
     */
    public static void openKeyboard(final View mEditText, final Context mContext) {
        // The Timer runs the task once after 500 ms on its own background thread, not on the
        // caller's thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // Cancelling inside the task ends the Timer thread after this single run.
                timer.cancel();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
                //强制弹出键盘
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }

        }, 500);
    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文数据
     */
    public static void closeKeyboard(View mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses the view's window token with no flags, so it acts on the window that holds
        // that view.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
