/*
 * Manages the categories of one type (1 expenditure, 2 income), chosen with a radio group.
 * rvCategory shows the current categories in viewModel.mList and rvOther shows
 * viewModel.mOtherList. Each adapter is handed its list once, so a reload via setListData or the
 * view model's refreshAdapter signal is followed only by notifyDataSetChanged. Long-press dragging
 * in rvCategory reorders mList and sets isMove. onPause then renumbers every item by its index,
 * saves each one through CategoryDaoUtils, posts REFRESH_CATEGORY and calls categorySunc. Deleting
 * asks for confirmation first, while adding from the other list goes straight to the view model.
 */
package com.brameria.accounts.ui.home.activity;

import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.RadioGroup;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.CategoryDaoUtils;
import com.brameria.accounts.dao.CategoryTable;
import com.brameria.accounts.databinding.ActivityCotegorySettingBinding;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.ui.home.adapter.CategoryAdapter;
import com.brameria.accounts.ui.home.viewModel.CagetorySettingViewModel;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.Collections;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 分类设置
 */

public class CategorySettingActivity extends BaseActivity<ActivityCotegorySettingBinding, CagetorySettingViewModel> {

    private CategoryAdapter mAdapter;
    private CategoryAdapter mOtherAdapter;
    //是否移动位置
    private boolean isMove;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cotegory_setting;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without a key_type the screen opens on expenditure (1).
            viewModel.type = bundle.getInt("key_type", 1);
        }
        //初始化tab
        if (viewModel.type == 1) {
            binding.rbIncome.setChecked(false);
            binding.rbExpenditure.setChecked(true);
        } else {
            binding.rbIncome.setChecked(true);
            binding.rbExpenditure.setChecked(false);
        }
        //初始化列表数据
        viewModel.setListData();
        //初始化适配器
        initAdapter();
        // Only rvCategory gets the drag helper, so entries in rvOther cannot be reordered.
        helper.attachToRecyclerView(binding.rvCategory);

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("key_type", viewModel.type);
                // The add screen receives the type currently shown, so a new category lands in the
                // selected list.
                startActivity(AddCategoryActivity.class, bundle);
            }
        });
        //切换收入与支出
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each switch updates the type first, then reloads both lists and refreshes both
                // adapters.
                if (checkedId == binding.rbIncome.getId()) {
                    viewModel.type = 2;
                    viewModel.setListData();
                    mAdapter.notifyDataSetChanged();
                    mOtherAdapter.notifyDataSetChanged();
                } else if (checkedId == binding.rbExpenditure.getId()) {
                    viewModel.type = 1;
                    viewModel.setListData();
                    mAdapter.notifyDataSetChanged();
                    mOtherAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 初始化适配器
     */
    public void initAdapter() {
        //当前分类
        mAdapter = new CategoryAdapter(this, 0, viewModel.mList, new CategoryAdapter.MyCallback() {
            @Override
            public void delCategory(CategoryTable bean) {
                //删除类别弹框
                showDelDialog(bean);
            }

            // Current categories offer only deletion, so this callback does nothing.
            @Override
            public void addCategory(CategoryTable bean) {

            }
        });
        // Both lists use a vertical LinearLayoutManager, so the drag callback below takes its
        // up/down branch.
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCategory.setAdapter(mAdapter);
        //其他分类
        mOtherAdapter = new CategoryAdapter(this,1,viewModel.mOtherList,new CategoryAdapter.MyCallback() {
            @Override
            public void delCategory(CategoryTable bean) {

            }

            @Override
            public void addCategory(CategoryTable bean) {
                // Adding from the other list calls the view model directly, with no confirmation.
                viewModel.addUserCategory(bean);
            }
        });
        binding.rvOther.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOther.setAdapter(mOtherAdapter);
    }

    @Override
    public void initViewObservable() {
        //刷新列表
        viewModel.uc.refreshAdapter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mAdapter.notifyDataSetChanged();
                mOtherAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 删除类别弹框
     */
    private void showDelDialog(final CategoryTable bean){
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("警告")
                .setMessage("删除类别会同时删除该类别下的所有历史收支记录")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The category is deleted only after the user confirms; cancel just closes
                        // the dialog.
                        viewModel.deleteUserCategory(bean);
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = 0;
            // GridLayoutManager extends LinearLayoutManager, so the grid test has to come first or
            // grids would match the list branch.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                //网格布局的拖拽
                dragFlags = 15;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                //列表布局，上下拖拽
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            // Swipe flags are 0, so swiping is disabled and onSwiped is never needed.
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Marks the order as changed so onPause will persist it.
            isMove = true;
            //两个holder的位置
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            //交换两项的序号
            if(fromPosition < viewModel.mList.size() && toPosition < viewModel.mList.size()){
                CategoryTable table = viewModel.mList.get(fromPosition);
                CategoryTable table1 = viewModel.mList.get(toPosition);
                int orderNum = table.getOrderNum();
                table.setOrderNum(table1.getOrderNum());
                table1.setOrderNum(orderNum);
            }
            //拖动会调用很多次此方法
            if (fromPosition < toPosition) {
                //当前位置小于目标位置，往右/下拉
                for (int i = fromPosition; i < toPosition; i++) {
                    // Moving from 1 to 3 swaps (1,2) then (2,3): the dragged item ends at 3 and
                    // the items at 2 and 3 each move up one place.
                    Collections.swap(viewModel.mList, i, i + 1);
                }
            } else {
                //当前位置大于目标位置，往左/上拉
                for (int i = fromPosition; i > toPosition; i--) {
                    // Moving from 3 to 1 swaps (3,2) then (2,1): the dragged item ends at 1 and
                    // the items at 1 and 2 each move down one place.
                    Collections.swap(viewModel.mList, i, i - 1);
                }
            }
            // Tells the adapter that a single item moved, so the drag animates without a full
            // rebind.
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        //长按拖拽
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any non-idle state (dragging, since swiping is off) gives the lifted row a white
            // background.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //拖动时背景变白
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        //拖拽结束,背景色恢复正常
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Colour 0 is fully transparent, which removes the drag highlight.
            viewHolder.itemView.setBackgroundColor(0);
            // A full refresh after the drop rebinds every row to the reordered mList.
            mAdapter.notifyDataSetChanged();//完成拖拽后刷新适配器
        }

    });

    @Override
    protected void onPause() {
        super.onPause();
        // The order is saved only if at least one drag happened since the last save.
        if(isMove){
            isMove = false;
            for (int index = 0 ; index < viewModel.mList.size();index ++) {
                KLog.i("=========11====="+viewModel.mList.get(index).getName());
                // Each item's index becomes its orderNum. For example, dragging C to the top of
                // [A,B,C] gives [C,A,B] with numbers 0, 1 and 2.
                viewModel.mList.get(index).setOrderNum(index);
                KLog.i("=========11====="+viewModel.mList.get(index).getOrderNum());
                CategoryDaoUtils.getInstance().updateCategory(viewModel.mList.get(index));
            }
            // Posts REFRESH_CATEGORY with no payload, and only after every item has been written
            // through CategoryDaoUtils.
            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_CATEGORY);
            //上传数据至服务器
            viewModel.categorySunc();
        }
    }

}
