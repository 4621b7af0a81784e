/*
 * Declares the view references and view-model slot for the activity_property layout, which a
 * concrete subclass fills through the protected constructor and binds by implementing
 * setViewModel. Every static inflate and bind method goes through DataBindingUtil with that layout
 * id, using the default binding component when none is given.
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.property.viewModel.PropertyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPropertyBinding extends ViewDataBinding {
 @NonNull
 public final View bgTop;
 @NonNull
 public final SmartRefreshLayout refreshLayout;
 @NonNull
 public final RecyclerView rvProperty;
 @NonNull
 public final TitleBarView titleBar;
 @NonNull
 public final TextView tvAdd;
 @NonNull
 public final TextView tvBalanceValue;
 @NonNull
 public final TextView tvLiabilities;
 @NonNull
 public final TextView tvLiabilitiesValue;
 @NonNull
 public final TextView tvName;
 @NonNull
 public final TextView tvProperty;
 @NonNull
 public final TextView tvPropertyValue;
 /**
  * Read by subclass bindings; getViewModel returns it as is, so it is null until a model is
  * stored.
  */
 @Bindable
 protected PropertyViewModel mViewModel;
 /**
  * _localFieldCount goes to the base class as the number of observable fields the subclass
  * registers; each view is stored unchanged in its final field.
  */
 protected ActivityPropertyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,

                                   View bgTop, SmartRefreshLayout refreshLayout, RecyclerView rvProperty, TitleBarView titleBar, TextView tvAdd,

                                   TextView tvBalanceValue, TextView tvLiabilities, TextView tvLiabilitiesValue, TextView tvName,

                                   TextView tvProperty, TextView tvPropertyValue) {
         super(_bindingComponent, _root, _localFieldCount);
         this.bgTop = bgTop;
         this.refreshLayout = refreshLayout;
         this.rvProperty = rvProperty;
         this.titleBar = titleBar;
         this.tvAdd = tvAdd;
         this.tvBalanceValue = tvBalanceValue;
         this.tvLiabilities = tvLiabilities;
         this.tvLiabilitiesValue = tvLiabilitiesValue;
         this.tvName = tvName;
         this.tvProperty = tvProperty;
         this.tvPropertyValue = tvPropertyValue;
     }
 /**
  * Each subclass decides how a new model is stored and when the views are rebound.
  */
 public abstract void setViewModel(@Nullable PropertyViewModel viewModel);
 @Nullable
 public PropertyViewModel getViewModel() {
 return mViewModel;
}
 @NonNull
 public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
     // With attachToRoot true the inflated view is added to root; with false root only supplies
     // layout parameters.
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
 @NonNull
 public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
     return (ActivityPropertyBinding)DataBindingUtil.<ActivityPropertyBinding>inflate(inflater, com.brameria.accounts.R.layout.activity_property, root, attachToRoot, bindingComponent);
 }
 @NonNull
 public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }
 @NonNull
 public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
     // Inflates with no parent and without attaching, so no parent layout parameters are applied
     // to the root view.
     return (ActivityPropertyBinding)DataBindingUtil.<ActivityPropertyBinding>inflate(inflater, com.brameria.accounts.R.layout.activity_property, null, false, bindingComponent);
 }
 public static ActivityPropertyBinding bind(@NonNull View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
 }
 public static ActivityPropertyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
     // Looks up the binding for the activity_property layout id; the cast assumes the view was
     // inflated from that layout.
     return (ActivityPropertyBinding)bind(bindingComponent, view, com.brameria.accounts.R.layout.activity_property);
 }
}
