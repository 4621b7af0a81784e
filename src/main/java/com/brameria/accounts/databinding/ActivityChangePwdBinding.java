/*
 * Holds typed references to the views of the password-change layout and to the ChangePwdModel the
 * layout shows, and offers static factories that inflate activity_change_pwd or attach to a view
 * already inflated from it. Every factory funnels into DataBindingUtil, which builds the concrete
 * subclass. That subclass passes the located views to the protected constructor and implements
 * setViewModel, which decides how a new model reaches the views.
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
import com.brameria.accounts.ui.mine.viewModel.ChangePwdModel;

/**
 * The view fields are final and set once by the subclass constructor, so references read from them
 * stay valid for the binding's lifetime; only mViewModel changes afterwards.
 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final View bgConfirmPwd;

  @NonNull
  public final View bgNewPwd;

  @NonNull
  public final View bgOldPwd;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final ImageView ivShowConfirmPwd;

  @NonNull
  public final ImageView ivShowNewPwd;

  @NonNull
  public final ImageView ivShowOldPwd;

  @NonNull
  public final View lineConfirmPwd;

  @NonNull
  public final View lineNewPwd;

  @NonNull
  public final View lineOldPwd;

  @NonNull
  public final TitleBarView titlebarView;

  @NonNull
  public final TextView tvConfirmPwd;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvOldPwd;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected ChangePwdModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the remaining arguments are the already located views, stored in order.
   */
  protected ActivityChangePwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bgConfirmPwd, View bgNewPwd, View bgOldPwd, Button btnCommit,
      EditText etConfirmPwd, EditText etNewPwd, EditText etOldPwd, ImageView ivShowConfirmPwd,
      ImageView ivShowNewPwd, ImageView ivShowOldPwd, View lineConfirmPwd, View lineNewPwd,
      View lineOldPwd, TitleBarView titlebarView, TextView tvConfirmPwd, TextView tvNewPwd,
      TextView tvOldPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgConfirmPwd = bgConfirmPwd;
    this.bgNewPwd = bgNewPwd;
    this.bgOldPwd = bgOldPwd;
    this.btnCommit = btnCommit;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.ivShowConfirmPwd = ivShowConfirmPwd;
    this.ivShowNewPwd = ivShowNewPwd;
    this.ivShowOldPwd = ivShowOldPwd;
    this.lineConfirmPwd = lineConfirmPwd;
    this.lineNewPwd = lineNewPwd;
    this.lineOldPwd = lineOldPwd;
    this.titlebarView = titlebarView;
    this.tvConfirmPwd = tvConfirmPwd;
    this.tvNewPwd = tvNewPwd;
    this.tvOldPwd = tvOldPwd;
  }

  /**
   * Implementations store the model and decide whether, and when, the views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable ChangePwdModel viewModel);

  @Nullable
  public ChangePwdModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return (ActivityChangePwdBinding)DataBindingUtil.<ActivityChangePwdBinding>inflate(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the layout is inflated standalone with no parent layout
    // params.
    return (ActivityChangePwdBinding)DataBindingUtil.<ActivityChangePwdBinding>inflate(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding for a view already inflated from activity_change_pwd; the layout id
    // selects the concrete binding class.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}
