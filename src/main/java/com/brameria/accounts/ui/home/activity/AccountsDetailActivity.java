/*
 * Shows one stored account entry. initData reads the record id from the launching intent, loads
 * the entry through AccountsDaoUtils and copies its type label, date with weekday, formatted
 * amount, remark, category name and icon name into the view model's observable fields.
 * setPressIcon draws the icon from viewModel.pressIcon, once while loading and again each time the
 * view model's refreshIconbservable fires. So changing pressIcon and then signalling that
 * observable is enough to update the image.
 */
package com.brameria.accounts.ui.home.activity;

import android.databinding.Observable;
import android.os.Bundle;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.databinding.ActivityAccountsDetailBinding;
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.framework.utils.LocalImageUtils;
import com.brameria.accounts.ui.home.viewModel.AccountsDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.NumberUtils;

/**
 * 交易详情
 */

public class AccountsDetailActivity extends BaseActivity<ActivityAccountsDetailBinding, AccountsDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_accounts_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getLong returns 0 when key_id is absent, so the lookup then runs with id 0.
            long id = bundle.getLong("key_id");
            viewModel.mAccountBean = AccountsDaoUtils.getInstance().getAccountById(id);
            // If no entry matches the id, every field keeps its default and no icon is set.
            if (viewModel.mAccountBean != null) {
                viewModel.type = viewModel.mAccountBean.getType();
                // Only type 1 gets the expenditure label; any other value, including 0, is shown
                // as income.
                if (viewModel.type == 1) {
                    viewModel.typeText.set(getString(R.string.accounts_expenditure));
                } else {
                    viewModel.typeText.set(getString(R.string.accounts_income));
                }
                //设置日期与星期
                viewModel.date.set(viewModel.mAccountBean.getDate() + "    " + DateUtil.getWeek(viewModel.mAccountBean.getDate()));
                // The raw price goes through NumberUtils.formatDecimals so the screen shows the
                // formatted amount, not the number as stored.
                viewModel.money.set(NumberUtils.formatDecimals(viewModel.mAccountBean.getPrice()));
                viewModel.remark.set(viewModel.mAccountBean.getRemark());
                //设置图标
                viewModel.pressIcon = viewModel.mAccountBean.getPressIcon();
                setPressIcon();
                viewModel.name.set(viewModel.mAccountBean.getCategoryName());
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Re-draws the icon from the current viewModel.pressIcon whenever the view model signals a
        // change.
        viewModel.uc.refreshIconbservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setPressIcon();
            }
        });
    }

    /**
     * 设置选中图片
     */
    public void setPressIcon(){
        binding.ivIcon.setImageResource(LocalImageUtils.getImageRes(this,viewModel.pressIcon));
    }
}
