/*
 * Declares the ten views of the bill-detail binding and keeps its AccountsDetailViewModel. The
 * subclass passes the views in a fixed order and wires the text and click bindings; this class
 * only stores them and offers inflate and bind factories over R.layout.activity_accounts_detail.
 * Callers get a binding through inflate or bind, then call setViewModel so that the texts and
 * commands are bound.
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
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.home.viewModel.AccountsDetailViewModel;

/**
 * Base binding for the bill detail screen (activity_accounts_detail): category, type, amount,
 * date and remark of one bill, and its edit and delete actions. ivIcon is set by
 * AccountsDetailActivity.
 */
public abstract class ActivityAccountsDetailBinding extends ViewDataBinding {
  /**
   * Back arrow; a tap on it runs the model's goBackCommand.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Shows viewModel.date. Like the other bound texts, it is refreshed on the next binding pass
   * after its ObservableField changes.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * A tap runs the model's deleteCommand.
   */
  @NonNull
  public final TextView tvDelete;

  /**
   * A tap runs the model's editCommand.
   */
  @NonNull
  public final TextView tvEdit;

  /**
   * Shows viewModel.money.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * Shows viewModel.name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Shows viewModel.remark.
   */
  @NonNull
  public final TextView tvRemark;

  /**
   * Reached only by id; no binding expression sets its text.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Shows viewModel.typeText.
   */
  @NonNull
  public final TextView tvType;

  @Bindable
  protected AccountsDetailViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of field name, not layout order. The subclass
   * casts each mapped slot into its position, so a change to this order needs the same change
   * there. _localFieldCount is five for this screen.
   */
  protected ActivityAccountsDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivIcon, TextView tvDate, TextView tvDelete, TextView tvEdit,
      TextView tvMoney, TextView tvName, TextView tvRemark, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Implementations store the model, move the watched fields to it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AccountsDetailViewModel viewModel);

  @Nullable
  public AccountsDetailViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAccountsDetailBinding)DataBindingUtil.<ActivityAccountsDetailBinding>inflate(inflater, R.layout.activity_accounts_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAccountsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return (ActivityAccountsDetailBinding)DataBindingUtil.<ActivityAccountsDetailBinding>inflate(inflater, R.layout.activity_accounts_detail, null, false, bindingComponent);
  }

  public static ActivityAccountsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_accounts_detail layout for the cast to hold.
    return (ActivityAccountsDetailBinding)bind(bindingComponent, view, R.layout.activity_accounts_detail);
  }
}
