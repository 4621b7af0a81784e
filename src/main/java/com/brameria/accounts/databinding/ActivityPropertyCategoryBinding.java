/*
 * Abstract binding for the activity_property_category layout. It holds the refresh layout, the
 * RecyclerView and the title bar, plus a bindable PropertyCategoryViewModel, and provides static
 * inflate and bind helpers that go through DataBindingUtil with that layout's id; setViewModel is
 * left for a subclass to implement.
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

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.property.viewModel.PropertyCategoryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPropertyCategoryBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvPracticeProject;
    @NonNull
    public final TitleBarView titlebarView;
    /**
     * Null until a view model is set; getViewModel returns it unchecked, so callers must handle
     * null.
     */
    @Bindable
    protected PropertyCategoryViewModel mViewModel;

    protected ActivityPropertyCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvPracticeProject
        , TitleBarView titlebarView
        ) {
        // _localFieldCount goes to the base class as the number of observables a subclass may
        // register; the views arrive already resolved.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvPracticeProject = rvPracticeProject;
        this.titlebarView = titlebarView;
    }

    @Nullable
    public PropertyCategoryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PropertyCategoryViewModel viewModel);

    @NonNull
    public static ActivityPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityPropertyCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_property_category, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the inflated layout is not added to any parent.
        return (ActivityPropertyCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_property_category, null, false, component);
    }

    public static ActivityPropertyCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one; the cast
     * assumes the view comes from activity_property_category.
     */
    public static ActivityPropertyCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityPropertyCategoryBinding)bind(component, view, R.layout.activity_property_category);
    }
}
