/*
 * Phone-number login screen that sets a white status bar with dark icons and lets the user toggle
 * the password field between masked and plain text. All view logic is wired in initData, and
 * initViewObservable observes nothing.
 */
package com.brameria.accounts.ui.login.activity;

import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityLoginMobileBinding;
import com.brameria.accounts.ui.login.viewModel.LoginViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MobileLoginActivity extends BaseActivity<ActivityLoginMobileBinding, LoginViewModel> {
    //默认隐藏密码
    private boolean isShowPwd;

    @Override
    public void initData() {
        // Cleared before ImmersionBar paints the status bar white and darkens its icons so they
        // remain visible.
        isSetTranslucent = false;
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.ivShowPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShowPwd is false until the first tap, which therefore unmasks the password;
                // each later tap flips it back.
                if (isShowPwd) {
                    isShowPwd = false;
                    binding.ivShowPwd.setImageResource(R.mipmap.ic_pwd_show);
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPwd = true;
                    binding.ivShowPwd.setImageResource(R.mipmap.ic_pwd_gone);
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Changing the transformation method re-renders the text, so the selection is
                // moved to its end; with 8 characters entered the cursor sits at 8.
                CharSequence e = binding.etPwd.getText();
                if (e instanceof Spannable) {
                    Spannable spannable = (Spannable) e;
                    Selection.setSelection(spannable, e.length());
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_mobile;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {

    }
}
