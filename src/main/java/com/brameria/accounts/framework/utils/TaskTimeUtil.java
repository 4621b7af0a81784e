/*
 * Counts down a task's remaining time, writing the minutes or days left to a TextView and the
 * elapsed share to a ProgressBar, then showing an end message and calling the callback. The
 * constructor draws the starting state at once; the countdown itself runs only after start() is
 * called.
 */
package com.brameria.accounts.framework.utils;

import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

public class TaskTimeUtil extends CountDownTimer {

    private OnCallback callback;
    /**
     * 类型 1：按分钟显示 其他：按天显示
     */
    private int mCategory;

    private TextView textView;
    private ProgressBar progressBar;
    /**
     * 剩余时间
     */
    private long mTime;
    /**
     * 总共时间
     */
    private long mTotalTime;

    /**
     * 任务时间倒计时
     *
     * @param textView    文本
     * @param progressBar 进度条
     * @param mTime       剩余时间（毫秒 格式）
     * @param mTotalTime  总共时间（毫秒 格式）
     * @param callback    倒计时结束后回调执行结果
     */
    public TaskTimeUtil(int mCategory, TextView textView, ProgressBar progressBar, long mTime, long mTotalTime, OnCallback callback) {
        // Ticks once a minute, so the label changes at most every 60 seconds, even in day mode.
        super(mTime, 60 * 1000);
        this.mTime = mTime;
        this.mTotalTime = mTotalTime;
        this.textView = textView;
        this.progressBar = progressBar;
        this.callback = callback;
        this.mCategory = mCategory;
        if (mCategory == 1) {
            // Integer division floors the value, so 90000 ms shows 1 minute and anything under a
            // minute shows 0.
            textView.setText("任务剩余" + this.mTime / (60 * 1000) + "分钟，请抓紧时间完成");
            // Progress is the elapsed percentage: a total of 10 minutes with 4 left gives
            // (600000-240000)*100/600000 = 60; mTotalTime must be nonzero because it is the
            // divisor.
            progressBar.setProgress((int) (((this.mTotalTime - this.mTime) * 100) / this.mTotalTime));
        } else {
            textView.setText("任务剩余" + this.mTime / (24 * 60 * 60 * 1000) + "天，请抓紧时间完成");
            progressBar.setProgress((int) (((this.mTotalTime - this.mTime) * 100) / this.mTotalTime));
        }

    }

    public interface OnCallback {
        /**
         * 任务结束后的回调
         */
        void onCallback();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mCategory == 1) {
            textView.setText("任务剩余" + millisUntilFinished / (60 * 1000) + "分钟，请抓紧时间完成");
            progressBar.setProgress((int) (((mTotalTime - millisUntilFinished) * 100) / mTotalTime));
        } else {
            textView.setText("任务剩余" + millisUntilFinished / (24 * 60 * 60 * 1000) + "天，请抓紧时间完成");
            progressBar.setProgress((int) (((mTotalTime - millisUntilFinished) * 100) / mTotalTime));
        }
    }

    @Override
    public void onFinish() {
        //计时完毕时触发
        textView.setText("当前任务已结束");
        progressBar.setProgress(100);
        // The callback is optional; when it is null, only the text and the full progress bar are
        // set.
        if (callback != null) {
            callback.onCallback();
        }
    }
}
