/*
 * Declares the abstract binding for the fragment_accounts_add layout. It holds final references to
 * that layout's views: background views, the remark EditText, the category RecyclerView, the
 * digit-named and operator-named TextViews and the divider views. It also holds the bindable
 * AddAccountsViewModel. A concrete subclass supplies setViewModel and the binding logic. Callers
 * get an instance through the static inflate and bind factories, which pass the layout id to
 * DataBindingUtil together with either the default component or one they supply.
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.home.viewModel.AddAccountsViewModel;

/**
 * Every view field is public final and set once in the constructor, so the view references stay
 * fixed for the life of the binding.
 */
public abstract class FragmentAccountsAddBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bgDate;
    @NonNull
    public final android.view.View bgDel;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView ivDate;
    @NonNull
    public final LinearLayout llAccounts;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final TextView tvAccomplish;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDot;
    @NonNull
    public final TextView tvEight;
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvNine;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvPlus;
    @NonNull
    public final TextView tvSeven;
    @NonNull
    public final TextView tvSix;
    @NonNull
    public final TextView tvSubtract;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvZero;
    @NonNull
    public final android.view.View viewH1;
    @NonNull
    public final android.view.View viewH2;
    @NonNull
    public final android.view.View viewH3;
    @NonNull
    public final android.view.View viewV1;
    @NonNull
    public final android.view.View viewV2;
    @NonNull
    public final android.view.View viewV3;
    /**
     * Protected so the subclass's setViewModel can store the model. getViewModel returns whatever
     * was stored last, or null before any model is set.
     */
    @Bindable
    protected AddAccountsViewModel mViewModel;

    /**
     * The view arguments are passed in the order the subclass pulls them from its bindings array.
     * localFieldCount sets how many observable slots the base class keeps for this layout.
     */
    protected FragmentAccountsAddBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.view.View bgDate, android.view.View bgDel, EditText etRemark
        , ImageView ivDate, LinearLayout llAccounts, RecyclerView rvCategory
        , TextView tvAccomplish, TextView tvContent, TextView tvDate
        , TextView tvDot, TextView tvEight, TextView tvFive
        , TextView tvFour, TextView tvNine, TextView tvOne
        , TextView tvPlus, TextView tvSeven, TextView tvSix
        , TextView tvSubtract, TextView tvThree, TextView tvTwo
        , TextView tvZero, android.view.View viewH1, android.view.View viewH2
        , android.view.View viewH3, android.view.View viewV1, android.view.View viewV2
        , android.view.View viewV3) {
        super(bindingComponent, root_, localFieldCount);
        this.bgDate = bgDate;
        this.bgDel = bgDel;
        this.etRemark = etRemark;
        this.ivDate = ivDate;
        this.llAccounts = llAccounts;
        this.rvCategory = rvCategory;
        this.tvAccomplish = tvAccomplish;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvDot = tvDot;
        this.tvEight = tvEight;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvNine = tvNine;
        this.tvOne = tvOne;
        this.tvPlus = tvPlus;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvSubtract = tvSubtract;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvZero = tvZero;
        this.viewH1 = viewH1;
        this.viewH2 = viewH2;
        this.viewH3 = viewH3;
        this.viewV1 = viewV1;
        this.viewV2 = viewV2;
        this.viewV3 = viewV3;
    }
    /**
     * Declared here so callers can set the model through this type without naming the concrete
     * subclass.
     */
    public abstract void setViewModel(@Nullable AddAccountsViewModel viewModel);
    @Nullable
    public AddAccountsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountsAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountsAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_accounts_add and returns the binding generated for
        // that layout, typed here as this base class.
        return android.databinding.DataBindingUtil.<FragmentAccountsAddBinding>inflate(inflater, R.layout.fragment_accounts_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountsAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // getDefaultComponent returns whatever component DataBindingUtil holds globally, which may
        // be null.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountsAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return android.databinding.DataBindingUtil.<FragmentAccountsAddBinding>inflate(inflater, R.layout.fragment_accounts_add, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view is expected
     * to be the root of fragment_accounts_add.
     */
    public static FragmentAccountsAddBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountsAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the layout id leading bind to create this layout's binding class.
        return (FragmentAccountsAddBinding)bind(bindingComponent, view, R.layout.fragment_accounts_add);
    }
}
