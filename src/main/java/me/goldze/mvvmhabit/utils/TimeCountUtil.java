/*
 * Wraps CountDownTimer and passes each tick and the finish to an optional callback; with a null
 * callback, every call does nothing.
 */
package me.goldze.mvvmhabit.utils;

import android.os.CountDownTimer;

/**
 * 计时器工具类
 */
public class TimeCountUtil extends CountDownTimer {

    private TimeCountCallback mCountCallback;

    /**
     * @param millisInFuture    倒计时时长
     * @param countDownInterval 间隔事件
     */
    public TimeCountUtil(long millisInFuture, long countDownInterval, TimeCountCallback countCallback) {
        super(millisInFuture, countDownInterval);
        mCountCallback = countCallback;
        // The callback's start() fires here in the constructor, not when the timer's own start()
        // is called, so it runs even if the countdown never begins.
        if (mCountCallback != null) {
            mCountCallback.start();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mCountCallback != null) {
            mCountCallback.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (mCountCallback != null) {
            mCountCallback.onFinish();
        }
    }

    /**
     * 计时器通用处理回调接口
     */
    public interface TimeCountCallback {
        void start();

        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
