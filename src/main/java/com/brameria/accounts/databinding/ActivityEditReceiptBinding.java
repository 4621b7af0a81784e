/*
 * Declares the typed view holder for the receipt editing layout. It exposes six EditText fields,
 * six plain View fields and seven TextView fields, plus a title bar and a Guideline, all fixed at
 * construction. The bindable mViewModel holds an EditReceiptViewModel set through the abstract
 * setter, which a subclass implements. The static inflate overloads build the tree from
 * activity_edit_receipt, and the bind overloads wrap a tree already inflated from it. Both
 * delegate to DataBindingUtil or ViewDataBinding, which choose the concrete subclass, and the
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.receipt.viewModel.EditReceiptViewModel;

/**
 * Abstract because setViewModel has no body here, so instances only come from a subclass created
 * through inflate or bind.
 */
public abstract class ActivityEditReceiptBinding extends ViewDataBinding {

    @Bindable
    protected EditReceiptViewModel mViewModel;
    @NonNull
    public final View bgAccount;
    @NonNull
    public final View bgAddress;
    @NonNull
    public final View bgBankName;
    @NonNull
    public final View bgName;
    @NonNull
    public final View bgPhoneNumber;
    @NonNull
    public final View bgTax;
    /**
     * These six fields are the only editable views in this binding, so reading user input means
     * calling getText() on them.
     */
    @NonNull
    public final EditText etAccountValue;
    @NonNull
    public final EditText etAddressValue;
    @NonNull
    public final EditText etBankNameValue;
    @NonNull
    public final EditText etNameValue;
    @NonNull
    public final EditText etPhoneNumberValue;
    @NonNull
    public final EditText etTaxValue;
    /**
     * Unlike the other fields, a Guideline draws nothing; it only acts as a positioning anchor
     * inside a ConstraintLayout.
     */
    @NonNull
    public final Guideline line;
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhoneNumber;
    /**
     * tvSave is a plain TextView, so any save action depends on a listener attached from outside
     * this class.
     */
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTax;

    /**
     * Parameters come in alphabetical field order. A subclass must pass views in exactly this
     * sequence, because several parameters share a type and a swapped pair would still compile.
     */
    protected ActivityEditReceiptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View bgAccount, View bgAddress, View bgBankName, View bgName, View bgPhoneNumber, View bgTax, EditText etAccountValue, EditText etAddressValue, EditText etBankNameValue, EditText etNameValue, EditText etPhoneNumberValue, EditText etTaxValue, Guideline line, TitleBarView titlebarView, TextView tvAccount, TextView tvAddress, TextView tvBankName, TextView tvName, TextView tvPhoneNumber, TextView tvSave, TextView tvTax) {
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
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSave = tvSave;
        this.tvTax = tvTax;
    }

    /**
     * Implemented by the subclass; passing null clears the stored view model.
     */
    public abstract void setViewModel(@Nullable EditReceiptViewModel viewModel);

    /**
     * Returns the stored reference itself, or null if the setter has not been called.
     */
    @Nullable
    public EditReceiptViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view to a parent itself.
     */
    @NonNull
    public static ActivityEditReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit component lets a caller supply its own binding adapters in place of the default
     * component.
     */
    @NonNull
    public static ActivityEditReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditReceiptBinding) DataBindingUtil.<ActivityEditReceiptBinding>inflate(inflater, R.layout.activity_edit_receipt, root, attachToRoot, bindingComponent);
    }

    /**
     * Convenience form with no parent and the default component.
     */
    @NonNull
    public static ActivityEditReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so the root view gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityEditReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditReceiptBinding) DataBindingUtil.<ActivityEditReceiptBinding>inflate(inflater, R.layout.activity_edit_receipt, null, false, bindingComponent);
    }

    /**
     * The view must belong to a tree inflated from activity_edit_receipt, since the result is cast
     * to this binding type.
     */
    public static ActivityEditReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id, which selects the matching subclass
     * for the given view.
     */
    public static ActivityEditReceiptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditReceiptBinding)bind(bindingComponent, view, R.layout.activity_edit_receipt);
    }
}
