/*
 * Shows a non-cancelable notice with one button, whose tap reports to MyCallBack and then closes
 * the dialog. init sets the fixed 280 dp width, fills in the message and wires the button.
 */
package com.brameria.accounts.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameria.accounts.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

public class NotificationDialog extends Dialog{
    private View view;
    private Context context;
    private String content;
    private MyCallBack callBack;
    private TextView tvContent;
    private TextView tvCancel;

    public interface MyCallBack {
        void onCommit();
    }

    public NotificationDialog(Context context, String content, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.content = content;
        this.callBack = callBack;
        view = View.inflate(context, R.layout.dialog_notification, null);
        init();
    }

    private void init() {
        setContentView(view, new ViewGroup.LayoutParams(
                DensityUtils.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        // With the back key disabled, tapping tv_cancel is the only way to close the dialog.
        setCancelable(false);
        tvContent = findViewById(R.id.tv_content);
        tvCancel =findViewById(R.id.tv_cancel);
        tvContent.setText(content);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tv_cancel tap calls onCommit first when a callback was given, then
                // dismisses.
                if (callBack != null) {
                    callBack.onCommit();
                }
                dismiss();
            }
        });
    }

}
