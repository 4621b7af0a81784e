/*
 * Shows a fixed-width confirmation dialog with a message and confirm and cancel buttons, and
 * reports confirmation through MyCallBack. Both constructors inflate the layout and call init,
 * which sets the content view, wires the buttons and fills in the message. The second constructor
 * then relabels the buttons.
 */
package com.brameria.accounts.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameria.accounts.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

public class ContentDialog extends Dialog implements View.OnClickListener{
    private View view;
    private Context context;
    private String content;
    private MyCallBack callBack;
    private TextView tv_content;
    private TextView tv_confirm;
    private TextView tv_cancel;

    public interface MyCallBack {
        void onCommit();
    }

    public ContentDialog(Context context,String content, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.content = content;
        this.callBack = callBack;
        view = View.inflate(context, R.layout.dialog_content, null);
        init();
    }

    public ContentDialog(Context context,String content,String cancelBtnStr,String confirmBtnStr, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.content = content;
        this.callBack = callBack;
        view = View.inflate(context, R.layout.dialog_content, null);
        init();
        // Labels are set after init because the button fields are only assigned there.
        tv_confirm.setText(confirmBtnStr);
        tv_cancel.setText(cancelBtnStr);
    }

    private void init() {
        // Width is 280 dp converted to pixels; height follows the content.
        setContentView(view, new ViewGroup.LayoutParams(
                DensityUtils.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The back key cannot dismiss the dialog, so only the two buttons close it.
        setCancelable(false);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_content.setText(content);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The callback runs before dismiss. If it is null, confirm only closes the dialog.
                if (callBack != null) {
                    callBack.onCommit();
                }
                dismiss();
                break;
        }
    }


}
