/*
 * Declares the view fields and the factory methods of the about-screen binding, and holds its
 * AboutUsViewModel. All inflate overloads end in DataBindingUtil with R.layout.activity_about,
 * using the default binding component when none is given. The bind overloads wrap a view that is
 * already inflated. The concrete subclass assigns the six views and implements setViewModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.mine.viewModel.AboutUsViewModel;

/**
 * Base binding for the about screen (activity_about). A tap on the WeChat row (bgWechat) runs
 * copyChanged, which copies the official-account id.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgWechat;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleBarView titlebarView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWechat;

  @Bindable
  protected AboutUsViewModel mViewModel;

  /**
   * Takes the views the subclass picked out of the mapped layout. _localFieldCount is the number
   * of observables the subclass watches, which is zero for this screen.
   */
  protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgWechat, ImageView ivLogo, TitleBarView titlebarView, TextView tvAppName,
      TextView tvCopy, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgWechat = bgWechat;
    this.ivLogo = ivLogo;
    this.titlebarView = titlebarView;
    this.tvAppName = tvAppName;
    this.tvCopy = tvCopy;
    this.tvWechat = tvWechat;
  }

  /**
   * Implementations store the model and rebind the row's click command.
   */
  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    // Returns whatever setViewModel stored last, or null before it has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated views are added to root, but the returned binding still
    // refers to the layout's own root view.
    return (ActivityAboutBinding)DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return (ActivityAboutBinding)DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, null, false, bindingComponent);
  }

  /**
   * Returns a binding for a view already inflated from activity_about.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_about layout for the cast to hold.
    return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
  }
}
