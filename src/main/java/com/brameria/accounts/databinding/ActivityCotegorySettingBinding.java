/*
 * Declares the typed view holder for the category settings layout. Each public final field is a
 * view from that layout and is fixed at construction, and mViewModel is the one bindable variable.
 * The static inflate methods build the view tree from the layout resource, and the bind methods
 * wrap a tree that has already been inflated. Both go through DataBindingUtil or ViewDataBinding,
 * which create the concrete subclass. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and callers then supply the view model through the
 * abstract setter.
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.home.viewModel.CagetorySettingViewModel;

/**
 * Abstract because setViewModel has no body here, so instances only come from a subclass produced
 * by inflate or bind.
 */
public abstract class ActivityCotegorySettingBinding extends ViewDataBinding {

    @Bindable
    protected CagetorySettingViewModel mViewModel;
    @NonNull
    public final View line;
    @NonNull
    public final RadioButton rbExpenditure;
    @NonNull
    public final RadioButton rbIncome;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final RecyclerView rvOther;
    @NonNull
    public final NestedScrollView scrollable;
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvMore;

    /**
     * Receives every view already resolved by the subclass; _localFieldCount tells ViewDataBinding
     * how many observable fields this binding watches.
     */
    protected ActivityCotegorySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View line, RadioButton rbExpenditure, RadioButton rbIncome, RadioGroup rgType, RecyclerView rvCategory, RecyclerView rvOther, NestedScrollView scrollable, TitleBarView titlebarView, TextView tvAdd, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.rbExpenditure = rbExpenditure;
        this.rbIncome = rbIncome;
        this.rgType = rgType;
        this.rvCategory = rvCategory;
        this.rvOther = rvOther;
        this.scrollable = scrollable;
        this.titlebarView = titlebarView;
        this.tvAdd = tvAdd;
        this.tvMore = tvMore;
    }

    /**
     * Implemented by the subclass and accepts null, which clears the stored view model.
     */
    public abstract void setViewModel(@Nullable CagetorySettingViewModel viewModel);

    /**
     * Returns the stored reference itself, or null if no setter call has happened yet.
     */
    @Nullable
    public CagetorySettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, so the caller must add the
     * returned root view to a parent itself.
     */
    @NonNull
    public static ActivityCotegorySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component, so a caller can pass its own binding adapters instead of the
     * default component.
     */
    @NonNull
    public static ActivityCotegorySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCotegorySettingBinding) DataBindingUtil.<ActivityCotegorySettingBinding>inflate(inflater, R.layout.activity_cotegory_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Convenience form with no parent and the default component.
     */
    @NonNull
    public static ActivityCotegorySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so the root view gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityCotegorySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCotegorySettingBinding) DataBindingUtil.<ActivityCotegorySettingBinding>inflate(inflater, R.layout.activity_cotegory_setting, null, false, bindingComponent);
    }

    /**
     * The view must come from a tree inflated from the same layout, since the result is cast to
     * this binding type.
     */
    public static ActivityCotegorySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id; the id ties the view tree to the
     * matching subclass.
     */
    public static ActivityCotegorySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCotegorySettingBinding)bind(bindingComponent, view, R.layout.activity_cotegory_setting);
    }
}
