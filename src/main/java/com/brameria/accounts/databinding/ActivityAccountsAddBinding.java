package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameria.accounts.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base binding for the add-bill screen (activity_accounts_add). AddAccountsActivity puts the two
 * AddAccountsFragment pages in viewpager and ties tabLayout to it; the model is typed only as
 * BaseViewModel and nothing is bound to it.
 */
public abstract class ActivityAccountsAddBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityAccountsAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TextView tvCancel, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.viewpager = viewpager;
  }

  /**
   * The subclass only stores the model; no view depends on it.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAccountsAddBinding)DataBindingUtil.<ActivityAccountsAddBinding>inflate(inflater, R.layout.activity_accounts_add, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAccountsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return (ActivityAccountsAddBinding)DataBindingUtil.<ActivityAccountsAddBinding>inflate(inflater, R.layout.activity_accounts_add, null, false, bindingComponent);
  }

  public static ActivityAccountsAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountsAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_accounts_add layout for the cast to hold.
    return (ActivityAccountsAddBinding)bind(bindingComponent, view, R.layout.activity_accounts_add);
  }
}
