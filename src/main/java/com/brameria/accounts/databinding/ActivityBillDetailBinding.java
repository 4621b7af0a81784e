/*
 * Holds typed references to the twenty views of the activity_bill_detail layout and a slot for
 * BillDetailViewModel, plus static factories that either inflate that layout or wrap an already
 * inflated root through DataBindingUtil. Each factory overload without a DataBindingComponent
 * forwards DataBindingUtil.getDefaultComponent() to a fuller overload. A concrete subclass hands
 * every view to the constructor and implements setViewModel, which writes mViewModel; getViewModel
 * only reads it back.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.tool.viewModel.BillDetailViewModel;

/**
 * Base binding for the yearly bill screen (activity_bill_detail): the year picker, the year's
 * income, expenditure and balance, and the month list in rvDetail, which BillDetailActivity fills.
 */
public abstract class ActivityBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgBack;

  @NonNull
  public final View bgTop;

  @NonNull
  public final View bgValue;

  @NonNull
  public final View bgYear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final View line;

  @NonNull
  public final View lineDetail;

  @NonNull
  public final LinearLayout llType;

  /**
   * Only the reference is kept; nothing in this class sets an adapter, a layout manager or items
   * on it.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvExpenditureValue;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected BillDetailViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass casts its mapped views; two views
   * of the same type in swapped places would still compile and bind the wrong widget.
   */
  protected ActivityBillDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View bgBack, View bgTop, View bgValue, View bgYear, ImageView ivBack, ImageView ivTriangle,
      View line, View lineDetail, LinearLayout llType, RecyclerView rvDetail, TextView tvBack,
      TextView tvBalance, TextView tvBalanceValue, TextView tvExpenditure,
      TextView tvExpenditureValue, TextView tvIncome, TextView tvIncomeValue, TextView tvName,
      TextView tvTitle, TextView tvYear) {
    // _localFieldCount is the number of observable slots the subclass will register change
    // listeners in; this class registers none itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBack = bgBack;
    this.bgTop = bgTop;
    this.bgValue = bgValue;
    this.bgYear = bgYear;
    this.ivBack = ivBack;
    this.ivTriangle = ivTriangle;
    this.line = line;
    this.lineDetail = lineDetail;
    this.llType = llType;
    this.rvDetail = rvDetail;
    this.tvBack = tvBack;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvExpenditure = tvExpenditure;
    this.tvExpenditureValue = tvExpenditureValue;
    this.tvIncome = tvIncome;
    this.tvIncomeValue = tvIncomeValue;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  /**
   * Implementations store the model, re-read its texts and commands and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BillDetailViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call; it never creates a
   * model.
   */
  @Nullable
  public BillDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; root may be null, in which
   * case the layout's own root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBillDetailBinding)DataBindingUtil.<ActivityBillDetailBinding>inflate(inflater, R.layout.activity_bill_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Shortcut for the parentless overload below, using the default component.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return (ActivityBillDetailBinding)DataBindingUtil.<ActivityBillDetailBinding>inflate(inflater, R.layout.activity_bill_detail, null, false, bindingComponent);
  }

  /**
   * Uses the default component; the two-argument overload holds the requirement on the view.
   */
  public static ActivityBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_bill_detail layout for the cast to hold.
    return (ActivityBillDetailBinding)bind(bindingComponent, view, R.layout.activity_bill_detail);
  }
}
