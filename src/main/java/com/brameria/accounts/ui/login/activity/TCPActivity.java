/*
 * Terms screen that binds TcpModel to activity_tcp and fills the model's text with the terms
 * string when initData runs.
 */
package com.brameria.accounts.ui.login.activity;

import android.os.Bundle;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityTcpBinding;
import com.brameria.accounts.ui.login.viewModel.TcpModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 用户协议，从注册页的协议链接打开
 */
public class TCPActivity extends BaseActivity<ActivityTcpBinding, TcpModel> {

    @Override
    public void initData() {
        // The terms are a string resource, shown through the model's text.
        viewModel.text.set(getString(R.string.tcp_content));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tcp;
    }

    @Override
    public int initVariableId() {
        // The data-binding variable slot the base class binds the view model to.
        return 1;
    }
}
