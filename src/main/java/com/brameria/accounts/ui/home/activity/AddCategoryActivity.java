/*
 * Lets the user pick an icon for a new income or expenditure category. key_type from the intent
 * decides the title. initAdapter has the view model fill mList, preselects the first entry and
 * shows the entries in a four-column grid. Tapping an entry copies its press icon, default icon
 * and order number into the view model and previews the press icon. The title bar's right button
 * calls viewModel.addUserCategory, and pausing the screen hides the soft keyboard.
 */
package com.brameria.accounts.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.CategoryTable;
import com.brameria.accounts.databinding.ActivityCategoryAddBinding;
import com.brameria.accounts.framework.utils.LocalImageUtils;
import com.brameria.accounts.ui.home.adapter.CustomizeCategoryAdapter;
import com.brameria.accounts.ui.home.viewModel.AddCagetoryViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 添加分类
 */

public class AddCategoryActivity extends BaseActivity<ActivityCategoryAddBinding, AddCagetoryViewModel> {
    private CustomizeCategoryAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_category_add;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //分类类型 1支出 2收入
            viewModel.type = bundle.getInt("key_type", 0);
        }
        //初始化标题
        if (viewModel.type == 1) {
            binding.titlebarView.setTitleName("添加支出类别");
        } else {
            binding.titlebarView.setTitleName("添加收入类别");
        }
        binding.titlebarView.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is left to the view model; the activity only supplies the icon fields set
                // by the grid selection.
                viewModel.addUserCategory();
            }
        });
        initAdapter();
    }

    /**
     * 初始化分类
     */
    public void initAdapter() {
        // addListData must run before mList is read; the preselection and the adapter both use
        // that list.
        viewModel.addListData();
        // With an empty list nothing is preselected: the icon fields keep their previous values
        // and no preview is shown.
        if(viewModel.mList.size() > 0) {
            viewModel.iconSeUrl = viewModel.mList.get(0).getPressIcon();
            viewModel.iconUrl = viewModel.mList.get(0).getDefaultIcon();
            viewModel.orderNum = viewModel.mList.get(0).getOrderNum();
            binding.ivIcon.setImageResource(LocalImageUtils.getImageRes(this,viewModel.mList.get(0).getPressIcon()));
        }
        //顶部分类
        mAdapter = new CustomizeCategoryAdapter(this, viewModel.mList, new CustomizeCategoryAdapter.MyCallback() {
            @Override
            public void callback(CategoryTable bean,int position) {
                // The whole grid is redrawn so the highlight moves from the old index to the
                // tapped position.
                mAdapter.setIndex(position);
                mAdapter.notifyDataSetChanged();
                // The icon fields are taken from mList at the tapped position, while the preview
                // uses the bean passed to the callback.
                viewModel.iconSeUrl = viewModel.mList.get(position).getPressIcon();
                viewModel.iconUrl = viewModel.mList.get(position).getDefaultIcon();
                viewModel.orderNum = viewModel.mList.get(position).getOrderNum();
                binding.ivIcon.setImageResource(LocalImageUtils.getImageRes(AddCategoryActivity.this,bean.getPressIcon()));
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void onPause() {
        super.onPause();
        hideInputMethod(this);
    }

    public void hideInputMethod(Activity activity) {
        // The keyboard is hidden through the focused view's window token, so nothing happens when
        // no view has focus.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                // Any failure while hiding the keyboard is printed and ignored, so onPause always
                // finishes.
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
