/*
 * Shows the user's receipt entries in a pull-to-refresh list backed by ReceiptViewModel. The
 * adapter is given viewModel.mList, and two toggled flags from the view model drive the view:
 * dataRefreshing redraws the list and finishRefreshing releases the refresh indicator. Tapping an
 * entry opens the detail screen with that entry's fields in a Bundle.
 */
package com.brameria.accounts.ui.receipt;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityReceiptBinding;
import com.brameria.accounts.ui.receipt.activity.ReceiptDetailActivity;
import com.brameria.accounts.ui.receipt.adapter.ReceiptAdapter;
import com.brameria.accounts.ui.receipt.bean.ReceiptBean;
import com.brameria.accounts.ui.receipt.viewModel.ReceiptViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ReceiptActivity extends BaseActivity<ActivityReceiptBinding,ReceiptViewModel> {
    private ReceiptAdapter mAdapter;


    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_receipt;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads without the dialog, because the refresh header already
                // shows progress.
                viewModel.getUserReceiptList(false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Performs the same full reload as refresh, with no page argument. Load-more is
                // switched off below in any case.
                viewModel.getUserReceiptList(false);
            }
        });
        initAdapter();
        // With load-more disabled, pull-to-refresh and the first load are the only triggers for a
        // fetch.
        binding.refreshLayout.setEnableLoadMore(false);
        // Only this first load shows the loading dialog.
        viewModel.getUserReceiptList(true);
    }

    public void initAdapter(){
        // The adapter receives the view model's list reference, and the dataRefreshing callback
        // below tells it when to redraw.
        mAdapter = new ReceiptAdapter(this, viewModel.mList, new ReceiptAdapter.MyCallback() {
            @Override
            public void detail(ReceiptBean bean) {
                // Each bean field travels under its own key, and the receiving screen gets nothing
                // else. Renaming a key here means a missing value there.
                Bundle bundle=new Bundle();
                bundle.putInt("id", bean.getId());
                bundle.putString("tax", bean.getTaxNum());
                bundle.putString("name", bean.getName());
                bundle.putString("address", bean.getAddress());
                bundle.putString("phoneNumber", bean.getTelephone());
                bundle.putString("bankName", bean.getBankName());
                bundle.putString("account", bean.getBankNum());

                startActivity(ReceiptDetailActivity.class, bundle);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reacts to any change, because the flag is toggled rather than set. The indicator
                // closes after a 1000 millisecond delay.
                binding.refreshLayout.finishRefresh(1000);

            }
        });
        viewModel.uc.dataRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A full redraw; the adapter is not told which rows changed.
                mAdapter.notifyDataSetChanged();

            }
        });

    }
}
