/*
 * Binds activity_change_mobile to a ChangeMobileModel through BaseActivity, which creates the
 * model by reflection and sets it as binding variable 1; the screen adds no logic of its own.
 */
package com.brameria.accounts.ui.mine.activity;

import android.os.Bundle;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityChangeMobileBinding;
import com.brameria.accounts.ui.login.viewModel.ChangeMobileModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 更换手机号，密码验证通过后打开
 */
public class ChangeMobileActivity extends BaseActivity<ActivityChangeMobileBinding, ChangeMobileModel> {

    @Override
    public void initData() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_mobile;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
