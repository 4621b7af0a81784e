package com.brameria.accounts.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.mine.viewModel.SetLanguageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SetLanguageViewModel to the language layout: each of the three rows runs the command of
 * its language. The check marks are shown by SetLanguageActivity. Dirty bits: 0x1 the view model
 * was replaced, 0x2 everything must be rebound.
 */
public class ActivitySetLanguageBindingImpl extends ActivitySetLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.tv_followsystem, 5);
        sViewsWithIds.put(R.id.iv_followsystem, 6);
        sViewsWithIds.put(R.id.tv_simplified_chinese, 7);
        sViewsWithIds.put(R.id.iv_simplified_chinese, 8);
        sViewsWithIds.put(R.id.tv_english, 9);
        sViewsWithIds.put(R.id.iv_english, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root 0, the three rows 1 to 3, the id-only views 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySetLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched observables, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TitleBarView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEnglish.setTag(null);
        this.rlFollowsytem.setTag(null);
        this.rlSimplifiedChinese.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag; every mask in executeBindings contains it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((SetLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetLanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new model's commands are read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetLanguageViewModel viewModel = mViewModel;
        BindingCommand viewModelEnglishCommand = null;
        BindingCommand viewModelFollowsytemCommand = null;
        BindingCommand viewModelChineseCommand = null;

        // Commands are plain fields, so they change only with the model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.englishCommand
                    viewModelEnglishCommand = viewModel.englishCommand;
                    // read viewModel.followsytemCommand
                    viewModelFollowsytemCommand = viewModel.followsytemCommand;
                    // read viewModel.chineseCommand
                    viewModelChineseCommand = viewModel.chineseCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model binds null commands.
            ViewAdapter.onClickCommand(this.rlEnglish, viewModelEnglishCommand, false);
            ViewAdapter.onClickCommand(this.rlFollowsytem, viewModelFollowsytemCommand, false);
            ViewAdapter.onClickCommand(this.rlSimplifiedChinese, viewModelChineseCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
