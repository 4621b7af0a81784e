/*
 * Fills an asset edit form from intent extras and shapes it by the parent category name, pname.
 * initData copies ids, icon, type, money, remark and code into the view model and then picks a
 * branch. Bank-style categories show the bank fields through setVisibility(true); the other
 * categories show the generic type field. A preset name is either filled in and locked, or cleared
 * for the user to type with createType 1. The title is then built from name, else pname, else a
 * generic word, with an edit or add prefix chosen by isUpdate.
 */
package com.brameria.accounts.ui.property.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityUpdatePropertyBinding;
import com.brameria.accounts.ui.property.viewModel.UpdatePropertyViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class UpdatePropertyActivity extends BaseActivity<ActivityUpdatePropertyBinding,UpdatePropertyViewModel>{
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_property;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // A missing int extra reads as 0, so an intent without "isUpdate", such as the one
            // PropertyActivity sends, is treated as an edit.
            viewModel.isUpdate = bundle.getInt("isUpdate");
            viewModel.id = bundle.getInt("id");
            viewModel.categoryId = bundle.getInt("categoryId");
            viewModel.iconUrl = bundle.getString("iconUrl");
            viewModel.type = bundle.getInt("type");
            viewModel.money = bundle.getString("money");
            // The previous amount appears only as a hint, not as text, and the hint falls back to
            // "0.0" when no amount was passed.
            if (!TextUtils.isEmpty(viewModel.money)){
                binding.etMoney.setHint(viewModel.money);
            }else {
                binding.etMoney.setHint("0.0");
            }
            viewModel.remark.set(bundle.getString("remark"));
            viewModel.code.set(bundle.getString("code"));
            viewModel.pname = bundle.getString("pname");
            // Debit and credit cards use the bank-name field. The generic names "其他银行" and "其他借记卡"
            // clear name so the user types it; any other name is shown read-only with createType
            // 0.
            if ("借记卡".equals(viewModel.pname) || "信用卡".equals(viewModel.pname)){
                setVisibility(true);
                if ("其他银行".equals(bundle.getString("name")) || "其他借记卡".equals(bundle.getString("name"))){
                    // Clearing name here also sends the title below to its pname fallback.
                    viewModel.name.set("");
                    binding.etBankNumValue.setFocusable(true);
                    binding.etBankNumValue.setFocusableInTouchMode(true);
                    viewModel.createType = 1;
                }else {
                    viewModel.name.set(bundle.getString("name"));
                    // Turning off focus and clicks together makes the preset bank name
                    // display-only.
                    binding.etBankNumValue.setFocusable(false);
                    binding.etBankNumValue.setFocusableInTouchMode(false);
                    binding.etBankNumValue.setClickable(false);
                    viewModel.createType = 0;
                }
            }else if ("虚拟账户".equals(viewModel.pname)){
                setVisibility(false);
                if ("其他虚拟账户".equals(bundle.getString("name"))){
                    viewModel.name.set("");
                    binding.etTypeValue.setFocusable(true);
                    binding.etTypeValue.setFocusableInTouchMode(true);
                    viewModel.createType = 1;
                }else {
                    viewModel.name.set(bundle.getString("name"));
                    binding.etTypeValue.setFocusable(false);
                    binding.etTypeValue.setFocusableInTouchMode(false);
                    binding.etTypeValue.setClickable(false);
                    viewModel.createType = 0;
                }
            }else if ("投资账户".equals(viewModel.pname)){
                setVisibility(false);
                binding.tvType.setText("资产名");
                if ("其他投资".equals(bundle.getString("name"))){
                    viewModel.name.set("");
                    binding.etTypeValue.setFocusable(true);
                    binding.etTypeValue.setFocusableInTouchMode(true);
                    viewModel.createType = 1;
                }else {
                    viewModel.name.set(bundle.getString("name"));
                    binding.etTypeValue.setFocusable(false);
                    binding.etTypeValue.setFocusableInTouchMode(false);
                    binding.etTypeValue.setClickable(false);
                    viewModel.createType = 0;
                }
            }else if ("负债".equals(viewModel.pname)){
                setVisibility(false);
                binding.tvMoney.setText("欠款");
                viewModel.name.set("");
                binding.etTypeValue.setFocusable(true);
                binding.etTypeValue.setFocusableInTouchMode(true);
                viewModel.createType = 1;
            }else if ("债权".equals(viewModel.pname)){
                setVisibility(false);
                viewModel.name.set("");
                binding.etTypeValue.setFocusable(true);
                binding.etTypeValue.setFocusableInTouchMode(true);
                viewModel.createType = 1;
            }else if ("自定义资产".equals(viewModel.pname)){
                setVisibility(false);
                viewModel.name.set("");
                binding.etTypeValue.setFocusable(true);
                binding.etTypeValue.setFocusableInTouchMode(true);
                viewModel.createType = 1;
            }else {
                setVisibility(false);
                viewModel.name.set(bundle.getString("name"));
                binding.etTypeValue.setFocusable(false);
                binding.etTypeValue.setFocusableInTouchMode(false);
                binding.etTypeValue.setClickable(false);
            }
        }
        // The title prefers name, then pname, then a generic asset word; e.g. pname "负债" with
        // isUpdate 0 clears name and produces "修改负债".
        if (!TextUtils.isEmpty(viewModel.name.get())){
            if (viewModel.isUpdate == 0){
                binding.titlebarView.setTitleName("修改"+viewModel.name.get());
            }else {
                binding.titlebarView.setTitleName("添加"+viewModel.name.get());
            }
        }else {
            if (!TextUtils.isEmpty(viewModel.pname)) {
                if (viewModel.isUpdate == 0) {
                    binding.titlebarView.setTitleName("修改" + viewModel.pname);
                } else {
                    binding.titlebarView.setTitleName("添加" + viewModel.pname);
                }
            }else{
                if (viewModel.isUpdate == 0) {
                    binding.titlebarView.setTitleName("修改资产");
                } else {
                    binding.titlebarView.setTitleName("添加资产");
                }
            }
        }

    }

    /**
     * true shows the six bank-name and bank-number views and hides the three type views. false
     * does the reverse and also makes etMoney focusable, which the true branch leaves as the
     * layout sets it.
     */
    public void setVisibility(boolean b){
        if (b){
            binding.bgBankName.setVisibility(View.VISIBLE);
            binding.tvBankName.setVisibility(View.VISIBLE);
            binding.etBankNumValue.setVisibility(View.VISIBLE);
            binding.bgBankNum.setVisibility(View.VISIBLE);
            binding.tvBankNum.setVisibility(View.VISIBLE);
            binding.etBankNum.setVisibility(View.VISIBLE);
            binding.bgType.setVisibility(View.GONE);
            binding.tvType.setVisibility(View.GONE);
            binding.etTypeValue.setVisibility(View.GONE);
        }else{
            binding.bgBankName.setVisibility(View.GONE);
            binding.tvBankName.setVisibility(View.GONE);
            binding.etBankNumValue.setVisibility(View.GONE);
            binding.bgBankNum.setVisibility(View.GONE);
            binding.tvBankNum.setVisibility(View.GONE);
            binding.etBankNum.setVisibility(View.GONE);
            binding.bgType.setVisibility(View.VISIBLE);
            binding.tvType.setVisibility(View.VISIBLE);
            binding.etTypeValue.setVisibility(View.VISIBLE);
            binding.etMoney.setFocusable(true);
            binding.etMoney.setFocusableInTouchMode(true);
        }

    }
}
