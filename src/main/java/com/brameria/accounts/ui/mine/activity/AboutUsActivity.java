/*
 * Static about screen: binds AboutUsViewModel to activity_about and loads nothing in initData, so
 * what it shows comes from the layout and the model.
 */
package com.brameria.accounts.ui.mine.activity;

import android.os.Bundle;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityAboutBinding;
import com.brameria.accounts.ui.mine.viewModel.AboutUsViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutBinding, AboutUsViewModel> {

    @Override
    public void initData() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
