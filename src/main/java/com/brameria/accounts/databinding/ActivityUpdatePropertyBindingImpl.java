/*
 * Connects an UpdatePropertyViewModel to the update-property screen in both directions. A change
 * on any of the model's observable fields (code, remark, enabledSave, name, moneyText) sets one
 * bit in mDirtyFlags through onFieldChange and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and pushes only the affected values into the views.
 * Edits in the five text inputs flow back through inverse listeners that write the text into the
 * matching ObservableField. The constructor must map the views and call invalidateAll before any
 * binding, because the 0x40 bit it sets is what installs the text watchers.
 */
package com.brameria.accounts.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.property.viewModel.UpdatePropertyViewModel;

public class ActivityUpdatePropertyBindingImpl extends ActivityUpdatePropertyBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 7);
        sViewsWithIds.put(R.id.bg_bankName, 8);
        sViewsWithIds.put(R.id.tv_bankName, 9);
        sViewsWithIds.put(R.id.line_bankName, 10);
        sViewsWithIds.put(R.id.bg_bankNum, 11);
        sViewsWithIds.put(R.id.tv_bankNum, 12);
        sViewsWithIds.put(R.id.line_bankNum, 13);
        sViewsWithIds.put(R.id.bg_type, 14);
        sViewsWithIds.put(R.id.tv_type, 15);
        sViewsWithIds.put(R.id.line_type, 16);
        sViewsWithIds.put(R.id.bg_remark, 17);
        sViewsWithIds.put(R.id.tv_remark, 18);
        sViewsWithIds.put(R.id.line_remark, 19);
        sViewsWithIds.put(R.id.bg_money, 20);
        sViewsWithIds.put(R.id.tv_money, 21);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.remark
        flag 2 (0x4L): viewModel.enabledSave
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.moneyText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout at index 0; it is kept only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Remark input at index 4. The base class does not expose it, so its inverse listener and
     * executeBindings reach it through this field.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etBankNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etBankNum's text changes, once setTextWatcher has installed it under flag
        // 0x40, and copies the text into viewModel.code. If the model or its code field is null,
        // the edit is dropped. Setting code then sets flag 0x1 through onChangeViewModelCode, and
        // the next pass writes the same text back into etBankNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBankNum);
            // localize variables for thread safety
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            UpdatePropertyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etBankNumValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies etBankNumValue's text into viewModel.name. etTypeValue reads and writes the same
        // field, so this edit sets flag 0x8 and the next pass puts the same text into etTypeValue
        // too.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBankNumValue);
            // localize variables for thread safety
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            UpdatePropertyViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies etMoney's text into viewModel.moneyText; the resulting flag 0x10 rebinds etMoney
        // only.
        @Override
        public void onChange() {
            // Inverse of viewModel.moneyText.get()
            //         is viewModel.moneyText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // viewModel
            UpdatePropertyViewModel viewModel = mViewModel;
            // viewModel.moneyText
            android.databinding.ObservableField<java.lang.String> viewModelMoneyText = null;
            // viewModel.moneyText != null
            boolean viewModelMoneyTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMoneyText = viewModel.moneyText;

                viewModelMoneyTextJavaLangObjectNull = (viewModelMoneyText) != (null);
                if (viewModelMoneyTextJavaLangObjectNull) {

                    viewModelMoneyText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etTypeValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Also writes viewModel.name, so text typed here appears in etBankNumValue after the
        // rebind that flag 0x8 triggers.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTypeValue);
            // localize variables for thread safety
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            UpdatePropertyViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the remark input's text into viewModel.remark, which sets flag 0x2 and rebinds
        // only the remark input.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.remark
            android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel
            UpdatePropertyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {

                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 22 views, indices 0 to 21, matching views by id
     * through sViewsWithIds.
     */
    public ActivityUpdatePropertyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, one slot for each observable that executeBindings
     * registers: 0 code, 1 remark, 2 enabledSave, 3 name, 4 moneyText. It then casts the array
     * entries in the base constructor's parameter order, for example index 2 to etBankNum and
     * index 1 to etBankNumValue.
     */
    private ActivityUpdatePropertyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (com.brameria.accounts.framework.widget.TitleBarView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.etBankNum.setTag(null);
        this.etBankNumValue.setTag(null);
        this.etMoney.setTag(null);
        this.etTypeValue.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSave.setTag(null);
        // Associates root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Sets flag 0x40 so the first executeBindings runs every branch, including the text
        // watcher setup that no other flag triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask executeBindings
                // tests, so any other pending bits add nothing until the next pass clears them.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after any field change or
        // setViewModel until the next pass clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setViewModel((UpdatePropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UpdatePropertyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask executeBindings tests except the watcher mask 0x40. A new
            // model, or null, therefore re-reads all fields and rebinds all views and commands.
            // For example, dirty 0x20 gives 0x20 & 0x61 = 0x20, so code is read and etBankNum is
            // updated.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's bindable property id 1 before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The base class calls this when the observable registered in slot localFieldId changes; the
     * slots match the indices passed to updateRegistration. A true result means a rebind is
     * needed, and any unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabledSave((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMoneyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change; any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 selects only the code branch: 0x1 & 0x61 is nonzero, while 0x1 masked
                // with 0x60, 0x62, 0x64, 0x68, 0x70 or 0x40 is zero.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(android.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledSave(android.databinding.ObservableBoolean ViewModelEnabledSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 makes the next pass re-read enabledSave and change only the save
                // button's enabled state.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 rebinds both etBankNumValue and etTypeValue, because both show name.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyText(android.databinding.ObservableField<java.lang.String> ViewModelMoneyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x10 rebinds only etMoney from moneyText.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelMoneyTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoneyTextChanged = null;
        boolean viewModelEnabledSaveGet = false;
        java.lang.String viewModelRemarkGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveCommand = null;
        java.lang.String viewModelNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNameTextChanged = null;
        // Read once so every branch in this pass sees the same model. With a null model all values
        // stay null or false, so the texts are cleared and save is disabled.
        com.brameria.accounts.ui.property.viewModel.UpdatePropertyViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoneyText = null;
        android.databinding.ObservableBoolean viewModelEnabledSave = null;
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x7f covers all seven flags; when none is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands are plain fields with no change tracking. They are re-read only when
            // the model reference changes (0x20) or on full invalidation (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameTextChanged
                        viewModelNameTextChanged = viewModel.nameTextChanged;
                        // read viewModel.moneyTextChanged
                        viewModelMoneyTextChanged = viewModel.moneyTextChanged;
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.saveCommand;
                    }
            }


            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Moves listener slot 0 to the current code field, detaching the field of any
                    // previous model; a null field leaves the slot unregistered.
                    updateRegistration(0, viewModelCode);


                    // A null model or a null field leaves the text null, which clears etBankNum.
                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(1, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enabledSave
                        viewModelEnabledSave = viewModel.enabledSave;
                    }
                    updateRegistration(2, viewModelEnabledSave);


                    if (viewModelEnabledSave != null) {
                        // read viewModel.enabledSave.get()
                        viewModelEnabledSaveGet = viewModelEnabledSave.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.moneyText
                        viewModelMoneyText = viewModel.moneyText;
                    }
                    updateRegistration(4, viewModelMoneyText);


                    if (viewModelMoneyText != null) {
                        // read viewModel.moneyText.get()
                        viewModelMoneyTextGet = viewModelMoneyText.get();
                    }
            }
        }
        // Example: after a model-side change to code alone, dirtyFlags is 0x1, this test passes,
        // and etBankNum is the only view updated in the pass.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBankNum, viewModelCodeGet);
        }
        // Watchers are installed only under 0x40, so setViewModel's 0x20 alone does not add them
        // again.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankNumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankNumValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankNumValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTypeValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTypeValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Reattaches the text-change commands and the save click command each time the model
        // changes. Both name inputs receive the same nameTextChanged command.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etBankNumValue, viewModelNameTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etMoney, viewModelMoneyTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etTypeValue, viewModelNameTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSave, viewModelSaveCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBankNumValue, viewModelNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTypeValue, viewModelNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelMoneyTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRemarkGet);
        }
        // A false enabledSave, or a null model or field, disables the save button.
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvSave.setEnabled(viewModelEnabledSaveGet);
        }
    }
}
