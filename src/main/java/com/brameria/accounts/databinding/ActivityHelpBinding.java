/*
 * Declares the help screen's binding, which holds final references to a ProgressBar, a
 * TitleBarView and a WebView together with a BaseViewModel. The static inflate and bind overloads
 * fill in DataBindingUtil's default component when none is given. Each ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind for layout activity_help. setViewModel is left
 * to a subclass.
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.brameria.accounts.framework.widget.TitleBarView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityHelpBinding extends android.databinding.ViewDataBinding  {

    /**
     * Only a subclass writes it; it is null until set.
     */
    @Bindable
    protected BaseViewModel mViewModel;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final WebView webview;
    /**
     * Stores each view as given, and localFieldCount goes to ViewDataBinding.
     */
    protected ActivityHelpBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ProgressBar progressbar, TitleBarView titlebarView, WebView webview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressbar = progressbar;
        this.titlebarView = titlebarView;
        this.webview = webview;
    }
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root.
        return android.databinding.DataBindingUtil.<ActivityHelpBinding>inflate(inflater, com.brameria.accounts.R.layout.activity_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller must add the root view.
        return android.databinding.DataBindingUtil.<ActivityHelpBinding>inflate(inflater, com.brameria.accounts.R.layout.activity_help, null, false, bindingComponent);
    }
    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the binding found for a view inflated from activity_help.
        return (ActivityHelpBinding)bind(bindingComponent, view, com.brameria.accounts.R.layout.activity_help);
    }
}
