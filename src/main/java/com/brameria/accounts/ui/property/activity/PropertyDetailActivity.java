/*
 * Shows one asset, chosen by the "key_id" extra, together with its log of account records and a
 * dialog that overwrites its balance. initData stores the id in the view model, builds the adapter
 * over the view model's mList and calls selectProperty to load. When the view model flips
 * adapterRefreshing, the title is taken from its name and the list is redrawn. Tapping a log row
 * opens AccountsDetailActivity for that record. Confirming the balance dialog passes the typed
 * text to updateProperty.
 */
package com.brameria.accounts.ui.property.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.databinding.ActivityPropertyDetailBinding;
import com.brameria.accounts.ui.home.activity.AccountsDetailActivity;
import com.brameria.accounts.ui.home.adapter.HomeBillDetailAdapter;
import com.brameria.accounts.ui.property.adapter.ProperLogAdapter;
import com.brameria.accounts.ui.property.viewModel.PropertyDetailViewModel;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PropertyDetailActivity extends BaseActivity<ActivityPropertyDetailBinding, PropertyDetailViewModel> {

    private ProperLogAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_property_detail;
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
            // Bundle.getInt returns 0 when "key_id" is absent, so a missing key leaves id at 0.
            viewModel.id = bundle.getInt("key_id");
        }
        binding.tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showEditPriceDialog();
            }
        });
        // The adapter is created before selectProperty, so it already wraps mList when
        // adapterRefreshing fires.
        initAdapter();
        viewModel.selectProperty();
    }

    public void initAdapter(){
        mAdapter = new ProperLogAdapter(this, viewModel.mList, new HomeBillDetailAdapter.MyCallback() {
            @Override
            public void details(AccountTable accountTable) {
                Bundle bundle = new Bundle();
                // Record ids are put as long, unlike the int asset id this screen receives.
                bundle.putLong("key_id",accountTable.getId());
                startActivity(AccountsDetailActivity.class,bundle);
            }

            @Override
            public void callback(View view, AccountTable accountTable) {

            }
        });
        binding.rvLog.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLog.setAdapter(mAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.adapterRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The title is set from the view model's name on each refresh, after loading,
                // rather than in initData.
                binding.titlebarView.setTitleName(viewModel.name.get());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    //余额修改
    private void showEditPriceDialog(){
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("当前余额").setPlaceholder("请输入余额").setInputType(InputType.TYPE_CLASS_NUMBER)
                .addAction("取消",  new QMUIDialogAction.ActionListener(){
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定",  new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // builder is read inside the listener, so the value comes from the
                        // dialog's own edit text at the moment of confirming.
                        CharSequence inputMoney = builder.getEditText().getText();
                        // Empty or whitespace-only input sends nothing and leaves the dialog open;
                        // otherwise the untrimmed text is stored in price and then passed to
                        // updateProperty before the dialog closes.
                        if (!TextUtils.isEmpty(inputMoney) && !TextUtils.isEmpty(inputMoney.toString().trim())){
                            viewModel.price.set(inputMoney.toString());
                            viewModel.updateProperty(viewModel.price.get());
                            dialog.dismiss();
                        }
                    }
                }).create(R.style.QMUI_Dialog).show();
    }
}
