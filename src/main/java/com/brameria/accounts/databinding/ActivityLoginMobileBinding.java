/*
 * Declares the typed handle for the mobile-and-password login layout. It holds fifteen views from
 * that layout as final fields and keeps the LoginViewModel that a concrete subclass binds into
 * them. Callers get an instance from the static inflate overloads, which build a new view tree
 * from R.layout.activity_login_mobile, or from bind, which wraps a view already inflated from that
 * layout. After that, setViewModel supplies the data and getViewModel reads back what was last
 * stored.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.login.viewModel.LoginViewModel;

public abstract class ActivityLoginMobileBinding extends ViewDataBinding {
  @NonNull
  public final View bgMobile;

  @NonNull
  public final View bgPwd;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btWechat;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvRegister;

  /**
   * Written by the subclass's setViewModel. Null means no model is bound, and the subclass then
   * passes null commands and null text to the views.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Each view argument
   * must already be resolved from the inflated tree, because the fields are final and are never
   * reassigned.
   */
  protected ActivityLoginMobileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bgMobile, View bgPwd, Button btLogin, Button btWechat,
      EditText etMobile, EditText etPwd, ImageView ivBack, ImageView ivShowPwd, View lineLeft,
      View lineRight, TextView tvForgetPwd, TextView tvMobile, TextView tvOther, TextView tvPwd,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMobile = bgMobile;
    this.bgPwd = bgPwd;
    this.btLogin = btLogin;
    this.btWechat = btWechat;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivShowPwd = ivShowPwd;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvForgetPwd = tvForgetPwd;
    this.tvMobile = tvMobile;
    this.tvOther = tvOther;
    this.tvPwd = tvPwd;
    this.tvRegister = tvRegister;
  }

  /**
   * The implementation stores the model and schedules a rebind; it does not update the views
   * immediately.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLoginMobileBinding)DataBindingUtil.<ActivityLoginMobileBinding>inflate(inflater, R.layout.activity_login_mobile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed and nothing is attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return (ActivityLoginMobileBinding)DataBindingUtil.<ActivityLoginMobileBinding>inflate(inflater, R.layout.activity_login_mobile, null, false, bindingComponent);
  }

  public static ActivityLoginMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginMobileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from R.layout.activity_login_mobile. The layout id tells the base bind
    // which binding class to build for it.
    return (ActivityLoginMobileBinding)bind(bindingComponent, view, R.layout.activity_login_mobile);
  }
}
