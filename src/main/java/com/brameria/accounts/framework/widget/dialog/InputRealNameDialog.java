/*
 * Collects a real name in a non-cancelable dialog, optionally prefilled with mContent, and passes
 * it to MyCallBack on confirm. Confirm trims the text; if the result is empty, it shows a toast
 * and keeps the dialog open. Otherwise it reports the name, hides the soft keyboard and dismisses.
 * Any non-empty text is accepted.
 */
package com.brameria.accounts.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brameria.accounts.R;

import me.goldze.mvvmhabit.utils.DensityUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InputRealNameDialog extends Dialog implements View.OnClickListener{
    private View view;
    private Context context;
    private MyCallBack callBack;
    private EditText et_content;
    private TextView tv_confirm;
    private TextView tv_cancel;

    private String mContent;

    public interface MyCallBack {
        void onCommit(String content);
    }

    public InputRealNameDialog(Context context, String mContent, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.callBack = callBack;
        this.mContent = mContent;
        view = View.inflate(context, R.layout.dialog_input_realname, null);
        init();
    }

    private void init() {
        setContentView(view, new ViewGroup.LayoutParams(
                DensityUtils.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The back key cannot close the dialog, so cancel and a successful confirm are the only
        // ways out.
        setCancelable(false);
        et_content = (EditText) findViewById(R.id.et_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);

        // A null or empty prefill leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(mContent)) {
            et_content.setText(mContent);
            et_content.setSelection(mContent.length());
        }

        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);


    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                String content = et_content.getText().toString().trim();

                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请先输入真实姓名");
                    return;
                }

                // The callback receives the trimmed name before the dialog closes. With a null
                // callback, confirm just closes it.
                if (callBack != null) {
                    callBack.onCommit(content);
                }

                InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the field view, which is the dialog's content, not the clicked button
                // passed in as the parameter.
                manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
                dismiss();
                break;
        }
    }


}
