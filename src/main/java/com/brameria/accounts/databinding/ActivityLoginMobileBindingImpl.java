/*
 * Keeps the mobile login screen and a LoginViewModel in sync in both directions. Model changes
 * reach the views through dirty bits in mDirtyFlags: setViewModel, the observable callbacks and
 * invalidateAll each set a bit and request a rebind. executeBindings then takes and clears those
 * bits under a lock and refreshes only the views whose masks match. User edits go the other way:
 * text watchers call the two inverse listeners, which write etMobile and etPwd text into
 * viewModel.mobile and viewModel.password, and that write flows back as a model change.
 */
package com.brameria.accounts.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.login.viewModel.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginMobileBindingImpl extends ActivityLoginMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no expressions to slots 8 to 15 of the bindings array.
        // Slots 0 to 7 are filled from views the layout tags because they carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_mobile, 8);
        sViewsWithIds.put(R.id.tv_mobile, 9);
        sViewsWithIds.put(R.id.bg_pwd, 10);
        sViewsWithIds.put(R.id.tv_pwd, 11);
        sViewsWithIds.put(R.id.iv_showPwd, 12);
        sViewsWithIds.put(R.id.tv_other, 13);
        sViewsWithIds.put(R.id.line_left, 14);
        sViewsWithIds.put(R.id.line_right, 15);
    }
    /**
     * The layout's root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every change to etMobile's text through the watcher installed in
        // executeBindings. It reads mViewModel at call time and does nothing if the model or its
        // mobile field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            ObservableField<java.lang.String> viewModelMobile = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    // This set notifies onChangeViewModelMobile, which raises flag 0x2 and
                    // schedules a pass that writes the text back to etMobile.
                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Same two-way path as the mobile listener, applied to etPwd and viewModel.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total number of slots: 0 to 7 for tagged views and 8 to 15 for the id entries
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the observables registered through updateRegistration: enabledLogin, mobile
        // and password, at local ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (View) bindings[8]
            , (View) bindings[10]
            , (Button) bindings[4]
            , (Button) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (View) bindings[14]
            , (View) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            );
        // Clears the marker tags mapBindings used to find these views. The root then receives the
        // binding's own tag through setRootTag.
        this.btLogin.setTag(null);
        this.btWechat.setTag(null);
        this.etMobile.setTag(null);
        this.etPwd.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, so the first executeBindings pass runs every block, including the one
        // that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. 0x10 lies inside
                // every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            // Ids other than 1 are reported as not handled instead of throwing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 falls inside the 0x18, 0x19, 0x1a and 0x1c masks. A new model therefore
            // re-reads every command and observable and re-registers each observable. The
            // watchers, which need flag 0x10, stay as installed.
            mDirtyFlags |= 0x8L;
        }
        // 1 is the viewModel property id, the same one setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledLogin((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelEnabledLogin(ObservableBoolean ViewModelEnabledLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 matches only the 0x19 mask besides the outer one, so only btLogin's
                    // enabled state is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids return false and never cause a rebind.
        return false;
    }
    private boolean onChangeViewModelMobile(ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 selects the 0x1a block: it re-reads viewModel.mobile and sets
                    // etMobile's text, and does nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x4 selects the 0x1c block, which refreshes etPwd's text only.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock. A change that arrives while views are
        // being updated sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when viewModel or one of its fields is null: btLogin is then
        // disabled and the click and text-change adapters receive null commands.
        boolean viewModelEnabledLoginGet = false;
        ObservableField<java.lang.String> viewModelMobile = null;
        LoginViewModel viewModel = mViewModel;
        BindingCommand viewModelRegisterCommand = null;
        BindingCommand viewModelWechatLoginCommand = null;
        BindingCommand viewModelForgetPwdCommand = null;
        BindingCommand viewModelPasswordTextChanged = null;
        BindingCommand viewModelLoginCommand = null;
        ObservableBoolean viewModelEnabledLogin = null;
        java.lang.String viewModelPasswordGet = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelMobileTextChanged = null;
        java.lang.String viewModelMobileGet = null;

        // 0x1f is the union of all five flags, so the reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.registerCommand
                            viewModelRegisterCommand = viewModel.registerCommand;
                            // read viewModel.wechatLoginCommand
                            viewModelWechatLoginCommand = viewModel.wechatLoginCommand;
                            // read viewModel.forgetPwdCommand
                            viewModelForgetPwdCommand = viewModel.forgetPwdCommand;
                            // read viewModel.passwordTextChanged
                            viewModelPasswordTextChanged = viewModel.passwordTextChanged;
                            // read viewModel.loginCommand
                            viewModelLoginCommand = viewModel.loginCommand;
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                            // read viewModel.mobileTextChanged
                            viewModelMobileTextChanged = viewModel.mobileTextChanged;
                        }
                }
                // Worked example: after enabledLogin flips, the flags are 0x1, and 0x1 & 0x19 =
                // 0x1. Only this read block and the setEnabled call below run.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enabledLogin
                            viewModelEnabledLogin = viewModel.enabledLogin;
                        }
                        // Moves the listener in slot 0 to the current enabledLogin, or drops it
                        // when that is null, so later changes arrive as flag 0x1.
                        updateRegistration(0, viewModelEnabledLogin);


                        if (viewModelEnabledLogin != null) {
                            // read viewModel.enabledLogin.get()
                            viewModelEnabledLoginGet = viewModelEnabledLogin.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.mobile;
                        }
                        // Slot 1 follows the current mobile field. Its changes come back through
                        // onFieldChange case 1.
                        updateRegistration(1, viewModelMobile);


                        if (viewModelMobile != null) {
                            // read viewModel.mobile.get()
                            viewModelMobileGet = viewModelMobile.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        // Slot 2 follows the current password field.
                        updateRegistration(2, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btLogin.setEnabled(viewModelEnabledLoginGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The commands are plain fields that are not observed, so they are rebound only on a
            // model swap or a full invalidate.
            ViewAdapter.onClickCommand(this.btLogin, viewModelLoginCommand, false);
            ViewAdapter.onClickCommand(this.btWechat, viewModelWechatLoginCommand, false);
            // The model's text-change commands go to the library's edit-text adapter, separately
            // from the inverse watchers installed below.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etMobile, viewModelMobileTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etPwd, viewModelPasswordTextChanged);
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.tvForgetPwd, viewModelForgetPwdCommand, false);
            ViewAdapter.onClickCommand(this.tvRegister, viewModelRegisterCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // On a model swap, etMobile receives the new model's mobile text.
            TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        // Only a full invalidate installs the watchers that feed the inverse listeners. A model
        // swap keeps them, because the listeners read mViewModel each time they run.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Driven by flag 0x4, 0x8 or 0x10, like the password read above.
            TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabledLogin
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
