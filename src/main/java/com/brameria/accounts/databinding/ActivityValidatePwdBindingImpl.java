/*
 * Binds the password-validation layout to a ValidatePwdModel. The edit text and the model's
 * password field stay in sync in both directions, the model's enabledConfirm flag enables or
 * disables the commit button, and its confirmCommand and pwdTextChanged commands are attached as
 * click and text-change handlers. setViewModel, invalidateAll and the observable callbacks record
 * changes as bits in mDirtyFlags and then ask for a rebind. executeBindings then takes a snapshot
 * of those bits, clears them, and refreshes only the views that depend on the bits that were set.
 * The constructor maps and untags the views before invalidateAll schedules the first full bind.
 */
package com.brameria.accounts.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brameria.accounts.R;

public class ActivityValidatePwdBindingImpl extends ActivityValidatePwdBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Views that have ids but no expressions take bindings slots 3 to 7,
        // after the root (0), etPwd (1) and btnCommit (2).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 3);
        sViewsWithIds.put(R.id.bg_pwd, 4);
        sViewsWithIds.put(R.id.tv_pwd, 5);
        sViewsWithIds.put(R.id.iv_show_pwd, 6);
        sViewsWithIds.put(R.id.line_pwd, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    // Pushes edits of etPwd back into viewModel.password
    private android.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the current text of etPwd and stores it in viewModel.password. If no view model or
        // password field is set, the edit is dropped. Storing the text fires
        // onChangeViewModelPassword, which sets bit 0x1, so the next bind writes the text back
        // into etPwd.
        @Override
        public void onChange() {
            java.lang.String etPwdText = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            com.brameria.accounts.ui.login.viewModel.ValidatePwdModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(etPwdText);
                }
            }
        }
    };

    public ActivityValidatePwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root, two bound views and five id-only views,
        // indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityValidatePwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used by updateRegistration: slot 0 for password and
        // slot 1 for enabledConfirm.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.brameria.accounts.framework.widget.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that were only needed to find these views while mapBindings ran.
        this.btnCommit.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 only, but 0x8 falls inside masks 0xc, 0xd and 0xe (0x8 & 0xc = 0x8, and the
        // same for the other two), so the first bind refreshes every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, because flag 3 already forces every section, which makes any
        // other pending bit redundant.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked so the read does not race with callbacks that set bits on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable, the same id passed to notifyPropertyChanged.
        // Any other id returns false to show that this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.login.viewModel.ValidatePwdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brameria.accounts.ui.login.viewModel.ValidatePwdModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is covered by masks 0xc, 0xd and 0xe, so a new model causes the commands,
            // password and enabledConfirm to be read again and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabledConfirm((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Field id 0 means the observable's value itself changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledConfirm(android.databinding.ObservableBoolean ViewModelEnabledConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and clearing them under the lock means changes that arrive during this
        // pass set new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelEnabledConfirmGet = false;
        com.brameria.accounts.ui.login.viewModel.ValidatePwdModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableBoolean viewModelEnabledConfirm = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPwdTextChanged = null;

        if ((dirtyFlags & 0xfL) != 0) {



                    // read viewModel
                    viewModel = mViewModel;
                // Mask 0xc covers bits 2 and 3 only: the commands change only when the view model
                // is replaced or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmCommand
                            viewModelConfirmCommand = viewModel.confirmCommand;
                            // read viewModel.pwdTextChanged
                            viewModelPwdTextChanged = viewModel.pwdTextChanged;
                    }
                }
                // Mask 0xd covers bits 0, 2 and 3. For example, typing sets only 0x1: 0x1 & 0xd is
                // nonzero, so the text is read again, while 0x1 & 0xc and 0x1 & 0xe are zero, so
                // the listeners and the button are left alone.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        // Re-registers slot 0 against the current password observable. When it is
                        // null, the slot stops listening and etPwd gets null text.
                        updateRegistration(0, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.enabledConfirm
                            viewModelEnabledConfirm = viewModel.enabledConfirm;
                        }
                        // If there is no model or flag, viewModelEnabledConfirmGet stays false and
                        // the commit button is disabled.
                        updateRegistration(1, viewModelEnabledConfirm);


                        if (viewModelEnabledConfirm != null) {
                            // read viewModel.enabledConfirm.get()
                            viewModelEnabledConfirmGet = viewModelEnabledConfirm.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnCommit.setEnabled(viewModelEnabledConfirmGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCommit, viewModelConfirmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etPwd, (me.goldze.mvvmhabit.binding.command.BindingCommand)viewModelPwdTextChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
        // Only invalidateAll and the initial all-ones value set bit 0x8, so the inverse text
        // listener is attached once rather than on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.enabledConfirm
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
