/*
 * Gives typed access to the chart screen's views (a title bar, a fragment container and the root
 * LinearLayout), plus factories that inflate activity_chart or attach to a view already inflated
 * from it. The view model slot takes any BaseViewModel. The concrete subclass supplies
 * setViewModel and passes the located views to the protected constructor.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityChartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TitleBarView titlebarView;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views are stored once here and never reassigned, so references read from these fields stay
   * valid.
   */
  protected ActivityChartBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, LinearLayout llAll,
      TitleBarView titlebarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.llAll = llAll;
    this.titlebarView = titlebarView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return (ActivityChartBinding)DataBindingUtil.<ActivityChartBinding>inflate(inflater, R.layout.activity_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so no parent layout params apply.
    return (ActivityChartBinding)DataBindingUtil.<ActivityChartBinding>inflate(inflater, R.layout.activity_chart, null, false, component);
  }

  public static ActivityChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding for a view already inflated from activity_chart; the layout id selects
    // the concrete class.
    return (ActivityChartBinding)bind(component, view, R.layout.activity_chart);
  }
}
