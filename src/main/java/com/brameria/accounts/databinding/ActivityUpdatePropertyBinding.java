/*
 * Holds typed references to the views of the update-property screen layout and to the view model
 * bound to it, and offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its sibling overload. Every path therefore ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_update_property.
 * Subclasses supply setViewModel and the binding logic. This class only stores the views they pass
 * to its constructor and exposes the current model.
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
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.property.viewModel.UpdatePropertyViewModel;

public abstract class ActivityUpdatePropertyBinding extends ViewDataBinding {

    @NonNull
    public final View bgBankName;

    @NonNull
    public final View bgBankNum;

    @NonNull
    public final View bgMoney;

    @NonNull
    public final View bgRemark;

    @NonNull
    public final View bgType;

    @NonNull
    public final EditText etBankNum;

    @NonNull
    public final EditText etBankNumValue;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final EditText etTypeValue;

    @NonNull
    public final View lineBankName;

    @NonNull
    public final View lineBankNum;

    @NonNull
    public final View lineRemark;

    @NonNull
    public final View lineType;

    @NonNull
    public final TitleBarView titlebarView;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNum;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final Button tvSave;

    @NonNull
    public final TextView tvType;

    @Bindable
    protected UpdatePropertyViewModel mViewModel;

    /**
     * Receives every view the subclass has already located and keeps each in a final field.
     * _localFieldCount goes to the base class as the number of observable slots the subclass will
     * register.
     */
    protected ActivityUpdatePropertyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View bgBankName, View bgBankNum, View bgMoney, View bgRemark, View bgType, EditText etBankNum,
        EditText etBankNumValue, EditText etMoney, EditText etTypeValue, View lineBankName, View lineBankNum,
        View lineRemark, View lineType, TitleBarView titlebarView, TextView tvBankName, TextView tvBankNum,
        TextView tvMoney, TextView tvRemark, Button tvSave, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgBankName = bgBankName;
        this.bgBankNum = bgBankNum;
        this.bgMoney = bgMoney;
        this.bgRemark = bgRemark;
        this.bgType = bgType;
        this.etBankNum = etBankNum;
        this.etBankNumValue = etBankNumValue;
        this.etMoney = etMoney;
        this.etTypeValue = etTypeValue;
        this.lineBankName = lineBankName;
        this.lineBankNum = lineBankNum;
        this.lineRemark = lineRemark;
        this.lineType = lineType;
        this.titlebarView = titlebarView;
        this.tvBankName = tvBankName;
        this.tvBankNum = tvBankNum;
        this.tvMoney = tvMoney;
        this.tvRemark = tvRemark;
        this.tvSave = tvSave;
        this.tvType = tvType;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind; null is accepted and
     * clears what the views show.
     */
    public abstract void setViewModel(@Nullable UpdatePropertyViewModel viewModel);

    @Nullable
    public UpdatePropertyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root supplies layout parameters and, with attachToRoot
     * true, becomes the parent of the inflated view.
     */
    @NonNull
    public static ActivityUpdatePropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdatePropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdatePropertyBinding)DataBindingUtil.<ActivityUpdatePropertyBinding>inflate(inflater, R.layout.activity_update_property, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdatePropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityUpdatePropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdatePropertyBinding)DataBindingUtil.<ActivityUpdatePropertyBinding>inflate(inflater, R.layout.activity_update_property, null, false, bindingComponent);
    }
    public static ActivityUpdatePropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should be the root of an inflated activity_update_property layout, since it is
     * bound against that layout id.
     */
    public static ActivityUpdatePropertyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdatePropertyBinding)bind(bindingComponent, view, R.layout.activity_update_property);
    }
}
