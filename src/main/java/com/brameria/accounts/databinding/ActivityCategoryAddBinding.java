/*
 * Declares the binding for the activity_category_add layout. It holds three views (an icon
 * ImageView, a RecyclerView and a TitleBarView) plus a bindable AddCagetoryViewModel that a
 * subclass supplies through setViewModel. The static inflate and bind overloads create the binding
 * by inflating the layout or attach it to an existing view through DataBindingUtil; the overloads
 * without a component use the default DataBindingComponent.
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.home.viewModel.AddCagetoryViewModel;

public abstract class ActivityCategoryAddBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBarView titlebarView;
    /**
     * Returned as-is by getViewModel; it is null until a subclass's setViewModel assigns it.
     */
    @Bindable
     protected AddCagetoryViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the three views are stored as final
     * fields for callers to use directly.
     */
    protected ActivityCategoryAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , RecyclerView recyclerView
        , TitleBarView titlebarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.titlebarView = titlebarView;
    }
    public abstract void setViewModel(@Nullable AddCagetoryViewModel viewModel);

    @Nullable
    public AddCagetoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCategoryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCategoryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; root may be null.
        return (ActivityCategoryAddBinding)DataBindingUtil.inflate(inflater, com.brameria.accounts.R.layout.activity_category_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCategoryAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCategoryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ActivityCategoryAddBinding)DataBindingUtil.inflate(inflater, com.brameria.accounts.R.layout.activity_category_add, null, false, bindingComponent);
    }
    public static ActivityCategoryAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCategoryAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return (ActivityCategoryAddBinding)bind(bindingComponent, view, com.brameria.accounts.R.layout.activity_category_add);
    }
}
