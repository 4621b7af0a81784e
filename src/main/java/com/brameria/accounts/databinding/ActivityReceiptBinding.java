/*
 * Declares the receipt list screen's binding: public references to the RecyclerView, the
 * SmartRefreshLayout, the title bar and the add button, plus a bindable ReceiptViewModel. A
 * concrete subclass supplies setViewModel and the actual view updates. The static inflate and bind
 * methods all route through DataBindingUtil with R.layout.activity_receipt, and they fall back to
 * the default DataBindingComponent when none is given.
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
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.receipt.viewModel.ReceiptViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityReceiptBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds the current model for getViewModel; only the subclass's setViewModel assigns it.
     */
    @Bindable
    protected ReceiptViewModel mViewModel;
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final TextView tvAdd;

    /**
     * Stores the views that the subclass pulls from the mapped layout. _localFieldCount tells the
     * base class how many observable fields it may watch.
     */
    protected ActivityReceiptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , TitleBarView titlebarView
            , TextView tvAdd
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titlebarView = titlebarView;
        this.tvAdd = tvAdd;
    }
    public abstract void setViewModel(@Nullable ReceiptViewModel viewModel);
    @Nullable
    public ReceiptViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it behaves like the four-argument form with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityReceiptBinding)DataBindingUtil.<ActivityReceiptBinding>inflate(inflater, R.layout.activity_receipt, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a view hierarchy.
        return (ActivityReceiptBinding)DataBindingUtil.<ActivityReceiptBinding>inflate(inflater, R.layout.activity_receipt, null, false, component);
    }
    public static ActivityReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReceiptBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view and checks it against the receipt layout, rather than
        // inflating a new one.
        return (ActivityReceiptBinding)bind(component, view, R.layout.activity_receipt);
    }
}
