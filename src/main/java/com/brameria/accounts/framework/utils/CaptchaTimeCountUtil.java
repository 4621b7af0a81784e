/*
 * Counts down on a Button or TextView. Clicks on the view are disabled at construction, each tick
 * shows the whole seconds left, and onFinish restores the label and clickability. The default run
 * is 60 s in 1 s steps, and ticks only begin once CountDownTimer's start() is called.
 */
package com.brameria.accounts.framework.utils;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

public class CaptchaTimeCountUtil extends CountDownTimer {
    /**
     * Each constructor sets only one of btn and textView; the other stays null, which is why both
     * callbacks check for null.
     */
    private Button btn;
    private TextView textView;

    public CaptchaTimeCountUtil(Button btn) {
        // 制定时长为60秒，间隔为1秒
        super(60 * 1000, 1000);
        this.btn = btn;
        this.btn.setClickable(false);
    }

    public CaptchaTimeCountUtil(TextView textView) {
        // 制定时长为60秒，间隔为1秒
        super(60 * 1000, 1000);
        this.textView = textView;
        this.textView.setClickable(false);
    }

    public CaptchaTimeCountUtil(Button btn, long millisInFuture, long countDownInterval) {
        // 制定时长
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.btn.setClickable(false);
    }

    public CaptchaTimeCountUtil(TextView textView, long millisInFuture, long countDownInterval) {
        // 制定时长
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.textView.setClickable(false);
    }

    // 倒计时完了之后
    @Override
    public void onFinish() {
        if (btn != null) {
            btn.setClickable(true);
            btn.setText("获取验证码");
        }
        if(textView != null){
            textView.setClickable(true);
            textView.setText("获取验证码");
        }
    }

    // 每个倒计时间隔回调一次
    @Override
    public void onTick(long millisUntilFinished) {
        if (btn != null) {
            // Integer division truncates, so 59500 ms left shows as 59 seconds.
            btn.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }
        if (textView != null) {
            textView.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }
    }

}
