/*
 * Links the change-mobile layout to ChangeMobileModel. mobilephone, code and smsText are bound
 * both ways to etMobile, etCaptcha and btCaptcha, enabledConfirm sets whether btnCommit is
 * enabled, and four BindingCommand objects are attached as click and text-change handlers.
 * Observable changes and view-model swaps OR bits into mDirtyFlags: 0x1 code, 0x2 mobilephone, 0x4
 * smsText, 0x8 enabledConfirm, 0x10 viewModel and 0x20 full refresh. executeBindings takes and
 * clears that word under the object lock, reads every value whose mask matches, and only then
 * writes to the views. Three inverse listeners, installed on a full refresh, copy view text back
 * into the model.
 */
package com.brameria.accounts.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brameria.accounts.R;

/**
 * The constructor must end with invalidateAll so the first pass sets every view and installs the
 * text watchers.
 */
public class ActivityChangeMobileBindingImpl extends ActivityChangeMobileBinding  {

    /**
     * The layout has no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 5 to 11 of the twelve-slot bindings array by view id. Slots 0 to 4 (root,
     * etMobile, etCaptcha, btCaptcha, btnCommit) are not in this table, but the constructor still
     * reads them from the array mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 5);
        sViewsWithIds.put(R.id.bg_mobile, 6);
        sViewsWithIds.put(R.id.tv_mobile, 7);
        sViewsWithIds.put(R.id.view_mobile, 8);
        sViewsWithIds.put(R.id.bg_captcha, 9);
        sViewsWithIds.put(R.id.tv_captcha, 10);
        sViewsWithIds.put(R.id.view_captcha, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener btCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after btCaptcha's text changes and copies that text into viewModel.smsText. Even
        // though btCaptcha is a TextView, it is bound both ways here.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsText.get()
            //         is viewModel.smsText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(btCaptcha);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsText != null
            boolean viewModelSmsTextJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.login.viewModel.ChangeMobileModel viewModel = mViewModel;
            // viewModel.smsText
            android.databinding.ObservableField<java.lang.String> viewModelSmsText = null;
            // viewModel.smsText.set((java.lang.String) callbackArg_0)
            boolean viewModelSmsTextSetJavaLangStringCallbackArg_0 = false;

            // If the view model has been swapped to null, or its smsText field is null, the new
            // text is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsText = viewModel.smsText;

                viewModelSmsTextJavaLangObjectNull = (viewModelSmsText) != (null);
                if (viewModelSmsTextJavaLangObjectNull) {


                    viewModelSmsTextSetJavaLangStringCallbackArg_0 = true;
                }
            }
            // The flag is true only when both references are non-null, so viewModelSmsText cannot
            // be null at the set below.
            if (viewModelSmsTextSetJavaLangStringCallbackArg_0) {



                // Through slot 2 this raises bit 0x4, and the next pass writes the same string
                // back into btCaptcha.
                viewModelSmsText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the btCaptcha listener, for etCaptcha and viewModel.code.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptcha);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.login.viewModel.ChangeMobileModel viewModel = mViewModel;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code.set((java.lang.String) callbackArg_0)
            boolean viewModelCodeSetJavaLangStringCallbackArg_0 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {


                    viewModelCodeSetJavaLangStringCallbackArg_0 = true;
                }
            }
            if (viewModelCodeSetJavaLangStringCallbackArg_0) {



                // Through slot 0 this raises bit 0x1, and etCaptcha is set again from code on the
                // next pass.
                viewModelCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, for etMobile and viewModel.mobilephone.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobilephone.get()
            //         is viewModel.mobilephone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobilephone != null
            boolean viewModelMobilephoneJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.login.viewModel.ChangeMobileModel viewModel = mViewModel;
            // viewModel.mobilephone
            android.databinding.ObservableField<java.lang.String> viewModelMobilephone = null;
            // viewModel.mobilephone.set((java.lang.String) callbackArg_0)
            boolean viewModelMobilephoneSetJavaLangStringCallbackArg_0 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobilephone = viewModel.mobilephone;

                viewModelMobilephoneJavaLangObjectNull = (viewModelMobilephone) != (null);
                if (viewModelMobilephoneJavaLangObjectNull) {


                    viewModelMobilephoneSetJavaLangStringCallbackArg_0 = true;
                }
            }
            if (viewModelMobilephoneSetJavaLangStringCallbackArg_0) {



                // Through slot 1 this raises bit 0x2.
                viewModelMobilephone.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityChangeMobileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array. It covers slots 0 to 11: the five tagged views
        // plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangeMobileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 code, 1 mobilephone, 2 smsText, 3 enabledConfirm. The views
        // follow the base constructor's parameter order, not slot order; for example, bgCaptcha
        // comes from slot 9 and etMobile from slot 1.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.brameria.accounts.framework.widget.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that the layout left on each tagged view.
        this.btCaptcha.setTag(null);
        this.btnCommit.setTag(null);
        this.etCaptcha.setTag(null);
        this.etMobile.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with the
                // single 0x20 bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.login.viewModel.ChangeMobileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.login.viewModel.ChangeMobileModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask in executeBindings includes 0x10, so a new view model re-reads all
            // four fields and all four commands.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners on this binding that variable 1 (viewModel) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Each handler
        // maps its slot to one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobilephone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabledConfirm((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Other field ids
        // leave the flags unchanged.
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
    private boolean onChangeViewModelSmsText(android.databinding.ObservableField<java.lang.String> ViewModelSmsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ObservableBoolean in slot 3, which maps to bit 0x8.
     */
    private boolean onChangeViewModelEnabledConfirm(android.databinding.ObservableBoolean ViewModelEnabledConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step. A change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSenSmsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMobileTextChanged = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSmsTextChanged = null;
        java.lang.String viewModelMobilephoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMobilephone = null;
        java.lang.String viewModelSmsTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsText = null;
        android.databinding.ObservableBoolean viewModelEnabledConfirm = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmCommand = null;
        boolean viewModelEnabledConfirmGet = false;
        com.brameria.accounts.ui.login.viewModel.ChangeMobileModel viewModel = mViewModel;

        // 0x3f covers all six bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands are read only for a new view model or a full refresh. A change to a
            // single observable does not touch them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.senSmsCommand
                        viewModelSenSmsCommand = viewModel.senSmsCommand;
                        // read viewModel.mobileTextChanged
                        viewModelMobileTextChanged = viewModel.mobileTextChanged;
                        // read viewModel.smsTextChanged
                        viewModelSmsTextChanged = viewModel.smsTextChanged;
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                    }
            }
            // Each field mask is its own bit plus 0x30. For example, 0x31 means code changed, the
            // view model changed, or a full refresh is due.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Points slot 0 at the current code field, or drops it when the field is null,
                    // so a replaced field no longer triggers rebinds.
                    updateRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobilephone
                        viewModelMobilephone = viewModel.mobilephone;
                    }
                    updateRegistration(1, viewModelMobilephone);


                    if (viewModelMobilephone != null) {
                        // read viewModel.mobilephone.get()
                        viewModelMobilephoneGet = viewModelMobilephone.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsText
                        viewModelSmsText = viewModel.smsText;
                    }
                    updateRegistration(2, viewModelSmsText);


                    if (viewModelSmsText != null) {
                        // read viewModel.smsText.get()
                        viewModelSmsTextGet = viewModelSmsText.get();
                    }
            }
            // Example: enabledConfirm.set(true) gives dirtyFlags 0x8. Only this read block and the
            // setEnabled block below match, so btnCommit becomes enabled and no text or command is
            // touched.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledConfirm
                        viewModelEnabledConfirm = viewModel.enabledConfirm;
                    }
                    // Points slot 3 at the current enabledConfirm field, or drops it when the
                    // field is null.
                    updateRegistration(3, viewModelEnabledConfirm);


                    // If the view model or the field is missing, the value stays false, which
                    // leaves btnCommit disabled.
                    if (viewModelEnabledConfirm != null) {
                        // read viewModel.enabledConfirm.get()
                        viewModelEnabledConfirmGet = viewModelEnabledConfirm.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The text is null when the view model or smsText is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btCaptcha, viewModelSmsTextGet);
        }
        // The three watchers are installed only when 0x20 is set, which means after invalidateAll.
        // Later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCaptcha, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCaptchaandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptchaandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // btCaptcha receives senSmsCommand and btnCommit receives confirmCommand. Both are
            // null when no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCaptcha, viewModelSenSmsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCommit, viewModelConfirmCommand, false);
            // etCaptcha receives smsTextChanged and etMobile receives mobileTextChanged.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etCaptcha, viewModelSmsTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etMobile, viewModelMobileTextChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnCommit.setEnabled(viewModelEnabledConfirmGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Any code value that was set while typing comes back here on the next pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptcha, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes mobilephone into etMobile, or null when the view model or the field is
            // missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobilephoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.mobilephone
        flag 2 (0x4L): viewModel.smsText
        flag 3 (0x8L): viewModel.enabledConfirm
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
