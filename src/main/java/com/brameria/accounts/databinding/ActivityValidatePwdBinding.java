/*
 * Holds typed references to the views of the password-validation screen and to its
 * ValidatePwdModel, and provides static factories tied to R.layout.activity_validate_pwd. Each
 * overload without a component argument forwards to its sibling with DataBindingUtil's default
 * component. Subclasses implement setViewModel and the binding logic. This class only stores the
 * views and the model reference they supply.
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
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.login.viewModel.ValidatePwdModel;

public abstract class ActivityValidatePwdBinding extends ViewDataBinding {

  @NonNull
  public final View bgPwd;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final View linePwd;

  @NonNull
  public final TitleBarView titlebarView;

  @NonNull
  public final TextView tvPwd;

  @Bindable
  protected ValidatePwdModel mViewModel;

  /**
   * Stores the seven views the subclass located; _localFieldCount goes to the base class as the
   * number of observable slots the subclass registers.
   */
  protected ActivityValidatePwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bgPwd, Button btnCommit, EditText etPwd, ImageView ivShowPwd,
      View linePwd, TitleBarView titlebarView, TextView tvPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPwd = bgPwd;
    this.btnCommit = btnCommit;
    this.etPwd = etPwd;
    this.ivShowPwd = ivShowPwd;
    this.linePwd = linePwd;
    this.titlebarView = titlebarView;
    this.tvPwd = tvPwd;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable ValidatePwdModel viewModel);

  @Nullable
  public ValidatePwdModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityValidatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityValidatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityValidatePwdBinding)DataBindingUtil.<ActivityValidatePwdBinding>inflate(inflater, R.layout.activity_validate_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityValidatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityValidatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return (ActivityValidatePwdBinding)DataBindingUtil.<ActivityValidatePwdBinding>inflate(inflater, R.layout.activity_validate_pwd, null, false, bindingComponent);
  }

  public static ActivityValidatePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated activity_validate_pwd layout, since it is bound
   * against that layout id; a null component falls to the base bind call as given.
   */
  public static ActivityValidatePwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityValidatePwdBinding)bind(bindingComponent, view, R.layout.activity_validate_pwd);
  }
}
