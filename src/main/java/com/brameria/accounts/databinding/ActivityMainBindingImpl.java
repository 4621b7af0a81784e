/*
 * Concrete binding for activity_main that fills a ten-slot array from the inflated tree, hands the
 * views to the base constructor and wires five click commands from MainViewModel onto five views.
 * Bit 0 of mDirtyFlags means the view model changed and bit 1 means invalidate everything, so the
 * mask 3 in executeBindings fires for either. setViewModel and invalidateAll set a bit under the
 * instance lock and request a rebind. executeBindings later snapshots and clears the flags, then
 * calls ViewAdapter.onClickCommand on each clickable view.
 */
package com.brameria.accounts.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.main.viewModel.MainViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at start, so the first pass applies every binding.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.ll_tab, 7);
        sViewsWithIds.put(R.id.iv_accounts, 8);
        sViewsWithIds.put(R.id.tv_accounts, 9);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root llAll, 1 to 5 are the tagged views and 6 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the mapping: 3 bgAccounts, 2 btChart, 1 btDetail, 5 btMine, 4
        // btTool, 6 fragmentContainer, 8 ivAccounts, 0 llAll, 7 llTab, 9 tvAccounts.
        super(bindingComponent, root, 0, (View) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (FrameLayout) bindings[6], (ImageView) bindings[8], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[7], (TextView) bindings[9]);
        // Only the six tag-mapped views have their lookup tags cleared; the id-mapped views had
        // none.
        this.bgAccounts.setTag((Object) null);
        this.btChart.setTag((Object) null);
        this.btDetail.setTag((Object) null);
        this.btMine.setTag((Object) null);
        this.btTool.setTag((Object) null);
        this.llAll.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, which the mask 3 in executeBindings treats as "rebind everything".
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is handled; other ids return false and leave the view model
        // untouched.
        if (1 != variableId) {
            return false;
        }
        setViewModel((MainViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 marks the view model dirty; notifyPropertyChanged(1) tells listeners that
            // bindable property 1 changed, and requestRebind schedules executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset under the lock, so a flag set during this pass stays for the next
            // one.
            this.mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.mViewModel;
        BindingCommand viewModelPracticeClickCommand = null;
        BindingCommand viewModelHomeClickCommand = null;
        BindingCommand viewModelMineClickCommand = null;
        BindingCommand viewModelFindClickCommand = null;
        BindingCommand viewModelAccountsCommand = null;
        // For example, after setViewModel the flags are 1 and 1 & 3 = 1, and after invalidateAll
        // they are 2 and 2 & 3 = 2, so either one rebinds; with a null view model all five
        // commands stay null.
        if ((dirtyFlags & 3) != 0 && mainViewModel != null) {
            viewModelPracticeClickCommand = mainViewModel.practiceClickCommand;
            viewModelHomeClickCommand = mainViewModel.homeClickCommand;
            viewModelMineClickCommand = mainViewModel.mineClickCommand;
            viewModelFindClickCommand = mainViewModel.findClickCommand;
            viewModelAccountsCommand = mainViewModel.accountsCommand;
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs whenever either bit is set, even with null commands, so a removed view model
            // passes null to each of the five views.
            ViewAdapter.onClickCommand(this.bgAccounts, viewModelAccountsCommand, false);
            ViewAdapter.onClickCommand(this.btChart, viewModelPracticeClickCommand, false);
            ViewAdapter.onClickCommand(this.btDetail, viewModelHomeClickCommand, false);
            ViewAdapter.onClickCommand(this.btMine, viewModelMineClickCommand, false);
            ViewAdapter.onClickCommand(this.btTool, viewModelFindClickCommand, false);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so no field change ever triggers a rebind.
        return false;
    }
}
