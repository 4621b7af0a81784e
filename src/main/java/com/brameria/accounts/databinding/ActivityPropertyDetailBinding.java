/*
 * Abstract binding for the activity_property_detail layout. It exposes fourteen views of the
 * detail screen as public final fields, holds a bindable PropertyDetailViewModel, and provides
 * static inflate and bind helpers that go through DataBindingUtil with that layout's id. A
 * concrete subclass must pass the resolved views to the constructor and implement setViewModel.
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
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.property.viewModel.PropertyDetailViewModel;

public abstract class ActivityPropertyDetailBinding extends ViewDataBinding {

    @NonNull
    public final View bgName;

    @NonNull
    public final View bgPrice;
    @NonNull
    public final TextView etPriceValue;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;
    @NonNull
    public final RecyclerView rvLog;
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvLog;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvUpdata;
    /**
     * Null until a view model is set; getViewModel returns it unchecked, so callers must handle
     * null.
     */
    @Bindable
    protected PropertyDetailViewModel mViewModel;

    protected ActivityPropertyDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgName
        , android.view.View bgPrice
        , android.widget.TextView etPriceValue
        , android.widget.ImageView ivIcon
        , android.view.View line1
        , android.view.View line2
        , RecyclerView rvLog
        , com.brameria.accounts.framework.widget.TitleBarView titlebarView
        , android.widget.TextView tvDelete
        , android.widget.TextView tvEdit
        , android.widget.TextView tvLog
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvUpdata
        ) {
        // _localFieldCount goes to the base class as the number of observables a subclass may
        // register; each view is then stored exactly as passed, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgName = bgName;
        this.bgPrice = bgPrice;
        this.etPriceValue = etPriceValue;
        this.ivIcon = ivIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.rvLog = rvLog;
        this.titlebarView = titlebarView;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvLog = tvLog;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvUpdata = tvUpdata;
    }

    @Nullable
    public PropertyDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PropertyDetailViewModel viewModel);

    /**
     * The overloads without a component use DataBindingUtil's default component; with attachToRoot
     * true, the inflated layout is added to root.
     */
    @NonNull
    public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityPropertyDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_property_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself.
     */
    @NonNull
    public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityPropertyDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_property_detail, null, false, component);
    }

    /**
     * Binds an existing view inflated from activity_property_detail instead of inflating a new
     * one, using the default component.
     */
    public static ActivityPropertyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPropertyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_property_detail.
        return (ActivityPropertyDetailBinding)bind(component, view, R.layout.activity_property_detail);
    }
}
