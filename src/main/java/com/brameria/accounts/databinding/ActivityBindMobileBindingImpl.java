/*
 * Connects the mobile-binding screen's views to a BindMobileModel. The five text views etMobile,
 * etCaptcha, etNewPwd, etConfirmPwd and tvSms stay in two-way sync with the model's observable
 * string fields. Two observable booleans set whether btnCommit and tvSms are enabled, and the
 * model's commands are attached as click and text-change handlers. setViewModel, invalidateAll and
 * the onChange* handlers (reached through onFieldChange) record what changed as bits in
 * mDirtyFlags and call requestRebind; executeBindings then takes and clears those bits, re-reads
 * only the marked parts of the model and pushes them to the views. The inverse listeners carry
 * user edits the other way, from the views back into the model's fields, and all access to
 * mDirtyFlags is synchronized on this.
 */
package com.brameria.accounts.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding for the bind-mobile layout. The view fields and mViewModel are not declared in
 * this class, so they come from ActivityBindMobileBinding.
 */
public class ActivityBindMobileBindingImpl extends ActivityBindMobileBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view listed here is found by its id and stored at the given index of the 23-slot
        // bindings array, at indices 7 to 22. Index 0 holds the root, and indices 1 to 6 hold the
        // six views whose tags the private constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brameria.accounts.R.id.titlebar_view, 7);
        sViewsWithIds.put(com.brameria.accounts.R.id.bg_mobile, 8);
        sViewsWithIds.put(com.brameria.accounts.R.id.tv_mobile, 9);
        sViewsWithIds.put(com.brameria.accounts.R.id.line_mobile, 10);
        sViewsWithIds.put(com.brameria.accounts.R.id.bg_captcha, 11);
        sViewsWithIds.put(com.brameria.accounts.R.id.tv_captcha, 12);
        sViewsWithIds.put(com.brameria.accounts.R.id.iv_captcha, 13);
        sViewsWithIds.put(com.brameria.accounts.R.id.line_captcha, 14);
        sViewsWithIds.put(com.brameria.accounts.R.id.bg_newPwd, 15);
        sViewsWithIds.put(com.brameria.accounts.R.id.tv_newPwd, 16);
        sViewsWithIds.put(com.brameria.accounts.R.id.iv_show_newPwd, 17);
        sViewsWithIds.put(com.brameria.accounts.R.id.line_newPwd, 18);
        sViewsWithIds.put(com.brameria.accounts.R.id.bg_confirmPwd, 19);
        sViewsWithIds.put(com.brameria.accounts.R.id.tv_confirmPwd, 20);
        sViewsWithIds.put(com.brameria.accounts.R.id.iv_show_confirmPwd, 21);
        sViewsWithIds.put(com.brameria.accounts.R.id.line_confirmPwd, 22);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintRoot;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCaptchaTextAttrListener = new android.databinding.InverseBindingListener() {
        // Runs when the text of etCaptcha changes; executeBindings attaches it through
        // setTextWatcher. It copies the text into viewModel.code, and does nothing if either the
        // model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptcha);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.mine.viewModel.BindMobileModel viewModel = mViewModel;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull1 = false;



            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {



                viewModelCode = viewModel.code;
                viewModelCodeJavaLangObjectNull1 = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull1) {




                    // If this changes the field's value, the field notifies the binding through
                    // onFieldChange with local id 0. That sets bit 0x1 and schedules a rebind of
                    // etCaptcha's text.
                    viewModelCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etConfirmPwdTextAttrListener = new android.databinding.InverseBindingListener() {
        // Works like the captcha listener, but copies etConfirmPwd into viewModel.confirmPwd. A
        // change there comes back through local id 3 as bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
            // localize variables for thread safety
            // viewModel.confirmPwd
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
            // viewModel != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull1 = false;
            // viewModel
            com.brameria.accounts.ui.mine.viewModel.BindMobileModel viewModel = mViewModel;



            viewModelConfirmPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelConfirmPwdJavaLangObjectNull) {



                viewModelConfirmPwd = viewModel.confirmPwd;
                viewModelConfirmPwdJavaLangObjectNull1 = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull1) {




                    viewModelConfirmPwd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etMobileTextAttrListener = new android.databinding.InverseBindingListener() {
        // Copies etMobile into viewModel.mobile, whose changes are observed under local id 2 as
        // bit 0x4. It is skipped while there is no model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // viewModel
            com.brameria.accounts.ui.mine.viewModel.BindMobileModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            android.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull1 = false;



            viewModelMobileJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMobileJavaLangObjectNull) {



                viewModelMobile = viewModel.mobile;
                viewModelMobileJavaLangObjectNull1 = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull1) {




                    viewModelMobile.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etNewPwdTextAttrListener = new android.databinding.InverseBindingListener() {
        // Copies etNewPwd into viewModel.newPwd, whose changes are observed under local id 4 as
        // bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel.newPwd
            android.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
            // viewModel
            com.brameria.accounts.ui.mine.viewModel.BindMobileModel viewModel = mViewModel;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull1 = false;



            viewModelNewPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNewPwdJavaLangObjectNull) {



                viewModelNewPwd = viewModel.newPwd;
                viewModelNewPwdJavaLangObjectNull1 = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull1) {




                    viewModelNewPwd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener tvSmsTextAttrListener = new android.databinding.InverseBindingListener() {
        // tvSms is a plain TextView, but its text is bound two-way as well, so any text set on it
        // is written to viewModel.smsText. Changes to that field are observed under local id 5 as
        // bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsText.get()
            //         is viewModel.smsText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvSms);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsText != null
            boolean viewModelSmsTextJavaLangObjectNull = false;
            // viewModel.smsText
            android.databinding.ObservableField<java.lang.String> viewModelSmsText = null;
            // viewModel
            com.brameria.accounts.ui.mine.viewModel.BindMobileModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSmsText = viewModel.smsText;
                viewModelSmsTextJavaLangObjectNull = (viewModelSmsText) != (null);
                if (viewModelSmsTextJavaLangObjectNull) {




                    viewModelSmsText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree from root into an array of 23 slots, using sViewsWithIds for
     * the views found by id. The private constructor then unpacks that array.
     */
    public ActivityBindMobileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBindMobileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observed local fields, ids 0 to 6, used by
        // updateRegistration in executeBindings. The array indices must line up with the
        // superclass's parameter order.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (com.brameria.accounts.framework.widget.TitleBarView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // These views were located through their layout tags; the tags are reset to null once the
        // views have been captured.
        this.btnCommit.setTag(null);
        this.etCaptcha.setTag(null);
        this.etConfirmPwd.setTag(null);
        this.etMobile.setTag(null);
        this.etNewPwd.setTag(null);
        // Slot 0 is always the root view of the layout.
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvSms.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100, so the first
        // executeBindings reads every part of the model and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with bit 0x100 instead of OR-ing it in. Every mask tested in
     * executeBindings includes 0x100, so this bit alone forces a full refresh, and any other
     * pending bits would be redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * True from any recorded change until the next executeBindings clears the flags.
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
     * Variable id 1 is the viewModel variable, the same id that setViewModel announces. Any other
     * id returns false and changes nothing, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.mine.viewModel.BindMobileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every group mask in executeBindings. So a new model, or null, causes
     * every field to be re-read and re-registered, and the commands to be reattached; with null,
     * each field resolves to null and each boolean to false.
     */
    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.mine.viewModel.BindMobileModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its bindable viewModel property, id 1, has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Invoked when an observable registered through updateRegistration fires. localFieldId is the
     * id it was registered under: 0 code, 1 enabledCode, 2 mobile, 3 confirmPwd, 4 newPwd, 5
     * smsText, 6 enabledConfirm. A true result means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabledCode((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSmsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnabledConfirm((android.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 6 are never registered, so they cause no rebind.
        return false;
    }
    /**
     * Each onChangeViewModel* handler reacts only to fieldId 0, the whole-value change that set()
     * on an ObservableField or ObservableBoolean reports. It ORs in that field's bit from the flag
     * mapping below; other field ids return false.
     */
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * enabledCode uses bit 0x2, which only controls whether tvSms is enabled.
     */
    private boolean onChangeViewModelEnabledCode(android.databinding.ObservableBoolean ViewModelEnabledCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(android.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(android.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(android.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsText(android.databinding.ObservableField<java.lang.String> ViewModelSmsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * enabledConfirm uses bit 0x40, which only controls whether btnCommit is enabled.
     */
    private boolean onChangeViewModelEnabledConfirm(android.databinding.ObservableBoolean ViewModelEnabledConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets new bits for the next pass and is not lost. Each group's mask combines its own bit with
     * 0x80 (model replaced) and 0x100 (full refresh). Example: after typing in etMobile,
     * dirtyFlags is 0x4. Then 0x184 & 0x4 is nonzero, so mobile is re-read and etMobile's text is
     * set. But 0x181 & 0x4 is zero, so etCaptcha is left alone, and the command block under 0x180
     * is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabledConfirmGet = false;
        java.lang.String viewModelConfirmPwdGet = null;
        BindingCommand viewModelNewPwdChanged = null;
        BindingCommand viewModelSenSmsCommand = null;
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelCodeGet = null;
        BindingCommand viewModelConfirmCommand = null;
        com.brameria.accounts.ui.mine.viewModel.BindMobileModel viewModel = mViewModel;
        BindingCommand viewModelCodeTextChanged = null;
        BindingCommand viewModelMobileChanged = null;
        java.lang.String viewModelSmsTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsText = null;
        android.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        BindingCommand viewModelConfirmPwdChanged = null;
        android.databinding.ObservableBoolean viewModelEnabledCode = null;
        boolean viewModelEnabledCodeGet = false;
        android.databinding.ObservableBoolean viewModelEnabledConfirm = null;
        java.lang.String viewModelNewPwdGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;

        // 0x1ff covers all nine bits, so the model is read whenever any bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Observes the current code field under local id 0, replacing any earlier
                    // registration in that slot; a null field leaves nothing observed.
                    updateRegistration(0, viewModelCode);


                // When the field is missing, viewModelCodeGet stays null, and that is what
                // etCaptcha's setText receives.
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledCode
                        viewModelEnabledCode = viewModel.enabledCode;
                    }
                    // A missing enabledCode leaves viewModelEnabledCodeGet false, so tvSms ends up
                    // disabled.
                    updateRegistration(1, viewModelEnabledCode);


                if (viewModelEnabledCode != null) {
                    // read viewModel.enabledCode.get()
                    viewModelEnabledCodeGet = viewModelEnabledCode.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    updateRegistration(2, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPwd
                        viewModelConfirmPwd = viewModel.confirmPwd;
                    }
                    updateRegistration(3, viewModelConfirmPwd);


                if (viewModelConfirmPwd != null) {
                    // read viewModel.confirmPwd.get()
                    viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPwd
                        viewModelNewPwd = viewModel.newPwd;
                    }
                    updateRegistration(4, viewModelNewPwd);


                if (viewModelNewPwd != null) {
                    // read viewModel.newPwd.get()
                    viewModelNewPwdGet = viewModelNewPwd.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsText
                        viewModelSmsText = viewModel.smsText;
                    }
                    updateRegistration(5, viewModelSmsText);


                if (viewModelSmsText != null) {
                    // read viewModel.smsText.get()
                    viewModelSmsTextGet = viewModelSmsText.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledConfirm
                        viewModelEnabledConfirm = viewModel.enabledConfirm;
                    }
                    // A missing enabledConfirm leaves viewModelEnabledConfirmGet false, so
                    // btnCommit ends up disabled.
                    updateRegistration(6, viewModelEnabledConfirm);


                if (viewModelEnabledConfirm != null) {
                    // read viewModel.enabledConfirm.get()
                    viewModelEnabledConfirmGet = viewModelEnabledConfirm.get();
                }
            }
        // The commands are plain fields, not observables, so they are re-read only under 0x80 or
        // 0x100. Assigning a new command on the same model reaches the views only after
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    // read viewModel.senSmsCommand
                    viewModelSenSmsCommand = viewModel.senSmsCommand;
                    // read viewModel.newPwdChanged
                    viewModelNewPwdChanged = viewModel.newPwdChanged;
                    // read viewModel.codeTextChanged
                    viewModelCodeTextChanged = viewModel.codeTextChanged;
                    // read viewModel.mobileChanged
                    viewModelMobileChanged = viewModel.mobileChanged;
                    // read viewModel.confirmPwdChanged
                    viewModelConfirmPwdChanged = viewModel.confirmPwdChanged;
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The commit button follows enabledConfirm, under bit 0x40.
            this.btnCommit.setEnabled(viewModelEnabledConfirmGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The unqualified ViewAdapter is the view adapter imported above. The edit-text
            // adapter below shares that simple name, so it is written fully qualified.
            ViewAdapter.onClickCommand(this.btnCommit, viewModelConfirmCommand, false);
            // The command fields are held as raw BindingCommand, hence the unchecked casts to
            // BindingCommand<String>.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etCaptcha, (BindingCommand<java.lang.String>) viewModelCodeTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etConfirmPwd, (BindingCommand<java.lang.String>) viewModelConfirmPwdChanged);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etMobile, (BindingCommand<java.lang.String>) viewModelMobileChanged);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etNewPwd, (BindingCommand<java.lang.String>) viewModelNewPwdChanged);
            // Tapping tvSms runs the model's senSmsCommand.
            ViewAdapter.onClickCommand(this.tvSms, viewModelSenSmsCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Pushes viewModel.code into etCaptcha under bits 0x1, 0x80 or 0x100.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptcha, viewModelCodeGet);
        }
        // The watchers are attached only under 0x100, that is, on the first bind and after
        // invalidateAll. Each inverse listener reads mViewModel at the moment of the change, so a
        // new model needs no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text-changed
            // callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptchaTextAttrListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdTextAttrListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileTextAttrListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdTextAttrListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSms, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSmsTextAttrListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, viewModelConfirmPwdGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Sets the text of tvSms from smsText, under bits 0x20, 0x80 or 0x100.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSms, viewModelSmsTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // tvSms is enabled or disabled by enabledCode, under bit 0x2.
            this.tvSms.setEnabled(viewModelEnabledCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.enabledCode
        flag 2 (0x4L): viewModel.mobile
        flag 3 (0x8L): viewModel.confirmPwd
        flag 4 (0x10L): viewModel.newPwd
        flag 5 (0x20L): viewModel.smsText
        flag 6 (0x40L): viewModel.enabledConfirm
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
