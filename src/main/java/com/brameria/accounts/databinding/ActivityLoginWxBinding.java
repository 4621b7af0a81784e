/*
 * Declares the binding handle for R.layout.activity_login_wx. The layout exposes no named views,
 * so the handle holds only the LoginViewModel, which a concrete subclass applies in setViewModel.
 * The static inflate overloads create a new view tree from that layout, and bind wraps one already
 * inflated from it.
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

import com.brameria.accounts.R;
import com.brameria.accounts.ui.login.viewModel.LoginViewModel;

public abstract class ActivityLoginWxBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel; null means no model is bound.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Takes no view arguments because the class declares no view fields. Only the root and the
   * observable count are passed on.
   */
  protected ActivityLoginWxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLoginWxBinding)DataBindingUtil.<ActivityLoginWxBinding>inflate(inflater, R.layout.activity_login_wx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must attach getRoot() itself.
    return (ActivityLoginWxBinding)DataBindingUtil.<ActivityLoginWxBinding>inflate(inflater, R.layout.activity_login_wx, null, false, bindingComponent);
  }

  public static ActivityLoginWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginWxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from R.layout.activity_login_wx so that the binding class lookup matches.
    return (ActivityLoginWxBinding)bind(bindingComponent, view, R.layout.activity_login_wx);
  }
}
