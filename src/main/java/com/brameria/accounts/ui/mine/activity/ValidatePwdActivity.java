/*
 * Shows a password entry screen whose eye icon switches the field between masked and plain text.
 * isShowPwd tracks the current mode and starts false, so the first tap reveals the password and
 * shows ic_pwd_gone.
 */
package com.brameria.accounts.ui.mine.activity;

import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityValidatePwdBinding;
import com.brameria.accounts.framework.widget.dialog.SelectListDialog;
import com.brameria.accounts.ui.login.viewModel.ValidatePwdModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ValidatePwdActivity extends BaseActivity<ActivityValidatePwdBinding, ValidatePwdModel> {
    private boolean isShowPwd;
    private SelectListDialog typeDialog;
    @Override
    public void initData() {
        // The listener is set once in initData. Each tap flips isShowPwd and swaps the icon and
        // the transformation method together, so the icon and the mode stay in step.
        binding.ivShowPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowPwd) {//在密码可见时
                    isShowPwd = false;
                    binding.ivShowPwd.setImageResource(R.mipmap.ic_pwd_show);
                    //把输入框内容显示为暗文
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPwd = true;
                    binding.ivShowPwd.setImageResource(R.mipmap.ic_pwd_gone);
                    //把输入框变为明文
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                //把输入框内的光标强制设为最后面
                CharSequence text = binding.etPwd.getText();
                // The cursor is put back at the end after the mode switch. The Spannable check
                // guards the cast, and with empty text the cursor goes to 0.
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
            }

        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_validate_pwd;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
