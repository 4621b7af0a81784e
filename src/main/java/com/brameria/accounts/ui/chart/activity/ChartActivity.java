/*
 * Hosts one ChartFragment for a named entry: initData reads the intent extras, closes the screen
 * when "key_name" is missing or empty, and otherwise shows that name as the title and adds the
 * fragment with the same extras as its arguments.
 */
package com.brameria.accounts.ui.chart.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityChartBinding;
import com.brameria.accounts.ui.chart.ChartFragment;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChartActivity extends BaseActivity<ActivityChartBinding, BaseViewModel> {

    private String name;
    private FragmentManager manager;
    @Override
    public void initData() {
        initFragment();
    }

    private void initFragment() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            name = bundle.getString("key_name");
        }
        // A missing bundle and an empty name both end here, so no fragment is added and the title
        // is never set.
        if(TextUtils.isEmpty(name)){
            finish();
            return;
        }
        binding.titlebarView.setTitleName(name);
        manager = getSupportFragmentManager();
        ChartFragment fragment = new ChartFragment();
        // The whole extras bundle is passed on, so the fragment gets key_name along with any other
        // keys the caller put in.
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction= manager.beginTransaction();
        //fragment_container 是一个容器
        fragmentTransaction.add(R.id.fragment_container, fragment);
        // commitAllowingStateLoss lets the add go through even after state was saved, though the
        // transaction can then be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chart;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
