/*
 * Drives a resend countdown on a Button or a TextView. The view is made unclickable when the timer
 * is built and shows the seconds left on each tick. On finish it becomes clickable again with the
 * get-code label. Each constructor sets only one of the two view fields.
 */
package com.brameria.accounts.framework.utils;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

public class TimeCountUtil extends CountDownTimer {
    private Button btn;
    private TextView textView;
    public TimeCountUtil(Button btn) {
        // The one-argument constructors run for 60 seconds with a tick each second.
        super(60 * 1000, 1000);
        this.btn = btn;
        this.btn.setClickable(false);
    }
    public TimeCountUtil(TextView textView) {
        super(60 * 1000, 1000);
        this.textView = textView;
        this.textView.setClickable(false);
    }

    public TimeCountUtil(Button btn, long total, long interval) {
        super(total, interval);
        this.btn = btn;
        this.btn.setClickable(false);
    }
    public TimeCountUtil(TextView textView,long total, long interval) {
        super(total, interval);
        this.textView = textView;
        this.textView.setClickable(false);
    }
    @Override
    public void onTick(long millisUntilFinished) {
        if(btn != null){
            // Seconds are floored, so 59500 ms shows 59.
            btn.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }
        if(textView != null){
            textView.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }
    }
    @Override
    public void onFinish() {
        //计时完毕时触发
        if(btn != null){
            btn.setClickable(true);
            btn.setText("获取验证码");
        }
        if(textView != null){
            textView.setClickable(true);
            textView.setText("获取验证码");
        }
    }

}
