/*
 * Declares the typed binding for the home screen layout. Its public final fields expose the
 * layout's views, and mViewModel holds the bound HomeViewModel. Subclasses supply setViewModel and
 * the actual binding logic. The static inflate and bind methods obtain instances through
 * DataBindingUtil, using the default binding component unless one is passed in.
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.PullToRefreshLayout;
import com.brameria.accounts.framework.widget.PullableListView;
import com.brameria.accounts.ui.home.viewModel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final View bgAccount;
    @NonNull
    public final View bgDate;
    @NonNull
    public final View bgTop;
    @NonNull
    public final View line;
    @NonNull
    public final PullToRefreshLayout refreshLayout;
    @NonNull
    public final PullableListView rvDetail;
    @NonNull
    public final TextView tvExpenditure;
    @NonNull
    public final TextView tvExpenditureValue;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvIncomeValue;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvMonthValue;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView tvTriangle;
    @NonNull
    public final TextView tvYear;
    /**
     * Read by getViewModel. It is assigned only by a subclass's setViewModel, so it stays null
     * until that is called.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Stores each view reference passed in by a subclass. _localFieldCount goes to ViewDataBinding
     * and fixes how many observable slots the subclass can register.
     */
    protected FragmentHomeBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View bgAccount
        , android.view.View bgDate
        , android.view.View bgTop
        , android.view.View line
        , com.brameria.accounts.framework.widget.PullToRefreshLayout refreshLayout
        , com.brameria.accounts.framework.widget.PullableListView rvDetail
        , android.widget.TextView tvExpenditure
        , android.widget.TextView tvExpenditureValue
        , android.widget.TextView tvIncome
        , android.widget.TextView tvIncomeValue
        , android.widget.TextView tvLogin
        , android.widget.TextView tvMonth
        , android.widget.TextView tvMonthValue
        , android.widget.TextView tvTitle
        , android.widget.ImageView tvTriangle
        , android.widget.TextView tvYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgAccount = bgAccount;
        this.bgDate = bgDate;
        this.bgTop = bgTop;
        this.line = line;
        this.refreshLayout = refreshLayout;
        this.rvDetail = rvDetail;
        this.tvExpenditure = tvExpenditure;
        this.tvExpenditureValue = tvExpenditureValue;
        this.tvIncome = tvIncome;
        this.tvIncomeValue = tvIncomeValue;
        this.tvLogin = tvLogin;
        this.tvMonth = tvMonth;
        this.tvMonthValue = tvMonthValue;
        this.tvTitle = tvTitle;
        this.tvTriangle = tvTriangle;
        this.tvYear = tvYear;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_home under root and attaches it only if attachToRoot is true, using the
     * default binding component.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil maps fragment_home to a FragmentHomeBinding
        // subclass.
        return (FragmentHomeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false gives a detached view, so the caller must add
        // binding's root to a parent itself.
        return (FragmentHomeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    /**
     * Builds the binding over a view already inflated from fragment_home, using the default
     * component.
     */
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes fragment_home as the expected layout id, so binding a view from another layout
        // fails instead of returning a wrong type.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
