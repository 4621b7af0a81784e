/*
 * Provides the two view handles of the activity_tcp layout, a TitleBarView and tvContent, and a
 * TcpModel slot, with static inflate and bind factories built on DataBindingUtil. Overloads taking
 * no DataBindingComponent pass the default component to their fuller counterparts. The concrete
 * subclass passes the views and its count of watched observables to the constructor and implements
 * setViewModel, which stores the model that getViewModel returns.
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.login.viewModel.TcpModel;

/**
 * Base binding for the terms screen (activity_tcp): tvContent shows the model's text.
 */
public abstract class ActivityTcpBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView titlebarView;

  /**
   * Only a reference is kept; nothing in this class sets its text.
   */
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected TcpModel mViewModel;

  protected ActivityTcpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TitleBarView titlebarView, TextView tvContent) {
    // The count of watched observables is decided by the subclass; this class registers no
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebarView = titlebarView;
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the model, move the watched field to it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable TcpModel viewModel);

  /**
   * Returns the stored model without creating one; null before setViewModel.
   */
  @Nullable
  public TcpModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; a null root gives it no
   * parent layout params.
   */
  @NonNull
  public static ActivityTcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTcpBinding)DataBindingUtil.<ActivityTcpBinding>inflate(inflater, R.layout.activity_tcp, root, attachToRoot, bindingComponent);
  }

  /**
   * Shortcut for the parentless overload below with the default component.
   */
  @NonNull
  public static ActivityTcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return (ActivityTcpBinding)DataBindingUtil.<ActivityTcpBinding>inflate(inflater, R.layout.activity_tcp, null, false, bindingComponent);
  }

  /**
   * Delegates with the default component to the overload that checks the layout id.
   */
  public static ActivityTcpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTcpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_tcp layout for the cast to hold.
    return (ActivityTcpBinding)bind(bindingComponent, view, R.layout.activity_tcp);
  }
}
