/*
 * Shows the settings screen and checks for a new app version. initData asks the view model for
 * version data. Each change of its versionUpdateObservable then builds an UpdateManager from the
 * view model's current version fields and runs checkUpdate(true).
 */
package com.brameria.accounts.ui.mine.activity;

import android.databinding.Observable;
import android.os.Bundle;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivitySettingBinding;
import com.brameria.accounts.framework.utils.UpdateManager;
import com.brameria.accounts.ui.mine.viewModel.SettingViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    @Override
    public void initData() {
            //获取版本更新信息
            viewModel.getVersion();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
            //版本更新的监听
            viewModel.uc.versionUpdateObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // A new UpdateManager is made on every event and reads the version fields as
                    // they are at that moment. The view model must fill them before it fires the
                    // observable.
                    UpdateManager updateManager = new UpdateManager(SettingActivity.this,
                            viewModel.versionCode,
                            viewModel.versionName.get(),
                            viewModel.createTime,
                            viewModel.versionContent,
                            viewModel.versionUrl,
                            viewModel.isUpdate);
                    updateManager.checkUpdate(true);
                }
            });
    }
}
