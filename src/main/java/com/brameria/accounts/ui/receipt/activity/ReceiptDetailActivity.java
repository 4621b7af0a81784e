/*
 * Copies the tapped receipt's fields from the intent extras into the detail view model for
 * display; the view model handles deleting the receipt and reopening it for editing.
 */
package com.brameria.accounts.ui.receipt.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityReceiptDetailBinding;
import com.brameria.accounts.ui.receipt.viewModel.ReceiptDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ReceiptDetailActivity extends BaseActivity<ActivityReceiptDetailBinding,ReceiptDetailViewModel> {


    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing id reads as 0; the view model sends this id in its delete request and
            // passes it on to the edit screen.
            viewModel.id = bundle.getInt("id");
            viewModel.tax.set(bundle.getString("tax"));
            viewModel.name.set(bundle.getString("name"));
            // Empty or missing optional fields are skipped so the view model's empty-string
            // defaults remain, and the bundle later built for editing carries empty strings rather
            // than null.
            if (!TextUtils.isEmpty(bundle.getString("address"))) {
                viewModel.address.set(bundle.getString("address"));
            }
            if (!TextUtils.isEmpty(bundle.getString("phoneNumber"))) {
                viewModel.phoneNumber.set(bundle.getString("phoneNumber"));
            }
            if (!TextUtils.isEmpty(bundle.getString("bankName"))) {
                viewModel.bankName.set(bundle.getString("bankName"));
            }
            if (!TextUtils.isEmpty(bundle.getString("account"))) {
                viewModel.account.set(bundle.getString("account"));
            }
        }
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_receipt_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
