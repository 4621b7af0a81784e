/*
 * Abstract binding for the activity_main layout: it exposes ten views as final fields plus a
 * bindable MainViewModel, and its static inflate and bind factories all route through
 * DataBindingUtil with the activity_main layout id. DataBindingUtil creates the concrete subclass,
 * which maps the views, calls this constructor and implements setViewModel. The no-component
 * overloads pass DataBindingUtil's default component to the overloads that take one.
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.main.viewModel.MainViewModel;

/**
 * <p>
 * Description: 主页
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once by the constructor from the views the subclass maps out of
     * the layout.
     */
    @NonNull
    public final View bgAccounts;
    @NonNull
    public final AppCompatTextView btChart;
    @NonNull
    public final AppCompatTextView btDetail;
    @NonNull
    public final AppCompatTextView btMine;
    @NonNull
    public final AppCompatTextView btTool;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView ivAccounts;
    @NonNull
    public final ConstraintLayout llAll;
    @NonNull
    public final ConstraintLayout llTab;
    @NonNull
    public final TextView tvAccounts;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The local field count tells ViewDataBinding how many observable fields it must track; the
     * concrete subclass passes 0.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View bgAccounts, AppCompatTextView btChart, AppCompatTextView btDetail, AppCompatTextView btMine, AppCompatTextView btTool, FrameLayout fragmentContainer, ImageView ivAccounts, ConstraintLayout llAll, ConstraintLayout llTab, TextView tvAccounts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgAccounts = bgAccounts;
        this.btChart = btChart;
        this.btDetail = btDetail;
        this.btMine = btMine;
        this.btTool = btTool;
        this.fragmentContainer = fragmentContainer;
        this.ivAccounts = ivAccounts;
        this.llAll = llAll;
        this.llTab = llTab;
        this.tvAccounts = tvAccounts;
    }

    public abstract void setViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return this.mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated tree is added to root; the binding
        // DataBindingUtil returns is cast to this type.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the view is not attached to any
        // container.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from activity_main instead of inflating a new
        // one.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
