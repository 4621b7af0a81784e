/*
 * Shows one row per month of bill totals for a chosen year. The adapter wraps viewModel.mList
 * directly, so the view model fills that same list and then signals uc.dataObservable, which
 * redraws the rows. A uc.dateRefreshing change opens a year picker. The picker is built on the
 * first request and reused after that, and each pick updates the year label and reloads the data.
 */
package com.brameria.accounts.ui.tool.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.bigkoo.pickerview.view.TimePickerView;
import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityBillDetailBinding;
import com.brameria.accounts.framework.utils.TimePickerHelp;
import com.brameria.accounts.ui.tool.adapter.BillDetailAdapter;
import com.brameria.accounts.ui.tool.viewModel.BillDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;

public class BillDetailActivity extends BaseActivity<ActivityBillDetailBinding, BillDetailViewModel> {
    private BillDetailAdapter mAdapter;
    protected TimePickerView pvTime;

    @Override
    public void initData() {
        initAdapter();
        // The adapter must exist before loading, because the data signal calls
        // notifyDataSetChanged on it.
        viewModel.getAccountsData();
    }

    public void initAdapter() {
        // The adapter keeps this same list object, so new data must go into it in place; assigning
        // a new list to viewModel.mList would not reach the adapter.
        mAdapter = new BillDetailAdapter(this, viewModel.mList);
        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDetail.setAdapter(mAdapter);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.dateRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The picker is created only once; later requests call show() on the stored
                // instance.
                if( pvTime == null ){
                    pvTime = TimePickerHelp.showTimePicker(BillDetailActivity.this, 1, null, new TimePickerHelp.MyCallbcak() {
                        @Override
                        public void callback(Date date) {
                            // The label is the four-digit "yyyy" year of the picked date followed
                            // by 年, and the data is reloaded for it.
                            viewModel.year.set(new SimpleDateFormat("yyyy").format(date)+"年");
                            viewModel.getAccountsData();
                        }
                    });
                }else{
                    pvTime.show();
                }
            }
        });
        viewModel.uc.dataObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A full redraw, since the signal carries no information about which rows changed.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bill_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
