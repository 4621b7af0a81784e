/*
 * Fills the edit screen's view model from the launching intent's extras and picks the screen title
 * from the mode flag. The flag, id, tax number and name are copied as given, while the four
 * optional fields are copied only when non-empty, so otherwise they keep the view model's
 * empty-string defaults.
 */
package com.brameria.accounts.ui.receipt.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityEditReceiptBinding;
import com.brameria.accounts.ui.receipt.viewModel.EditReceiptViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class EditReceiptActivity extends BaseActivity<ActivityEditReceiptBinding,EditReceiptViewModel> {

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt yields 0 for a missing key, and 0 selects the update path and title, so a
            // caller that wants to add must pass a non-zero value, as the list screen does with 1.
            viewModel.isUpdate = bundle.getInt("isUpdate");
            viewModel.id = bundle.getInt("id");
            viewModel.tax.set(bundle.getString("tax"));
            viewModel.name.set(bundle.getString("name"));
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
        // With no extras at all, isUpdate keeps its default of 0 and the update title is shown.
        if (viewModel.isUpdate == 0){
            binding.titlebarView.setTitleName("修改发票");
        }else {
            binding.titlebarView.setTitleName("添加发票");
        }
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_edit_receipt;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
