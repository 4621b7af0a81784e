/*
 * Lists asset categories under one parent, identified by the "pid" extra, with pull-to-refresh and
 * paging. The view model holds the page number, and each listener changes it before it calls
 * getCategoryList. A change to finishRefreshing ends the refresh animation.
 */
package com.brameria.accounts.ui.property.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityPropertyCategoryBinding;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.ui.property.viewModel.PropertyCategoryViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PropertyCategoryActivity extends BaseActivity<ActivityPropertyCategoryBinding,PropertyCategoryViewModel>{
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_property_category;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        // Without extras, pid keeps the view model's default and the title stays as the layout
        // sets it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            viewModel.pid = bundle.getInt("pid");
            String str = bundle.getString("name");
            // An empty or missing name keeps the existing title.
            if (!TextUtils.isEmpty(str)){
                binding.titlebarView.setTitleName(str);
            }
        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets paging to MConstants.FIRST_PAGE before fetching, so reloading
                // after scrolling starts again from the first page.
                viewModel.pageNumber.set(MConstants.FIRST_PAGE);
                viewModel.getCategoryList(false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more raises the page number before fetching, e.g. after page n the request
                // goes out for page n+1.
                viewModel.pageNumber.set(viewModel.pageNumber.get()+1);
                viewModel.getCategoryList(false);
            }
        });
        // The first fetch passes true and the listener fetches pass false; it uses whatever page
        // number the view model starts with.
        viewModel.getCategoryList(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Closes the refresh header after a 1000 ms delay whenever the view model toggles
                // finishRefreshing.
                binding.refreshLayout.finishRefresh(1000);
            }
        });
    }
}
