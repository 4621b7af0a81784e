/*
 * Declares the seven view handles of the activity_setting layout and the SettingViewModel slot,
 * plus static factories that inflate the layout or wrap an existing root via DataBindingUtil.
 * ActivitySettingBindingImpl extends it: it passes its mapped views to the constructor, stores the
 * model in setViewModel and refills tvVersionName and the click commands whenever the model or its
 * versionName field changes. Overloads lacking a DataBindingComponent use the default one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.mine.viewModel.SettingViewModel;

/**
 * Base binding for the settings screen (activity_setting): the version row with the fetched
 * version name, the change-password row and the logout button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * ActivitySettingBindingImpl attaches changePwdCommand as this row's click action; bgVersion
   * gets versionCommand and btLogout gets logoutCommand, and a null model leaves all three with
   * null commands.
   */
  @NonNull
  public final RelativeLayout bgChangePwd;

  @NonNull
  public final RelativeLayout bgVersion;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final TitleBarView titlebarView;

  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvVersion;

  /**
   * Filled by ActivitySettingBindingImpl from versionName.get(); a null model or a null field sets
   * null text.
   */
  @NonNull
  public final TextView tvVersionName;

  /**
   * Set by ActivitySettingBindingImpl.setViewModel, which also raises dirty bit 0x2 so the
   * commands and versionName are read again from the new model.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * ActivitySettingBindingImpl passes 1 here, since versionName is the only observable it listens
   * to.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgChangePwd, RelativeLayout bgVersion, Button btLogout,
      TitleBarView titlebarView, TextView tvChangePwd, TextView tvVersion,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgChangePwd = bgChangePwd;
    this.bgVersion = bgVersion;
    this.btLogout = btLogout;
    this.titlebarView = titlebarView;
    this.tvChangePwd = tvChangePwd;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Implementations store the model, move the watched field to it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  /**
   * Null before setViewModel is first called.
   */
  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  /**
   * Default-component shortcut for the overload below.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_setting layout for the cast to hold.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
