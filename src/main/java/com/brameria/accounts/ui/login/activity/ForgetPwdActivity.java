/*
 * Reset-password screen whose only logic here is a button that toggles the new-password field
 * between masked and plain text; the rest of the form is left to the layout and ForgetPwdModel.
 */
package com.brameria.accounts.ui.login.activity;

import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityForgetPwdBinding;
import com.brameria.accounts.ui.login.viewModel.ForgetPwdModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding, ForgetPwdModel> {
    //默认隐藏密码
    private boolean isShowPwd;

    @Override
    public void initData() {
        binding.ivShowNewPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShowPwd starts false by Java default, so the first tap reveals the text and
                // shows ic_pwd_gone, and the next tap masks it again with ic_pwd_show.
                if (isShowPwd) {
                    isShowPwd = false;
                    binding.ivShowNewPwd.setImageResource(R.mipmap.ic_pwd_show);
                    binding.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPwd = true;
                    binding.ivShowNewPwd.setImageResource(R.mipmap.ic_pwd_gone);
                    binding.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Swapping the transformation method re-renders the text, so the cursor is put
                // back at the end; with 6 typed characters it lands at index 6, ready for more
                // typing. Text that is not Spannable is left alone.
                CharSequence e = binding.etNewPwd.getText();
                if (e instanceof Spannable) {
                    Spannable spannable = (Spannable) e;
                    Selection.setSelection(spannable, e.length());
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
