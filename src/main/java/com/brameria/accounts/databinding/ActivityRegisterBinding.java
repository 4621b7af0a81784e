/*
 * Declares the binding for the registration layout, R.layout.activity_register: it holds a final
 * reference to each view the layout exposes and to the RegisterViewModel variable, and it offers
 * static inflate and bind factories. The views are passed in once through the constructor by a
 * concrete subclass, which must also implement setViewModel; getViewModel only reads back
 * mViewModel. The inflate and bind overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.login.viewModel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final View bgCaptcha;
    @NonNull
    public final View bgConfirmPwd;
    @NonNull
    public final View bgMobile;
    @NonNull
    public final View bgNewPwd;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText etCaptcha;
    @NonNull
    public final EditText etConfirmPwd;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etNewPwd;
    @NonNull
    public final View ivCaptcha;
    @NonNull
    public final ImageView ivShowConfirmPwd;
    @NonNull
    public final ImageView ivShowNewPwd;
    @NonNull
    public final View lineCaptcha;
    @NonNull
    public final View lineConfirmPwd;
    @NonNull
    public final View lineMobile;
    @NonNull
    public final View lineNewPwd;
    @NonNull
    public final LinearLayout llTcp;
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final TextView tvCaptcha;
    @NonNull
    public final TextView tvConfirmPwd;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvNewPwd;
    @NonNull
    public final TextView tvSms;
    @NonNull
    public final TextView tvTcp;
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will register. Each view is
     * stored as given, without checks.
     */
    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View bgCaptcha, View bgConfirmPwd, View bgMobile, View bgNewPwd, Button btnCommit, CheckBox checkbox
        , EditText etCaptcha, EditText etConfirmPwd, EditText etMobile, EditText etNewPwd, View ivCaptcha, ImageView ivShowConfirmPwd
        , ImageView ivShowNewPwd, View lineCaptcha, View lineConfirmPwd, View lineMobile, View lineNewPwd
        , LinearLayout llTcp, TitleBarView titlebarView, TextView tvCaptcha, TextView tvConfirmPwd
        , TextView tvMobile, TextView tvNewPwd, TextView tvSms, TextView tvTcp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgCaptcha = bgCaptcha;
        this.bgConfirmPwd = bgConfirmPwd;
        this.bgMobile = bgMobile;
        this.bgNewPwd = bgNewPwd;
        this.btnCommit = btnCommit;
        this.checkbox = checkbox;
        this.etCaptcha = etCaptcha;
        this.etConfirmPwd = etConfirmPwd;
        this.etMobile = etMobile;
        this.etNewPwd = etNewPwd;
        this.ivCaptcha = ivCaptcha;
        this.ivShowConfirmPwd = ivShowConfirmPwd;
        this.ivShowNewPwd = ivShowNewPwd;
        this.lineCaptcha = lineCaptcha;
        this.lineConfirmPwd = lineConfirmPwd;
        this.lineMobile = lineMobile;
        this.lineNewPwd = lineNewPwd;
        this.llTcp = llTcp;
        this.titlebarView = titlebarView;
        this.tvCaptcha = tvCaptcha;
        this.tvConfirmPwd = tvConfirmPwd;
        this.tvMobile = tvMobile;
        this.tvNewPwd = tvNewPwd;
        this.tvSms = tvSms;
        this.tvTcp = tvTcp;
    }

    /**
     * Left to the concrete subclass; getViewModel returns whatever that subclass stored in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel ViewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_register through DataBindingUtil. attachToRoot decides whether the new
     * view is added to root, and the cast relies on that layout's binding being this type.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root element gets no layout params
        // from a parent.
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the layout id tells the library which binding to
        // build for it.
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}
