/*
 * Declares, for the forget-password layout, a binding that holds one final reference per view and
 * the ForgetPwdModel, plus static factories that create it. The overloads without a
 * DataBindingComponent pass DataBindingUtil's default one. Every overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind for layout activity_forget_pwd. setViewModel is
 * left to a subclass; the one shown stores the model in mViewModel and schedules a rebind.
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.login.viewModel.ForgetPwdModel;

public abstract class ActivityForgetPwdBinding extends android.databinding.ViewDataBinding  {

    /**
     * Protected, so only a subclass's setViewModel writes it. It stays null until a model is set,
     * and getViewModel returns it as is.
     */
    @Bindable
    protected ForgetPwdModel mViewModel;
    @NonNull
    public final View bgCaptcha;
    @NonNull
    public final View bgMobile;
    @NonNull
    public final View bgNewPwd;
    @NonNull
    public final TextView btCaptcha;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etCaptcha;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etNewPwd;
    @NonNull
    public final ImageView ivShowNewPwd;
    @NonNull
    public final View lineNewPwd;
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final TextView tvCaptcha;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvNewPwd;
    @NonNull
    public final View viewCaptcha;
    @NonNull
    public final View viewMobile;
    /**
     * localFieldCount goes to ViewDataBinding and sizes its table of observable registrations.
     * Each view argument is stored unchanged in the matching final field, so the argument order
     * must match the field list.
     */
    protected ActivityForgetPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , View bgCaptcha, View bgMobile, View bgNewPwd, TextView btCaptcha, Button btnCommit
        , EditText etCaptcha, EditText etMobile, EditText etNewPwd, ImageView ivShowNewPwd
        , View lineNewPwd, TitleBarView titlebarView, TextView tvCaptcha, TextView tvMobile
        , TextView tvNewPwd, View viewCaptcha, View viewMobile
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bgCaptcha = bgCaptcha;
        this.bgMobile = bgMobile;
        this.bgNewPwd = bgNewPwd;
        this.btCaptcha = btCaptcha;
        this.btnCommit = btnCommit;
        this.etCaptcha = etCaptcha;
        this.etMobile = etMobile;
        this.etNewPwd = etNewPwd;
        this.ivShowNewPwd = ivShowNewPwd;
        this.lineNewPwd = lineNewPwd;
        this.titlebarView = titlebarView;
        this.tvCaptcha = tvCaptcha;
        this.tvMobile = tvMobile;
        this.tvNewPwd = tvNewPwd;
        this.viewCaptcha = viewCaptcha;
        this.viewMobile = viewMobile;
    }
    public abstract void setViewModel(@Nullable ForgetPwdModel viewModel);
    @Nullable
    public ForgetPwdModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters, as with LayoutInflater.
        return android.databinding.DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, com.brameria.accounts.R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, but with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself, for example with setContentView.
        return android.databinding.DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, com.brameria.accounts.R.layout.activity_forget_pwd, null, false, bindingComponent);
    }
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated from this layout. The cast assumes the binding
        // found for that view belongs to activity_forget_pwd.
        return (ActivityForgetPwdBinding)bind(bindingComponent, view, com.brameria.accounts.R.layout.activity_forget_pwd);
    }
}
