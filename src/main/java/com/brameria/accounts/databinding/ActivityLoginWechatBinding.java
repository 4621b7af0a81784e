/*
 * Declares the typed handle for the WeChat login layout. It holds that layout's button, two images
 * and one text view as final fields, plus the LoginViewModel a concrete subclass binds. The static
 * inflate overloads build a new view tree from R.layout.activity_login_wechat, and bind wraps a
 * view already inflated from it. setViewModel supplies the model and getViewModel returns the last
 * one stored.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.login.viewModel.LoginViewModel;

public abstract class ActivityLoginWechatBinding extends ViewDataBinding {
  @NonNull
  public final Button btWechat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final TextView tvOther;

  /**
   * Set by the subclass's setViewModel. When it is null, the subclass binds null click commands.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views must already be found in the inflated tree. _localFieldCount is how many observables
   * the subclass watches.
   */
  protected ActivityLoginWechatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btWechat, ImageView ivBack, ImageView ivShowPwd,
      TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWechat = btWechat;
    this.ivBack = ivBack;
    this.ivShowPwd = ivShowPwd;
    this.tvOther = tvOther;
  }

  /**
   * The implementation records the model and schedules a rebind rather than touching the views at
   * once.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLoginWechatBinding)DataBindingUtil.<ActivityLoginWechatBinding>inflate(inflater, R.layout.activity_login_wechat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching. The caller places getRoot() in a hierarchy.
    return (ActivityLoginWechatBinding)DataBindingUtil.<ActivityLoginWechatBinding>inflate(inflater, R.layout.activity_login_wechat, null, false, bindingComponent);
  }

  public static ActivityLoginWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginWechatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Accepts only a view inflated from R.layout.activity_login_wechat; the layout id selects the
    // binding class.
    return (ActivityLoginWechatBinding)bind(bindingComponent, view, R.layout.activity_login_wechat);
  }
}
