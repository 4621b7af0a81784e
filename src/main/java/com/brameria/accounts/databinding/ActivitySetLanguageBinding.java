/*
 * Holds the views of the language-setting screen and a SetLanguageViewModel reference for data
 * binding. A concrete subclass supplies setViewModel. Static inflate and bind factories create
 * instances through DataBindingUtil with the activity_set_language layout, and they fall back to
 * the default binding component when none is given.
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ActivitySetLanguageBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEnglish;
  @NonNull
  public final android.widget.ImageView ivFollowsystem;
  @NonNull
  public final android.widget.ImageView ivSimplifiedChinese;
  @NonNull
  public final android.widget.RelativeLayout rlEnglish;
  @NonNull
  public final android.widget.RelativeLayout rlFollowsytem;
  @NonNull
  public final android.widget.RelativeLayout rlSimplifiedChinese;
  @NonNull
  public final com.brameria.accounts.framework.widget.TitleBarView titleBar;
  @NonNull
  public final android.widget.TextView tvEnglish;
  @NonNull
  public final android.widget.TextView tvFollowsystem;
  @NonNull
  public final android.widget.TextView tvSimplifiedChinese;
  /**
   * Is null until a subclass's setViewModel stores a model, and getViewModel returns it as it
   * stands.
   */
  @Bindable
  protected com.brameria.accounts.ui.mine.viewModel.SetLanguageViewModel mViewModel;

  protected ActivitySetLanguageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.ImageView ivEnglish
    , android.widget.ImageView ivFollowsystem
    , android.widget.ImageView ivSimplifiedChinese
    , android.widget.RelativeLayout rlEnglish
    , android.widget.RelativeLayout rlFollowsytem
    , android.widget.RelativeLayout rlSimplifiedChinese
    , com.brameria.accounts.framework.widget.TitleBarView titleBar
    , android.widget.TextView tvEnglish
    , android.widget.TextView tvFollowsystem
    , android.widget.TextView tvSimplifiedChinese
  ) {
    // localFieldCount tells the base class how many observable slots to reserve for change
    // registrations.
    super(bindingComponent, root, localFieldCount);
    this.ivEnglish = ivEnglish;
    this.ivFollowsystem = ivFollowsystem;
    this.ivSimplifiedChinese = ivSimplifiedChinese;
    this.rlEnglish = rlEnglish;
    this.rlFollowsytem = rlFollowsytem;
    this.rlSimplifiedChinese = rlSimplifiedChinese;
    this.titleBar = titleBar;
    this.tvEnglish = tvEnglish;
    this.tvFollowsystem = tvFollowsystem;
    this.tvSimplifiedChinese = tvSimplifiedChinese;
  }
  /**
   * Each implementation decides how storing the model triggers a rebind of the views.
   */
  public abstract void setViewModel(@Nullable com.brameria.accounts.ui.mine.viewModel.SetLanguageViewModel viewModel);
  @Nullable
  public com.brameria.accounts.ui.mine.viewModel.SetLanguageViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }@NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, the root is used only to size the inflated layout's parameters, and
    // the view is not added to it.
    return (ActivitySetLanguageBinding)android.databinding.DataBindingUtil
        .<ActivitySetLanguageBinding>inflate(inflater, com.brameria.accounts.R.layout.activity_set_language, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the layout's root parameters get no parent to
    // resolve against.
    return (ActivitySetLanguageBinding)android.databinding.DataBindingUtil
        .<ActivitySetLanguageBinding>inflate(inflater, com.brameria.accounts.R.layout.activity_set_language, null, false, bindingComponent);
  }
  public static ActivitySetLanguageBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySetLanguageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Expects a view that was inflated from activity_set_language. The result is cast to this
    // binding type.
    return (ActivitySetLanguageBinding)bind(bindingComponent, view, com.brameria.accounts.R.layout.activity_set_language);
  }
}
