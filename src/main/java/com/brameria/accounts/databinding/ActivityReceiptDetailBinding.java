/*
 * Declares the receipt detail screen's binding: public references to the background views, the
 * value and label TextViews, a Guideline, the title bar and the edit and delete buttons, plus a
 * bindable ReceiptDetailViewModel. The constructor only stores the views it is handed, and a
 * concrete subclass decides which views react to the model through setViewModel. The static
 * inflate and bind overloads all go through DataBindingUtil with R.layout.activity_receipt_detail,
 * and the shorter forms pass the default DataBindingComponent.
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.receipt.viewModel.ReceiptDetailViewModel;

public abstract class ActivityReceiptDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final View bgPhoneNumber;
    @NonNull
    public final View bgName;
    @NonNull
    public final View bgAddress;
    @NonNull
    public final View bgBankName;
    @NonNull
    public final View bgTax;
    @NonNull
    public final View bgAccount;
    @NonNull
    public final TextView tvTax;
    @NonNull
    public final TextView etBankNameValue;
    @NonNull
    public final TextView etAccountValue;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView etAddressValue;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final Guideline line;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView etTaxValue;
    /**
     * Read by getViewModel and set only by the subclass's setViewModel. It is marked bindable so
     * that property-change notifications for the model can reach observers.
     */
    @Bindable
    protected ReceiptDetailViewModel mViewModel;
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final TextView etNameValue;
    @NonNull
    public final TextView etPhoneNumberValue;

    /**
     * Takes the views in alphabetical parameter order rather than field order, so a subclass must
     * pass its mapped views in exactly this sequence. _localFieldCount is forwarded untouched to
     * the base class.
     */
    protected ActivityReceiptDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , View bgAccount
            , View bgAddress
            , View bgBankName
            , View bgName
            , View bgPhoneNumber
            , View bgTax
            , TextView etAccountValue
            , TextView etAddressValue
            , TextView etBankNameValue
            , TextView etNameValue
            , TextView etPhoneNumberValue
            , TextView etTaxValue
            , Guideline line
            , TitleBarView titlebarView
            , TextView tvAccount
            , TextView tvAddress
            , TextView tvBankName
            , TextView tvDelete
            , TextView tvEdit
            , TextView tvName
            , TextView tvPhoneNumber
            , TextView tvTax
            ) {
        // The base constructor runs first. Every final view field is then assigned exactly once,
        // and none is ever replaced afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgAccount = bgAccount;
        this.bgAddress = bgAddress;
        this.bgBankName = bgBankName;
        this.bgName = bgName;
        this.bgPhoneNumber = bgPhoneNumber;
        this.bgTax = bgTax;
        this.etAccountValue = etAccountValue;
        this.etAddressValue = etAddressValue;
        this.etBankNameValue = etBankNameValue;
        this.etNameValue = etNameValue;
        this.etPhoneNumberValue = etPhoneNumberValue;
        this.etTaxValue = etTaxValue;
        this.line = line;
        this.titlebarView = titlebarView;
        this.tvAccount = tvAccount;
        this.tvAddress = tvAddress;
        this.tvBankName = tvBankName;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvTax = tvTax;
    }
    /**
     * Subclasses must store the model and schedule a rebind, since this class holds no binding
     * logic of its own.
     */
    public abstract void setViewModel(@Nullable ReceiptDetailViewModel viewModel);
    @Nullable
    public ReceiptDetailViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }
    @NonNull
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both inflate
        // paths share one code path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast is needed because DataBindingUtil returns its generic binding type.
        // attachToRoot decides whether the new layout is added to root right away.
        return (ActivityReceiptDetailBinding)DataBindingUtil.<ActivityReceiptDetailBinding>inflate(inflater, R.layout.activity_receipt_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so layout parameters from a container are not applied and the
        // caller must attach the root.
        return (ActivityReceiptDetailBinding)DataBindingUtil.<ActivityReceiptDetailBinding>inflate(inflater, R.layout.activity_receipt_detail, null, false, component);
    }
    public static ActivityReceiptDetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReceiptDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id lets the binding machinery pick the binding class for this layout when
        // wrapping the given view.
        return (ActivityReceiptDetailBinding)bind(component, view, R.layout.activity_receipt_detail);
    }
}
