/*
 * Shows the user's asset list in a RecyclerView and sends a tap on an entry either to a detail
 * screen or to an edit screen. initData wires the refresh layout, builds the adapter over the view
 * model's mList, turns off load-more and starts the first fetch. initViewObservable then reacts to
 * the view model's uc signals by ending the refresh animation and redrawing the list. The adapter
 * and the view model share mList, so the view model fills that list and the rows only update when
 * dataRefreshing changes. A delete first goes through a confirmation dialog and only then reaches
 * the view model.
 */
package com.brameria.accounts.ui.property;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityPropertyBinding;
import com.brameria.accounts.framework.widget.dialog.ContentDialog;
import com.brameria.accounts.ui.property.activity.PropertyDetailActivity;
import com.brameria.accounts.ui.property.activity.UpdatePropertyActivity;
import com.brameria.accounts.ui.property.adapter.PropertyAdapter;
import com.brameria.accounts.ui.property.adapter.PropertyCategoryAdapter;
import com.brameria.accounts.ui.property.bean.PrpertyBean;
import com.brameria.accounts.ui.property.viewModel.PropertyViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PropertyActivity extends BaseActivity<ActivityPropertyBinding,PropertyViewModel>{

    /**
     * Built in initAdapter and used by the dataRefreshing callback, so it must exist by the time
     * that signal fires.
     */
    private PropertyAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_property;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        // Pull-to-refresh and load-more both reload through the same call with false; load-more is
        // switched off further down, so only the pull path can reach it.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getUserPropertyList(false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getUserPropertyList(false);
            }
        });
        initAdapter();
        binding.refreshLayout.setEnableLoadMore(false);
        // The first load passes true, while the listener reloads pass false.
        viewModel.getUserPropertyList(true);
    }

    public void initAdapter(){
        mAdapter = new PropertyAdapter(this, viewModel.mList, new PropertyCategoryAdapter.MyCallback() {
            @Override
            public void detail(PrpertyBean prpertyBean) {
                // An entry with a positive price opens the detail screen keyed by its id alone; a
                // price of zero or below sends every field to the edit screen instead.
                if (prpertyBean.getPrice() > 0){
                    Bundle bundle = new Bundle();
                    // This key must match the "key_id" that PropertyDetailActivity.initData reads.
                    bundle.putInt("key_id", prpertyBean.getId());
                    startActivity(PropertyDetailActivity.class,bundle);
                }else{
                    Bundle bundle = new Bundle();
                    // UpdatePropertyActivity.initData reads these keys one by one; "isUpdate" is
                    // not put, so it reads as 0 there and the title uses the "修改" wording.
                    bundle.putInt("id", prpertyBean.getId());
                    bundle.putInt("categoryId", prpertyBean.getCategoryId());
                    bundle.putString("code", prpertyBean.getCode());
                    bundle.putInt("createType", prpertyBean.getCreateType());
                    bundle.putString("iconUrl", prpertyBean.getIconUrl());
                    bundle.putInt("type", prpertyBean.getType());
                    // Concatenating with "" turns a null pname into the text "null" rather than
                    // null, so the receiver never gets a missing value.
                    bundle.putString("pname", prpertyBean.getPname()+"");
                    bundle.putString("name", prpertyBean.getName());
                    bundle.putString("money", prpertyBean.getPrice()+"");
                    bundle.putString("remark", prpertyBean.getRemark());
                    startActivity(UpdatePropertyActivity.class,bundle);
                }
            }

            @Override
            public void delete(PrpertyBean prpertyBean) {
                // deleteProperty is called only from the dialog's onCommit, so no delete runs
                // unless the user confirms.
                new ContentDialog(PropertyActivity.this,"是否删除", new ContentDialog.MyCallBack() {
                    @Override
                    public void onCommit() {
                        viewModel.deleteProperty(prpertyBean.getId());
                    }
                }).show();
            }
        });
        binding.rvProperty.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProperty.setAdapter(mAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Closes the refresh header after a 1000 ms delay each time the view model toggles
                // finishRefreshing.
                binding.refreshLayout.finishRefresh(1000);
            }
        });
        viewModel.uc.dataRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Redraws every row because the adapter reads mList directly and gets no
                // finer-grained change notice.
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
