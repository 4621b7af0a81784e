/*
 * Declares the views and the view model slot of a binding for R.layout.fragment_tool, plus static
 * factories that inflate or bind that layout through DataBindingUtil and cast the result. A
 * subclass supplies the located views to the constructor and implements setViewModel.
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

import com.brameria.accounts.R;
import com.brameria.accounts.ui.tool.viewModel.ToolViewModel;

public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final View bgAccount;

  @NonNull
  public final View bgTop;

  @NonNull
  public final View line;

  @NonNull
  public final View lineGray;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvExpenditureValue;

  @NonNull
  public final TextView tvFuntion;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthValue;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ToolViewModel mViewModel;

  /**
   * Stores views that the subclass has already located. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields it will track.
   */
  protected FragmentToolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View bgAccount, View bgTop, View line, View lineGray, RecyclerView rvDetail,
      TextView tvBalance, TextView tvBalanceValue, TextView tvBill, TextView tvExpenditure,
      TextView tvExpenditureValue, TextView tvFuntion, TextView tvIncome, TextView tvIncomeValue,
      TextView tvMonth, TextView tvMonthValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAccount = bgAccount;
    this.bgTop = bgTop;
    this.line = line;
    this.lineGray = lineGray;
    this.rvDetail = rvDetail;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvBill = tvBill;
    this.tvExpenditure = tvExpenditure;
    this.tvExpenditureValue = tvExpenditureValue;
    this.tvFuntion = tvFuntion;
    this.tvIncome = tvIncome;
    this.tvIncomeValue = tvIncomeValue;
    this.tvMonth = tvMonth;
    this.tvMonthValue = tvMonthValue;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ToolViewModel viewModel);

  @Nullable
  public ToolViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the inflated view is not added
   * to root.
   */
  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentToolBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_tool, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the result is a detached view tree.
    return (FragmentToolBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_tool, null, false, bindingComponent);
  }

  public static FragmentToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentToolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so the view is expected to come from
    // R.layout.fragment_tool.
    return (FragmentToolBinding)bind(bindingComponent, view, R.layout.fragment_tool);
  }
}
