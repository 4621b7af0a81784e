/*
 * Declares the typed handle for the chart screen layout: a public final reference to each view
 * with an id, plus a bindable ChartViewModel slot whose setter a subclass supplies. The static
 * inflate overloads build the layout from R.layout.fragment_chart through DataBindingUtil. The
 * bind overloads attach to a view that is already inflated. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.LineChartView;
import com.brameria.accounts.ui.chart.viewModel.ChartViewModel;

public abstract class FragmentChartBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bgTime;
    @NonNull
    public final View bgType;
    @NonNull
    public final LineChartView chart;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final View line;
    @NonNull
    public final RadioButton rbMonth;
    @NonNull
    public final RadioButton rbWeek;
    @NonNull
    public final RadioButton rbYear;
    @NonNull
    public final RadioGroup rgDate;
    @NonNull
    public final RecyclerView rvRanking;
    @NonNull
    public final TextView tvAvg;
    @NonNull
    public final TextView tvRanking;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvType;
    @Bindable
    protected ChartViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the binding can
     * register. The view arguments are taken by position, so callers must pass them in exactly
     * this order.
     */
    protected FragmentChartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bgTime
        , View bgType
        , LineChartView chart
        , ImageView ivTime
        , ImageView ivType
        , View line
        , RadioButton rbMonth
        , RadioButton rbWeek
        , RadioButton rbYear
        , RadioGroup rgDate
        , RecyclerView rvRanking
        , TextView tvAvg
        , TextView tvRanking
        , TextView tvTime
        , TextView tvTotal
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTime = bgTime;
        this.bgType = bgType;
        this.chart = chart;
        this.ivTime = ivTime;
        this.ivType = ivType;
        this.line = line;
        this.rbMonth = rbMonth;
        this.rbWeek = rbWeek;
        this.rbYear = rbYear;
        this.rgDate = rgDate;
        this.rvRanking = rvRanking;
        this.tvAvg = tvAvg;
        this.tvRanking = tvRanking;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.tvType = tvType;
    }
    /**
     * Left to the concrete binding. The getter below only returns whatever that implementation
     * stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable ChartViewModel viewModel);
    @Nullable
    public ChartViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on fragment_chart's binding class extending this type. With attachToRoot
        // true, the inflated view is added to root.
        return (FragmentChartBinding)DataBindingUtil.<FragmentChartBinding>inflate(inflater, R.layout.fragment_chart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself. Layout params from a parent are not applied.
        return (FragmentChartBinding)DataBindingUtil.<FragmentChartBinding>inflate(inflater, R.layout.fragment_chart, null, false, bindingComponent);
    }
    public static FragmentChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the fragment_chart layout id to bind an existing view rather than inflating a new
        // one.
        return (FragmentChartBinding)bind(bindingComponent, view, R.layout.fragment_chart);
    }
}
