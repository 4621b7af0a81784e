/*
 * Typed handles for the activity_feedback layout, a button, an editable text field and a
 * TitleBarView, with a slot for FeedbackViewModel. Static inflate and bind overloads build
 * instances through DataBindingUtil, those lacking a DataBindingComponent substituting the default
 * one. The concrete subclass supplies the three views and implements setViewModel; getViewModel
 * reads the stored model back.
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

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.mine.viewModel.FeedbackViewModel;

/**
 * Base binding for the feedback screen (activity_feedback): the text field and the submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMineFeedback;

  /**
   * Only a reference is kept; nothing in this class reads or writes its text.
   */
  @NonNull
  public final EditText edFeedback;

  @NonNull
  public final TitleBarView titlebarView;

  @Bindable
  protected FeedbackViewModel mViewModel;

  protected ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnMineFeedback, EditText edFeedback, TitleBarView titlebarView) {
    // _localFieldCount comes from the subclass and counts the observables it watches; this base
    // class adds no listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMineFeedback = btnMineFeedback;
    this.edFeedback = edFeedback;
    this.titlebarView = titlebarView;
  }

  /**
   * Implementations store the model, move the watched fields to it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  /**
   * Null before the first setViewModel call; no model is created here.
   */
  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the root is not added to the container, though a non-null container
   * still supplies its layout params.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityFeedbackBinding)DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return (ActivityFeedbackBinding)DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, null, false, bindingComponent);
  }

  /**
   * Delegates with the default component.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_feedback layout for the cast to hold.
    return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
  }
}
