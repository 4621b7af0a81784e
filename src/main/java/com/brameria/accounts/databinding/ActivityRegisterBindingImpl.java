/*
 * Binds the views of the registration screen to a RegisterViewModel and keeps them in sync in both
 * directions. The view model's observable fields set bits in the shared mDirtyFlags mask when they
 * change. executeBindings takes that mask under a lock and pushes onto the views only the values,
 * commands and listeners whose bits are set. Text typed into the four EditTexts and into tvSms
 * flows back into the view model through the InverseBindingListener fields. invalidateAll,
 * setViewModel and onFieldChange only mark bits and request a rebind, and the views change later,
 * inside executeBindings.
 */
package com.brameria.accounts.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.login.viewModel.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Always null, so mapBindings looks for no included sub-layouts in this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array for views that are located only
     * by id. Slots 10 to 25 come from here, while slots 0 to 9 are the tagged views that carry
     * binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 10);
        sViewsWithIds.put(R.id.bg_mobile, 11);
        sViewsWithIds.put(R.id.tv_mobile, 12);
        sViewsWithIds.put(R.id.line_mobile, 13);
        sViewsWithIds.put(R.id.bg_captcha, 14);
        sViewsWithIds.put(R.id.tv_captcha, 15);
        sViewsWithIds.put(R.id.iv_captcha, 16);
        sViewsWithIds.put(R.id.line_captcha, 17);
        sViewsWithIds.put(R.id.bg_newPwd, 18);
        sViewsWithIds.put(R.id.tv_newPwd, 19);
        sViewsWithIds.put(R.id.iv_show_newPwd, 20);
        sViewsWithIds.put(R.id.line_newPwd, 21);
        sViewsWithIds.put(R.id.bg_confirmPwd, 22);
        sViewsWithIds.put(R.id.tv_confirmPwd, 23);
        sViewsWithIds.put(R.id.iv_show_confirmPwd, 24);
        sViewsWithIds.put(R.id.line_confirmPwd, 25);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills a 26-slot array, because the highest slot
     * index used is 25. The private constructor below then unpacks that array.
     */
    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching registration ids 0 to 7 in
        // executeBindings. Each array slot is cast to the type the superclass parameter expects,
        // so moving a view in the layout without updating these indices fails with a
        // ClassCastException.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brameria.accounts.framework.widget.TitleBarView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags on the ten views with binding expressions, slots 0 to 9, which
        // mapBindings used to find them.
        this.btnCommit.setTag(null);
        this.checkbox.setTag(null);
        this.etCaptcha.setTag(null);
        this.etConfirmPwd.setTag(null);
        this.etMobile.setTag(null);
        this.etNewPwd.setTag(null);
        this.llTcp.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSms.setTag(null);
        this.tvTcp.setTag(null);
        // Associates this binding with the root view so that later lookups from the view can find
        // it.
        setRootTag(root);
        // Forces the first full bind, because no bit is set for any field yet.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with flag 9 (0x200) alone. Every branch mask in executeBindings
     * includes 0x200, from 0x3ff and 0x301 through 0x380 down to 0x200 itself, so one full pass
     * updates every view and also installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a change being marked and
     * executeBindings clearing the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the view model, belongs to this layout. Any other id returns false so
     * that the caller knows the variable was not applied. A non-null value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // The reference is stored before the flag is set, so the rebind reads the new model. Flag
        // 8 (0x100) is part of every branch mask except the one for text watchers, so all
        // observables are read again and re-registered and all commands are reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's own viewModel property, id 1, that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration, 0 to 7, and each slot sets
     * dirty bit 1 shifted left by that id. Returning true tells the base class that a rebind is
     * needed, and any unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckTcp((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEnabledRegister((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabledCode((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNewPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSmsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification that ObservableBoolean and ObservableField send
     * when set is called. Any other property id is ignored and returns false, so no rebind
     * happens.
     */
    private boolean onChangeViewModelIsCheckTcp(android.databinding.ObservableBoolean ViewModelIsCheckTcp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledRegister(android.databinding.ObservableBoolean ViewModelEnabledRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledCode(android.databinding.ObservableBoolean ViewModelEnabledCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, typing in the mobile field that ends in viewModel.mobile.set arrives as slot 4
     * and sets 0x10. executeBindings then runs only the branches whose masks include 0x10, which
     * are 0x3ff and 0x310, so it re-reads mobile and resets etMobile's text.
     */
    private boolean onChangeViewModelMobile(android.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(android.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(android.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsText(android.databinding.ObservableField<java.lang.String> ViewModelSmsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask inside one lock, so a change that arrives during this pass sets a
     * fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null and false are what the views receive when the view model or one
        // of its fields is null.
        java.lang.String codeGetValue = null;
        java.lang.String confirmPwdGetValue = null;
        java.lang.String mobileGetValue = null;
        boolean isCheckTcpGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand confirmCommand = null;
        boolean enabledRegisterGet = false;
        java.lang.String newPwdGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand senSmsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand newPwdChanged = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand codeTextChanged = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand tcpCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand mobileChanged = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand tcpCheckCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand confirmPwdChanged = null;
        boolean enabledCodeGet = false;
        java.lang.String smsTextGetValue = null;
        com.brameria.accounts.ui.login.viewModel.RegisterViewModel viewModel = mViewModel;

        // 0x3ff covers all ten flags, so any pending change leads into the view model reads.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    android.databinding.ObservableBoolean viewModelIsCheckTcp = null;

                    if (viewModel != null) {
                        // read viewModel.isCheckTcp
                        viewModelIsCheckTcp = viewModel.isCheckTcp;
                    }
                    // Moves the change listener of slot 0 from the previously registered
                    // observable to the current one. It runs even when the view model is null, so
                    // that the old observable is dropped and stops reaching onFieldChange.
                    updateRegistration(0, viewModelIsCheckTcp);
                    if (viewModelIsCheckTcp != null) {
                        isCheckTcpGet = viewModelIsCheckTcp.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    android.databinding.ObservableBoolean viewModelEnabledRegister = null;

                    if (viewModel != null) {
                        // read viewModel.enabledRegister
                        viewModelEnabledRegister = viewModel.enabledRegister;
                    }
                    updateRegistration(1, viewModelEnabledRegister);
                    if (viewModelEnabledRegister != null) {
                        enabledRegisterGet = viewModelEnabledRegister.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelCode = null;

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(2, viewModelCode);
                    if (viewModelCode != null) {
                        codeGetValue = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    android.databinding.ObservableBoolean viewModelEnabledCode = null;

                    if (viewModel != null) {
                        // read viewModel.enabledCode
                        viewModelEnabledCode = viewModel.enabledCode;
                    }
                    updateRegistration(3, viewModelEnabledCode);
                    if (viewModelEnabledCode != null) {
                        enabledCodeGet = viewModelEnabledCode.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelMobile = null;

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    updateRegistration(4, viewModelMobile);
                    if (viewModelMobile != null) {
                        mobileGetValue = viewModelMobile.get();
                    }
            }
            // Commands are plain fields with no observable of their own, so they are read again
            // only when the view model is replaced (0x100) or everything is invalidated (0x200),
            // never on a single field change.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        confirmCommand = viewModel.confirmCommand;
                        // read viewModel.senSmsCommand
                        senSmsCommand = viewModel.senSmsCommand;
                        // read viewModel.newPwdChanged
                        newPwdChanged = viewModel.newPwdChanged;
                        // read viewModel.codeTextChanged
                        codeTextChanged = viewModel.codeTextChanged;
                        // read viewModel.tcpCommand
                        tcpCommand = viewModel.tcpCommand;
                        // read viewModel.mobileChanged
                        mobileChanged = viewModel.mobileChanged;
                        // read viewModel.tcpCheckCommand
                        tcpCheckCommand = viewModel.tcpCheckCommand;
                        // read viewModel.confirmPwdChanged
                        confirmPwdChanged = viewModel.confirmPwdChanged;
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;

                    if (viewModel != null) {
                        // read viewModel.confirmPwd
                        viewModelConfirmPwd = viewModel.confirmPwd;
                    }
                    updateRegistration(5, viewModelConfirmPwd);
                    if (viewModelConfirmPwd != null) {
                        confirmPwdGetValue = viewModelConfirmPwd.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;

                    if (viewModel != null) {
                        // read viewModel.newPwd
                        viewModelNewPwd = viewModel.newPwd;
                    }
                    updateRegistration(6, viewModelNewPwd);
                    if (viewModelNewPwd != null) {
                        newPwdGetValue = viewModelNewPwd.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelSmsText = null;

                    if (viewModel != null) {
                        // read viewModel.smsText
                        viewModelSmsText = viewModel.smsText;
                    }
                    updateRegistration(7, viewModelSmsText);
                    if (viewModelSmsText != null) {
                        smsTextGetValue = viewModelSmsText.get();
                    }
            }
        }
        // The register button is enabled exactly when viewModel.enabledRegister is true, and it is
        // disabled when the view model is missing.
        if ((dirtyFlags & 0x302L) != 0) {

            this.btnCommit.setEnabled(enabledRegisterGet);
        }
        // Attaches the click and text-change commands on the same two flags that reloaded them
        // above, so a new view model's commands replace the old ones.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCommit, confirmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etCaptcha, codeTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etConfirmPwd, confirmPwdChanged);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etMobile, mobileChanged);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etNewPwd, newPwdChanged);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTcp, tcpCheckCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSms, senSmsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTcp, tcpCommand, false);
        }
        // The checkbox follows isCheckTcp. Tapping the row calls tcpCheckCommand, so the box
        // changes on screen only through the view model.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isCheckTcpGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptcha, codeGetValue);
        }
        // Text watchers are installed only after invalidateAll, not after setViewModel. This works
        // because each inverse listener reads mViewModel when it fires and so follows a replaced
        // view model without being reinstalled.
        if ((dirtyFlags & 0x200L) != 0) {
            // two-way binding: push edited text back into the view model

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptchaandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSms, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSmsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, confirmPwdGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, mobileGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, newPwdGetValue);
        }
        // tvSms shows smsText and is also two-way bound, so text set on it here is also written
        // back into smsText through its inverse listener.
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSms, smsTextGetValue);
        }
        // The send-SMS view is clickable only while enabledCode is true, and it stays disabled
        // when the view model is null.
        if ((dirtyFlags & 0x308L) != 0) {

            this.tvSms.setEnabled(enabledCodeGet);
        }
    }
    /**
     * Runs when etCaptcha's text changes. It reads the text as a String and writes it into
     * viewModel.code, which sets flag 2 and schedules a rebind. When the view model or its code
     * field is null, the edit is silently dropped.
     */
    private android.databinding.InverseBindingListener etCaptchaandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptcha);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.login.viewModel.RegisterViewModel viewModel = mViewModel;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirrors etConfirmPwd's current text into viewModel.confirmPwd, which sets flag 5. Nothing is
     * written when either reference is null.
     */
    private android.databinding.InverseBindingListener etConfirmPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
            // localize variables for thread safety
            // viewModel
            com.brameria.accounts.ui.login.viewModel.RegisterViewModel viewModel = mViewModel;
            // viewModel.confirmPwd
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);


            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPwd = viewModel.confirmPwd;

                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {
                    viewModelConfirmPwd.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirrors etMobile's current text into viewModel.mobile, which sets flag 4. The edit is
     * dropped when the view model or the field is null.
     */
    private android.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile
            android.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.login.viewModel.RegisterViewModel viewModel = mViewModel;




            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {
                    viewModelMobile.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirrors etNewPwd's current text into viewModel.newPwd, which sets flag 6. Nothing happens
     * when either reference is null.
     */
    private android.databinding.InverseBindingListener etNewPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel.newPwd
            android.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
            // viewModel
            com.brameria.accounts.ui.login.viewModel.RegisterViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwd = viewModel.newPwd;

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {
                    viewModelNewPwd.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies tvSms's current text into viewModel.smsText, which sets flag 7. This includes text
     * that executeBindings itself placed on tvSms.
     */
    private android.databinding.InverseBindingListener tvSmsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsText.get()
            //         is viewModel.smsText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvSms);
            // localize variables for thread safety
            // viewModel.smsText != null
            boolean viewModelSmsTextJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.login.viewModel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsText
            android.databinding.ObservableField<java.lang.String> viewModelSmsText = null;






            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {



                viewModelSmsText = viewModel.smsText;

                viewModelSmsTextJavaLangObjectNull = (viewModelSmsText) != (null);
                if (viewModelSmsTextJavaLangObjectNull) {
                    viewModelSmsText.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCheckTcp
        flag 1 (0x2L): viewModel.enabledRegister
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.enabledCode
        flag 4 (0x10L): viewModel.mobile
        flag 5 (0x20L): viewModel.confirmPwd
        flag 6 (0x40L): viewModel.newPwd
        flag 7 (0x80L): viewModel.smsText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
