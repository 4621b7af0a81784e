/*
 * Keeps the forget-password views in step with a ForgetPwdModel in both directions: model fields
 * flow into the views, and typed text flows back into the model. Each of the model's five
 * observables has a local field id and a dirty bit. onFieldChange sets that bit, and requestRebind
 * schedules executeBindings, which snapshots and clears mDirtyFlags and reapplies only the views
 * whose mask matches. setViewModel sets bit 0x20 and invalidateAll sets bit 0x40; each read mask
 * includes both, so either one causes a full re-read.
 */
package com.brameria.accounts.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.brameria.accounts.ui.login.viewModel.ForgetPwdModel;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 16 of the array that mapBindings fills. Slots 1 to 5 are
        // absent here and hold the views with binding expressions; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brameria.accounts.R.id.titlebar_view, 6);
        sViewsWithIds.put(com.brameria.accounts.R.id.bg_mobile, 7);
        sViewsWithIds.put(com.brameria.accounts.R.id.tv_mobile, 8);
        sViewsWithIds.put(com.brameria.accounts.R.id.view_mobile, 9);
        sViewsWithIds.put(com.brameria.accounts.R.id.bg_captcha, 10);
        sViewsWithIds.put(com.brameria.accounts.R.id.tv_captcha, 11);
        sViewsWithIds.put(com.brameria.accounts.R.id.view_captcha, 12);
        sViewsWithIds.put(com.brameria.accounts.R.id.bg_newPwd, 13);
        sViewsWithIds.put(com.brameria.accounts.R.id.tv_newPwd, 14);
        sViewsWithIds.put(com.brameria.accounts.R.id.iv_show_newPwd, 15);
        sViewsWithIds.put(com.brameria.accounts.R.id.line_newPwd, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener btCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        // Fires after btCaptcha's text changes. executeBindings also sets that text from smsText,
        // and TextViewBindingAdapter.setText leaves unchanged text alone, so the round trip does
        // not repeat.
        @Override
        public void onChange() {
            // writes the captcha button text back into viewModel.smsText
            String callbackArg = TextViewBindingAdapter.getTextString(btCaptcha);
            // Reads mViewModel into a local once, so the null check and the write use the same
            // model. With no model, or a null field, the text is dropped.
            ForgetPwdModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSmsText = viewModel.smsText;
                if (viewModelSmsText != null) {
                    viewModelSmsText.set(callbackArg);
                }
            }
        }
    };
    /**
     * Same pattern, from etCaptcha into code. None of the four listeners fires until the 0x40 pass
     * in executeBindings attaches it as a text watcher.
     */
    private InverseBindingListener etCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered captcha back into viewModel.code
            String callbackArg = TextViewBindingAdapter.getTextString(etCaptcha);
            ForgetPwdModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg);
                }
            }
        }
    };
    /**
     * Same pattern, from etMobile into mobilephone.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered mobile number back into viewModel.mobilephone
            String callbackArg = TextViewBindingAdapter.getTextString(etMobile);
            ForgetPwdModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMobilephone = viewModel.mobilephone;
                if (viewModelMobilephone != null) {
                    viewModelMobilephone.set(callbackArg);
                }
            }
        }
    };
    /**
     * Same pattern, from etNewPwd into password.
     */
    private InverseBindingListener etNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered new password back into viewModel.password
            String callbackArg = TextViewBindingAdapter.getTextString(etNewPwd);
            ForgetPwdModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg);
                }
            }
        }
    };

    public ActivityForgetPwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array (indices 0 to 16); the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids (0 to 4) used by updateRegistration and
        // onFieldChange. Slot numbers follow sViewsWithIds; for example, bgCaptcha is slot 10.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (com.brameria.accounts.framework.widget.TitleBarView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to find slots 1 to 5 and the root.
        this.btCaptcha.setTag(null);
        this.btnCommit.setTag(null);
        this.etCaptcha.setTag(null);
        this.etMobile.setTag(null);
        this.etNewPwd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets bit 0x40 and schedules the first executeBindings, which reads every model field and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x40 alone is
                // enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; only executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; it is cast and passed to setViewModel. Any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.login.viewModel.ForgetPwdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.login.viewModel.ForgetPwdModel ViewModel) {
        // Stores the model before marking bit 0x20, so the scheduled pass reads the new model. All
        // five observables are then re-registered on it and the commands rebound, while the text
        // watchers (0x40) are left as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 code, 1 mobilephone, 2
        // password, 3 smsText, 4 enabledConfirm. A true result leads ViewDataBinding to request a
        // rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobilephone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSmsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabledConfirm((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Only a change reported with fieldId 0 marks bit 0x1; any other fieldId returns false, so
        // no rebind follows. The next four handlers keep the same rule for bits 0x2, 0x4, 0x8 and
        // 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilephone(android.databinding.ObservableField<java.lang.String> ViewModelMobilephone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsText(android.databinding.ObservableField<java.lang.String> ViewModelSmsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledConfirm(android.databinding.ObservableBoolean ViewModelEnabledConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives mid-pass then sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null; for
        // example, a null enabledConfirm leaves btnCommit disabled.
        java.lang.String viewModelCode = null;
        ObservableField<java.lang.String> viewModelCodeField = null;
        java.lang.String androidTextViewModelMobilephone = null;
        ObservableField<java.lang.String> viewModelMobilephoneField = null;
        java.lang.String viewModelPassword = null;
        ObservableField<java.lang.String> viewModelPasswordField = null;
        boolean viewModelEnabledConfirmGet = false;
        ObservableBoolean viewModelEnabledConfirm = null;
        java.lang.String viewModelSmsText = null;
        ObservableField<java.lang.String> viewModelSmsTextField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSenSmsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNewPwdTextChanged = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSmsTextChanged = null;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.brameria.accounts.ui.login.viewModel.ForgetPwdModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMobileTextChanged = null;

        // 0x7f covers bits 0 to 6. This block only reads the model; the view writes follow after
        // it.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after code changes, dirtyFlags is 0x1. 0x1 & 0x61 is nonzero, so code is
            // re-read, while 0x1 masked with 0x62, 0x64, 0x70, 0x68 or 0x60 gives zero, so those
            // fields are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCodeField = viewModel.code;
                    }
                    // Registers the code observable under slot 0 so its changes reach
                    // onFieldChange. Passing null drops the old registration, and after
                    // setViewModel the listener moves to the new model's field.
                    updateRegistration(0, viewModelCodeField);

                    if (viewModelCodeField != null) {
                        viewModelCode = viewModelCodeField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobilephone
                        viewModelMobilephoneField = viewModel.mobilephone;
                    }
                    updateRegistration(1, viewModelMobilephoneField);

                    if (viewModelMobilephoneField != null) {
                        androidTextViewModelMobilephone = viewModelMobilephoneField.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPasswordField = viewModel.password;
                    }
                    updateRegistration(2, viewModelPasswordField);

                    if (viewModelPasswordField != null) {
                        viewModelPassword = viewModelPasswordField.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledConfirm
                        viewModelEnabledConfirm = viewModel.enabledConfirm;
                    }
                    updateRegistration(4, viewModelEnabledConfirm);

                    if (viewModelEnabledConfirm != null) {
                        viewModelEnabledConfirmGet = viewModelEnabledConfirm.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsText
                        viewModelSmsTextField = viewModel.smsText;
                    }
                    updateRegistration(3, viewModelSmsTextField);

                    if (viewModelSmsTextField != null) {
                        viewModelSmsText = viewModelSmsTextField.get();
                    }
            }

            // The commands are plain fields, not observables, so they are read only when the model
            // is replaced (0x20) or on a full invalidate (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                        // read viewModel.senSmsCommand
                        viewModelSenSmsCommand = viewModel.senSmsCommand;
                        // read viewModel.newPwdTextChanged
                        viewModelNewPwdTextChanged = viewModel.newPwdTextChanged;
                        // read viewModel.smsTextChanged
                        viewModelSmsTextChanged = viewModel.smsTextChanged;
                        // read viewModel.mobileTextChanged
                        viewModelMobileTextChanged = viewModel.mobileTextChanged;
                    }
            }
        }
        // smsText sets the captcha button's label. The btCaptcha watcher writes the label back,
        // which keeps the two equal.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.btCaptcha, viewModelSmsText);
        }
        // Only a full invalidate attaches the four inverse listeners. setViewModel does not
        // reattach them; each listener reads mViewModel when it fires and so follows a replaced
        // model.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.btCaptcha, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, btCaptchaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCaptchaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
        }
        // The model's click and text-change commands are bound on 0x60; with a null model, null
        // commands are passed.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCaptcha, viewModelSenSmsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCommit, viewModelConfirmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etCaptcha, viewModelSmsTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etMobile, viewModelMobileTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etNewPwd, viewModelNewPwdTextChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Follows enabledConfirm; false when the model or the field is null.
            this.btnCommit.setEnabled(viewModelEnabledConfirmGet);
        }
        // The view writes come after all reads. On bit 0x1 alone, etCaptcha is the only view
        // touched.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.etCaptcha, viewModelCode);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.etMobile, androidTextViewModelMobilephone);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Writes the new password text; on bit 0x4 alone, only this view changes.
            TextViewBindingAdapter.setText(this.etNewPwd, viewModelPassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.mobilephone
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.smsText
        flag 4 (0x10L): viewModel.enabledConfirm
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
