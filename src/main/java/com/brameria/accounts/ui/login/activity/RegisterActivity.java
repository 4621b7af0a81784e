/*
 * Registration screen with two password fields, new and confirm, each with its own show/hide
 * button, plus an underlined terms link. Each button flips only its own flag, so the two fields
 * can be shown or masked independently; form data and submission are left to the layout and
 * RegisterViewModel.
 */
package com.brameria.accounts.ui.login.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityRegisterBinding;
import com.brameria.accounts.ui.login.viewModel.RegisterViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {
    //默认隐藏密码
    private boolean isShowNewPwd;
    /**
     * Tracks the confirm field apart from isShowNewPwd; both start false by default, so the first
     * tap on either button unmasks its field.
     */
    private boolean isShowConfirmPwd;

    @Override
    public void initData() {
        // setFlags replaces every paint flag with the underline flag alone, which drops
        // anti-aliasing; the next line turns anti-aliasing back on.
        binding.tvTcp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvTcp.getPaint().setAntiAlias(true);//设置画笔的锯齿效果
        binding.ivShowNewPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowNewPwd) {
                    isShowNewPwd = false;
                    binding.ivShowNewPwd.setImageResource(R.mipmap.ic_pwd_show);
                    binding.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowNewPwd = true;
                    binding.ivShowNewPwd.setImageResource(R.mipmap.ic_pwd_gone);
                    binding.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Moves the cursor to the end of the new password after the display mode changes;
                // for a 10-character entry it lands at 10.
                CharSequence e = binding.etNewPwd.getText();
                if (e instanceof Spannable) {
                    Spannable spannable = (Spannable) e;
                    Selection.setSelection(spannable, e.length());
                }
            }
        });
        binding.ivShowConfirmPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as above but for the confirm field, driven by isShowConfirmPwd so it
                // never changes the new-password field.
                if (isShowConfirmPwd) {
                    isShowConfirmPwd = false;
                    binding.ivShowConfirmPwd.setImageResource(R.mipmap.ic_pwd_show);
                    binding.etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowConfirmPwd = true;
                    binding.ivShowConfirmPwd.setImageResource(R.mipmap.ic_pwd_gone);
                    binding.etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                CharSequence e = binding.etConfirmPwd.getText();
                if (e instanceof Spannable) {
                    Spannable spannable = (Spannable) e;
                    Selection.setSelection(spannable, e.length());
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
