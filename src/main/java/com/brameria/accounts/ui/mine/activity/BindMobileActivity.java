/*
 * Screen that binds BindMobileModel to activity_bind_mobile and wires two eye icons that show or
 * hide the new and confirm password fields. Each icon flips its own flag, swaps its image and
 * switches its field between masked and plain text. Both fields start masked because the flags
 * default to false.
 */
package com.brameria.accounts.ui.mine.activity;

import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityBindMobileBinding;
import com.brameria.accounts.ui.mine.viewModel.BindMobileModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 绑定手机号，账号没有手机号时从个人信息页打开
 */
public class BindMobileActivity extends BaseActivity<ActivityBindMobileBinding, BindMobileModel> {
    //默认隐藏密码
    private boolean isShowNewPwd;
    /**
     * Tracks the confirm field alone, so the two fields can differ in visibility.
     */
    private boolean isShowConfirmPwd;

    @Override
    public void initData() {
        // Each password field has its own eye icon and flag, as on the register screen.
        binding.ivShowNewPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the text is shown, go back to masking with the reveal icon; otherwise
                // unmask and show the hide icon.
                if (isShowNewPwd) {
                    isShowNewPwd = false;
                    binding.ivShowNewPwd.setImageResource(R.mipmap.ic_pwd_show);
                    binding.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowNewPwd = true;
                    binding.ivShowNewPwd.setImageResource(R.mipmap.ic_pwd_gone);
                    // Shows the typed characters plainly instead of as dots.
                    binding.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Swapping the transformation method can move the cursor to the start, so it is
                // put back at the end of the text.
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
                // Same toggle as for the new password, acting only on the confirm field and its
                // flag.
                if (isShowConfirmPwd) {
                    isShowConfirmPwd = false;
                    binding.ivShowConfirmPwd.setImageResource(R.mipmap.ic_pwd_show);
                    binding.etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowConfirmPwd = true;
                    binding.ivShowConfirmPwd.setImageResource(R.mipmap.ic_pwd_gone);
                    binding.etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Cursor goes back to the end of the confirm field, as for the new password field.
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
        return R.layout.activity_bind_mobile;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
