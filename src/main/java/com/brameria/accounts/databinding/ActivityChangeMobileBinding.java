/*
 * Declares the binding type for the activity_change_mobile layout. It holds the layout's mapped
 * views as public final fields along with the current ChangeMobileModel. Its static inflate and
 * bind factories all go through DataBindingUtil with that layout id. setViewModel is left
 * abstract, and ActivityChangeMobileBindingImpl supplies it together with the update logic.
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
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.login.viewModel.ChangeMobileModel;

/**
 * Callers reach the layout's views through these fields instead of looking them up by id.
 */
public abstract class ActivityChangeMobileBinding extends ViewDataBinding {
  @NonNull
  public final View bgCaptcha;

  @NonNull
  public final View bgMobile;

  @NonNull
  public final TextView btCaptcha;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TitleBarView titlebarView;

  @NonNull
  public final TextView tvCaptcha;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final View viewCaptcha;

  @NonNull
  public final View viewMobile;

  /**
   * The current view model, stored by the subclass's setViewModel. It is null until one is set.
   */
  @Bindable
  protected ChangeMobileModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already resolved from the bindings array and are stored unchanged.
   */
  protected ActivityChangeMobileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bgCaptcha, View bgMobile, TextView btCaptcha, Button btnCommit,
      EditText etCaptcha, EditText etMobile, TitleBarView titlebarView, TextView tvCaptcha,
      TextView tvMobile, View viewCaptcha, View viewMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCaptcha = bgCaptcha;
    this.bgMobile = bgMobile;
    this.btCaptcha = btCaptcha;
    this.btnCommit = btnCommit;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.titlebarView = titlebarView;
    this.tvCaptcha = tvCaptcha;
    this.tvMobile = tvMobile;
    this.viewCaptcha = viewCaptcha;
    this.viewMobile = viewMobile;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ChangeMobileModel viewModel);

  @Nullable
  public ChangeMobileModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that DataBindingUtil produced a binding of this type for this layout id.
    // Otherwise it throws ClassCastException.
    return (ActivityChangeMobileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_mobile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so layout parameters from a parent are not
    // applied.
    return (ActivityChangeMobileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_mobile, null, false, bindingComponent);
  }

  /**
   * Wraps a view that has already been inflated from this layout, instead of inflating a new one.
   */
  public static ActivityChangeMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeMobileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the base class's static bind with this layout id, and casts the result as the inflate
    // methods do.
    return (ActivityChangeMobileBinding)bind(bindingComponent, view, R.layout.activity_change_mobile);
  }
}
