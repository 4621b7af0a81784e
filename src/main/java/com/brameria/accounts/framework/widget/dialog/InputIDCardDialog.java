/*
 * Collects an ID card number in a non-cancelable dialog, optionally prefilled, and hands it to
 * MyCallBack only after validation. init sets the content view and wires both buttons to onClick.
 * Confirm trims the input and rejects empty or invalid values with a toast while the dialog stays
 * open. Otherwise it reports the value, hides the keyboard and dismisses.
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
import me.goldze.mvvmhabit.utils.VerifyCheckUtils;

public class InputIDCardDialog extends Dialog implements View.OnClickListener{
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

    public InputIDCardDialog(Context context, String mContent, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.callBack = callBack;
        this.mContent = mContent;
        view = View.inflate(context, R.layout.dialog_input_idcard, null);
        init();
    }

    private void init() {
        setContentView(view, new ViewGroup.LayoutParams(
                DensityUtils.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(false);
        et_content = (EditText) findViewById(R.id.et_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);

        if (!TextUtils.isEmpty(mContent)) {
            et_content.setText(mContent);
            // Places the cursor after the prefilled text so new typing appends to it.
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
                // Trimming means input of only spaces counts as empty, and leading or trailing
                // spaces never reach the callback.
                String content = et_content.getText().toString().trim();

                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请先输入身份证号");
                    // Returning here keeps the dialog open so the user can correct the input.
                    return;
                }

                // Whether the number is valid is decided entirely by
                // VerifyCheckUtils.isIDCardVerify.
                boolean idCardVerify = VerifyCheckUtils.isIDCardVerify(content);
                if (!idCardVerify) {
                    ToastUtils.showShort("身份证号输入不正确");
                    return;
                }

                if (callBack != null) {
                    callBack.onCommit(content);
                }

                InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // this.view is the dialog's content view. The parameter named view is the clicked
                // button, which shadows the field.
                manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
                dismiss();
                break;
        }
    }


}
