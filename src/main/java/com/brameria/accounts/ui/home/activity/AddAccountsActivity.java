/*
 * Hosts two AddAccountsFragment pages, expenditure at index 0 and income at index 1, in a
 * ViewPager with fixed tabs. initData reads key_type and isUpdate from the intent. It builds one
 * argument Bundle per page, each carrying its own key_type and, in edit mode (isUpdate 0), the
 * entry's original type and id. It then opens the page that matches the incoming type. The cancel
 * button only closes the activity.
 */
package com.brameria.accounts.ui.home.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityAccountsAddBinding;
import com.brameria.accounts.ui.home.fragment.AddAccountsFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MyBasePagerAdapter;

/**
 * 记一笔
 */
public class AddAccountsActivity extends BaseActivity<ActivityAccountsAddBinding, BaseViewModel> {

    private MyBasePagerAdapter pagerAdapter;
    private String[] titles = new String[2];
    public List<Fragment> fragments = new ArrayList<>();
    //即将修改的流水的id
    private long id;
    //是否是修改 1:新增 0：修改
    public int isUpdate;
    /**
     * 1-支出
     * 2-收入
     */
    public int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_accounts_add;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        //由外个页面传递跳转到记流水页面而来
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key_type falls back to 1, which opens the expenditure page.
            type = bundle.getInt("key_type",1);
            // getInt returns 0 for a missing key, and 0 means edit. Likewise, with no extras at
            // all the field keeps its default 0 and both pages are built in edit mode with id 0.
            isUpdate = bundle.getInt("isUpdate");
            if(isUpdate == 0){
                id = bundle.getLong("key_id");
            }
        }
        titles[0] = getResources().getString(R.string.accounts_expenditure);
        titles[1] = getResources().getString(R.string.accounts_income);

        Bundle bundle1 = new Bundle();
        // Both pages get the same isUpdate, updateType and key_id; only key_type (1 here, 2 below)
        // tells them apart.
        bundle1.putInt("key_type",1);
        //修改状态
        if(isUpdate == 0){
            bundle1.putInt("isUpdate",isUpdate);
            bundle1.putInt("updateType",type);
            bundle1.putLong("key_id", id);
        }else{
            bundle1.putInt("isUpdate",1);
        }

        fragments.add(AddAccountsFragment.getInstance(bundle1));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("key_type",2);
        if(isUpdate == 0){
            bundle2.putInt("isUpdate",isUpdate);
            bundle2.putInt("updateType",type);
            bundle2.putLong("key_id", id);
        }else {
            bundle2.putInt("isUpdate", isUpdate);
        }
        fragments.add(AddAccountsFragment.getInstance(bundle2));
        pagerAdapter = new MyBasePagerAdapter(getSupportFragmentManager(),fragments,titles);
        binding.viewpager.setAdapter(pagerAdapter);
        // Type 1 selects page 0 (expenditure); every other value selects page 1 (income).
        if(type == 1) {
            binding.viewpager.setCurrentItem(0);
        }else{
            binding.viewpager.setCurrentItem(1);
        }
        // setupWithViewPager builds the tabs from the adapter, so the explicit labels are applied
        // after it. getTabAt(i) relies on there being one tab per title, two in all.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        for (int i = 0 ; i<titles.length;i++){
            binding.tabLayout.getTabAt(i).setText(titles[i]);
        }
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
