/*
 * Defines the binding type for the bind-mobile layout. It holds a final reference to each view
 * with an id (the input boxes, their background and divider views, the labels, the show-password
 * icons, the title bar and the commit button) and a view-model slot of type BindMobileModel. The
 * static inflate and bind methods route through DataBindingUtil using the layout
 * activity_bind_mobile, and each casts the result to this type. The concrete subclass passes the
 * views to the constructor and implements setViewModel.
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
import com.brameria.accounts.ui.mine.viewModel.BindMobileModel;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final View bgCaptcha;

  @NonNull
  public final View bgConfirmPwd;

  @NonNull
  public final View bgMobile;

  @NonNull
  public final View bgNewPwd;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final View ivCaptcha;

  @NonNull
  public final ImageView ivShowConfirmPwd;

  @NonNull
  public final ImageView ivShowNewPwd;

  @NonNull
  public final View lineCaptcha;

  @NonNull
  public final View lineConfirmPwd;

  @NonNull
  public final View lineMobile;

  @NonNull
  public final View lineNewPwd;

  @NonNull
  public final TitleBarView titlebarView;

  @NonNull
  public final TextView tvCaptcha;

  @NonNull
  public final TextView tvConfirmPwd;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvSms;

  @Bindable
  protected BindMobileModel mViewModel;

  /**
   * The views arrive in this exact parameter order from the concrete subclass. _localFieldCount is
   * forwarded to ViewDataBinding as the number of observables that subclass may watch.
   */
  protected ActivityBindMobileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bgCaptcha, View bgConfirmPwd, View bgMobile, View bgNewPwd,
      Button btnCommit, EditText etCaptcha, EditText etConfirmPwd, EditText etMobile,
      EditText etNewPwd, View ivCaptcha, ImageView ivShowConfirmPwd, ImageView ivShowNewPwd,
      View lineCaptcha, View lineConfirmPwd, View lineMobile, View lineNewPwd,
      TitleBarView titlebarView, TextView tvCaptcha, TextView tvConfirmPwd, TextView tvMobile,
      TextView tvNewPwd, TextView tvSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCaptcha = bgCaptcha;
    this.bgConfirmPwd = bgConfirmPwd;
    this.bgMobile = bgMobile;
    this.bgNewPwd = bgNewPwd;
    this.btnCommit = btnCommit;
    this.etCaptcha = etCaptcha;
    this.etConfirmPwd = etConfirmPwd;
    this.etMobile = etMobile;
    this.etNewPwd = etNewPwd;
    this.ivCaptcha = ivCaptcha;
    this.ivShowConfirmPwd = ivShowConfirmPwd;
    this.ivShowNewPwd = ivShowNewPwd;
    this.lineCaptcha = lineCaptcha;
    this.lineConfirmPwd = lineConfirmPwd;
    this.lineMobile = lineMobile;
    this.lineNewPwd = lineNewPwd;
    this.titlebarView = titlebarView;
    this.tvCaptcha = tvCaptcha;
    this.tvConfirmPwd = tvConfirmPwd;
    this.tvMobile = tvMobile;
    this.tvNewPwd = tvNewPwd;
    this.tvSms = tvSms;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable BindMobileModel viewModel);

  @Nullable
  public BindMobileModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent yet.
    return (ActivityBindMobileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bind_mobile, null, false, component);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only because R.layout.activity_bind_mobile maps to a subclass of this
    // type.
    return (ActivityBindMobileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component);
  }

  public static ActivityBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindMobileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_bind_mobile layout; the cast fails if the
    // layout does not map to this binding type.
    return (ActivityBindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
  }
}
