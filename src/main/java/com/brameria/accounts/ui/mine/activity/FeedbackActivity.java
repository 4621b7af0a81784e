/*
 * Binds activity_feedback to a FeedbackViewModel through BaseActivity, which creates the model and
 * sets it as binding variable 1; the screen adds no logic of its own.
 */
package com.brameria.accounts.ui.mine.activity;

import android.os.Bundle;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityFeedbackBinding;
import com.brameria.accounts.ui.mine.viewModel.FeedbackViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    @Override
    public void initData() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
