/*
 * Binds activity_change_pwd to a ChangePwdModel through BaseActivity, then in initData wires three
 * eye icons so that each tap switches its password field between masked and plain text. Each field
 * keeps its state in its own boolean, where false means masked, so the first tap on an icon
 * unmasks its field. A tap flips the flag, swaps the icon and the transformation method together,
 * and then puts the caret back at the end of the text.
 */
package com.brameria.accounts.ui.mine.activity;

import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityChangePwdBinding;
import com.brameria.accounts.ui.mine.viewModel.ChangePwdModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 修改密码（旧密码 → 新密码）
 */
public class ChangePasswordActivity extends BaseActivity<ActivityChangePwdBinding, ChangePwdModel> {
    //默认隐藏密码
    private boolean isShowOldPwd;
    /**
     * True while the new-password field shows plain text; only its eye icon's listener changes it.
     */
    private boolean isShowNewPwd;
    /**
     * True while the confirm field shows plain text; only its eye icon's listener changes it.
     */
    private boolean isShowConfirmPwd;

    @Override
    public void initData() {
        // Each of the three fields toggles on its own flag.
        binding.ivShowOldPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain text becomes masked and masked text becomes plain; the icon is ic_pwd_show
                // while the text is masked and ic_pwd_gone while it is plain.
                if (isShowOldPwd) {
                    isShowOldPwd = false;
                    binding.ivShowOldPwd.setImageResource(R.mipmap.ic_pwd_show);
                    binding.etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowOldPwd = true;
                    binding.ivShowOldPwd.setImageResource(R.mipmap.ic_pwd_gone);
                    binding.etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Swapping the transformation method can move the caret, so it is set after the
                // last character again. Text that is not Spannable cannot hold a selection, so it
                // is skipped.
                CharSequence e = binding.etOldPwd.getText();
                if (e instanceof Spannable) {
                    Spannable spannable = (Spannable) e;
                    Selection.setSelection(spannable, e.length());
                }
            }
        });
        binding.ivShowNewPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the old-password field, kept on isShowNewPwd.
                if (isShowNewPwd) {
                    isShowNewPwd = false;
                    binding.ivShowNewPwd.setImageResource(R.mipmap.ic_pwd_show);
                    binding.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowNewPwd = true;
                    binding.ivShowNewPwd.setImageResource(R.mipmap.ic_pwd_gone);
                    binding.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Caret goes back to the end after the swap, as for the old-password field.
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
                // Same toggle again, kept on isShowConfirmPwd.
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
        return R.layout.activity_change_pwd;
    }

    @Override
    public int initVariableId() {
        // BR id of the binding variable that receives the ChangePwdModel.
        return 1;
    }
}
