/*
 * Binds an edit-receipt screen to an EditReceiptViewModel in both directions. executeBindings
 * copies the six ObservableField<String> values (address, name, phoneNumber, bankName, account,
 * tax) into six EditTexts and wires tvSave's click to saveCommand. Six InverseBindingListener
 * fields write typed text back into those same observables. All pending work is tracked in one
 * long bitmask, mDirtyFlags, guarded by synchronized(this): setViewModel and onFieldChange OR in
 * bits, invalidateAll replaces the mask with 0x80, and executeBindings takes and clears the mask,
 * then refreshes only the views whose bits are set. updateRegistration ties each observable to
 * local field id 0–5, so its later changes come back through onFieldChange.
 */
package com.brameria.accounts.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brameria.accounts.R;

/**
 * The view model is held in mViewModel. That field is read by the inverse listeners at call time
 * and by executeBindings at the start of each pass, so a swap takes effect in both directions
 * without reinstalling anything.
 */
public class ActivityEditReceiptBindingImpl extends ActivityEditReceiptBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry an id but no binding expression to their slot in
     * the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8–21 come from this table. Slot 0 is the root and slots 1–7 are the bound views,
        // which are located without an id here and whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.bg_name, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.bg_tax, 12);
        sViewsWithIds.put(R.id.tv_tax, 13);
        sViewsWithIds.put(R.id.bg_address, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.bg_phoneNumber, 16);
        sViewsWithIds.put(R.id.tv_phoneNumber, 17);
        sViewsWithIds.put(R.id.bg_bankName, 18);
        sViewsWithIds.put(R.id.tv_bankName, 19);
        sViewsWithIds.put(R.id.bg_account, 20);
        sViewsWithIds.put(R.id.tv_account, 21);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAccountValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etAccountValue's text changes, once the 0x80 pass has installed this listener
        // as its text watcher. It pulls the current text and stores it in viewModel.account. The
        // set notifies local field 4, which sets bit 0x10, and the resulting rebind writes the
        // same string back; TextViewBindingAdapter.setText returns early when the contents are
        // unchanged, so this does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountValue);
            // localize variables for thread safety
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account
            android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel
            com.brameria.accounts.ui.receipt.viewModel.EditReceiptViewModel viewModel = mViewModel;



            // With no view model yet, typed text is dropped and nothing is marked dirty.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is re-read on every change, so replacing viewModel.account with a new
                // ObservableField is picked up here without reinstalling the listener.
                viewModelAccount = viewModel.account;

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    // A null field is skipped silently. Otherwise the cast is on a String already,
                    // so the set cannot throw here.
                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the account listener, for etAddressValue into viewModel.address. That field's
     * set notifies local field 0, setting bit 0x1.
     */
    private android.databinding.InverseBindingListener etAddressValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressValue);
            // localize variables for thread safety
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.receipt.viewModel.EditReceiptViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            android.databinding.ObservableField<java.lang.String> viewModelAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etBankNameValue into viewModel.bankName, which notifies local field 3 and sets
     * bit 0x8.
     */
    private android.databinding.InverseBindingListener etBankNameValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName.get()
            //         is viewModel.bankName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBankNameValue);
            // localize variables for thread safety
            // viewModel.bankName
            android.databinding.ObservableField<java.lang.String> viewModelBankName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankName != null
            boolean viewModelBankNameJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.receipt.viewModel.EditReceiptViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankName = viewModel.bankName;

                viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                if (viewModelBankNameJavaLangObjectNull) {




                    viewModelBankName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etNameValue into viewModel.name, which notifies local field 1 and sets bit
     * 0x2.
     */
    private android.databinding.InverseBindingListener etNameValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNameValue);
            // localize variables for thread safety
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.receipt.viewModel.EditReceiptViewModel viewModel = mViewModel;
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
    /**
     * Same path for etPhoneNumberValue into viewModel.phoneNumber, which notifies local field 2
     * and sets bit 0x4.
     */
    private android.databinding.InverseBindingListener etPhoneNumberValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumberValue);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.receipt.viewModel.EditReceiptViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etTaxValue into viewModel.tax, which notifies local field 5 and sets bit 0x20.
     */
    private android.databinding.InverseBindingListener etTaxValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tax.get()
            //         is viewModel.tax.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTaxValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tax != null
            boolean viewModelTaxJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.receipt.viewModel.EditReceiptViewModel viewModel = mViewModel;
            // viewModel.tax
            android.databinding.ObservableField<java.lang.String> viewModelTax = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTax = viewModel.tax;

                viewModelTaxJavaLangObjectNull = (viewModelTax) != (null);
                if (viewModelTaxJavaLangObjectNull) {




                    viewModelTax.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and returns a 22-slot array (indices 0–21), filled from
     * view tags and from sViewsWithIds.
     */
    public ActivityEditReceiptBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEditReceiptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching local field
        // ids 0–5 handled by onFieldChange. The superclass receives the mapped views cast to their
        // layout types.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.support.constraint.Guideline) bindings[9]
            , (com.brameria.accounts.framework.widget.TitleBarView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // The bound views' tags were only needed for mapBindings to find them; clearing them
        // leaves the tags free for other use.
        this.etAccountValue.setTag(null);
        this.etAddressValue.setTag(null);
        this.etBankNameValue.setTag(null);
        this.etNameValue.setTag(null);
        this.etPhoneNumberValue.setTag(null);
        this.etTaxValue.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        // Marks the root as owned by this binding, so a later lookup from the root view returns
        // this instance.
        setRootTag(root);
        // Schedules the first full bind. Without it the EditTexts would stay empty, no text
        // watchers would be installed and no observables registered until something else set a
        // bit.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it. That is enough for a full refresh because every mask
     * tested in executeBindings includes 0x80 (0xc1, 0xc2, 0xc0, 0xc4, 0xc8, 0xd0, 0xe0), and the
     * watcher block tests 0x80 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; once executeBindings has swapped the mask to 0 this returns false
     * until a new change arrives.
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
     * Variable id 1 is the one setViewModel also passes to notifyPropertyChanged. Any other id
     * returns false and leaves state untouched. A non-null value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.receipt.viewModel.EditReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is part of every field mask, so the next pass re-reads all six
     * observables plus saveCommand. It also moves each updateRegistration slot to the new view
     * model's fields; with null, the slots are cleared and every EditText receives null text.
     */
    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.receipt.viewModel.EditReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding itself that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable. localFieldId is the slot given to
     * updateRegistration: 0 address, 1 name, 2 phoneNumber, 3 bankName, 4 account, 5 tax.
     * Returning true tells the caller a bit was set and a rebind is needed; unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBankName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTax((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification that ObservableField.set sends, sets bit 0x1;
     * any other property id is ignored. For example, viewModel.address.set("x") gives slot 0 and
     * bit 0x1, which matches mask 0xc1 in the next pass, so only etAddressValue is rewritten.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The four handlers below repeat the pattern with one bit each: name 0x2, phoneNumber 0x4,
     * bankName 0x8, account 0x10, tax 0x20.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(android.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTax(android.databinding.ObservableField<java.lang.String> ViewModelTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the model in one phase and writes views in a second phase, both gated by the same
     * per-field masks. Each mask is the field's own bit plus 0x40 (view model replaced) and 0x80
     * (full invalidate). For example, 0xc1 = 0x80 | 0x40 | 0x1.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask to 0 under the lock means a change that arrives while this pass runs
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressGet = null;
        // localize variables for thread safety
        // viewModel.name != null
        boolean viewModelNameJavaLangObjectNull = false;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // viewModel.saveCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveCommand = null;
        // viewModel.bankName != null
        boolean viewModelBankNameJavaLangObjectNull = false;
        // viewModel.bankName.get()
        java.lang.String viewModelBankNameGet = null;
        // viewModel.account.get()
        java.lang.String viewModelAccountGet = null;
        // viewModel.name
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.phoneNumber
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        // viewModel.phoneNumber != null
        boolean viewModelPhoneNumberJavaLangObjectNull = false;
        // viewModel.account != null
        boolean viewModelAccountJavaLangObjectNull = false;
        // viewModel.address != null
        boolean viewModelAddressJavaLangObjectNull = false;
        // viewModel.phoneNumber.get()
        java.lang.String viewModelPhoneNumberGet = null;
        // viewModel.bankName
        android.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.tax != null
        boolean viewModelTaxJavaLangObjectNull = false;
        // viewModel.address
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        // viewModel.tax.get()
        java.lang.String viewModelTaxGet = null;
        // viewModel.tax
        android.databinding.ObservableField<java.lang.String> viewModelTax = null;
        // viewModel
        com.brameria.accounts.ui.receipt.viewModel.EditReceiptViewModel viewModel = mViewModel;
        // viewModel.account
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;

        // 0xff is the union of all eight bits. Every later mask is a subset of it, so with nothing
        // dirty no model reads happen and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // viewModelAddress is reset to null before the read. A missing view model then
            // registers null in slot 0, which drops the listener on the previous model's field.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.address
                    viewModelAddress = null;
                    // read viewModel
                    viewModel = mViewModel;
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelJavaLangObjectNull) {
                            // read viewModel.address
                            viewModelAddress = viewModel.address;
                        }
                    }
                }
                // Registration runs before the get, so the slot always tracks the observable whose
                // value is about to be shown.
                updateRegistration(0, viewModelAddress);

                // When either the view model or its address field is missing, viewModelAddressGet
                // stays null, and null text is what reaches etAddressValue.
                if (viewModelJavaLangObjectNull) {

                        // read viewModel.address != null
                        viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelAddressJavaLangObjectNull) {
                                // read viewModel.address.get()
                                viewModelAddressGet = viewModelAddress.get();
                        }
                    }
                }
            }
            // Name block, mirroring address, with mask 0xc2 and registration slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel.name
                    viewModelName = null;
                if ((dirtyFlags & 0xc2L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelJavaLangObjectNull) {
                                // read viewModel.name
                                viewModelName = viewModel.name;
                        }
                    }
                }
                updateRegistration(1, viewModelName);


                if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel.name != null
                        viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelNameJavaLangObjectNull) {




                                // read viewModel.name.get()
                                viewModelNameGet = viewModelName.get();
                        }
                    }
                }
            }
            // saveCommand is a plain field with no observable behind it, so only 0x40 or 0x80
            // re-read it. A new command assigned on the same view model is not seen until
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                    // read viewModel
                    viewModel = mViewModel;
                if ((dirtyFlags & 0xc0L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if(viewModelJavaLangObjectNull) {
                                // read viewModel.saveCommand
                                viewModelSaveCommand = viewModel.saveCommand;
                        }
                    }
                }
            }
            // PhoneNumber block with mask 0xc4 and slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = null;
                if ((dirtyFlags & 0xc4L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelJavaLangObjectNull) {
                                // read viewModel.phoneNumber
                                viewModelPhoneNumber = viewModel.phoneNumber;
                        }
                    }
                }
                updateRegistration(2, viewModelPhoneNumber);


                if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel.phoneNumber != null
                        viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelPhoneNumberJavaLangObjectNull) {




                                // read viewModel.phoneNumber.get()
                                viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                        }
                    }
                }
            }
            // BankName block with mask 0xc8 and slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel.bankName
                    viewModelBankName = null;
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if ((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelJavaLangObjectNull) {
                                // read viewModel.bankName
                                viewModelBankName = viewModel.bankName;
                        }
                    }
                }
                updateRegistration(3, viewModelBankName);


                if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.bankName != null
                        viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                    if ((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelBankNameJavaLangObjectNull) {




                                // read viewModel.bankName.get()
                                viewModelBankNameGet = viewModelBankName.get();
                        }
                    }
                }
            }
            // Account block with mask 0xd0 (0x80 | 0x40 | 0x10) and slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel.account
                    viewModelAccount = null;
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if ((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelJavaLangObjectNull) {
                                // read viewModel.account
                                viewModelAccount = viewModel.account;
                        }
                    }
                }
                updateRegistration(4, viewModelAccount);


                if ((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel.account != null
                        viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                    if ((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelAccountJavaLangObjectNull) {




                                // read viewModel.account.get()
                                viewModelAccountGet = viewModelAccount.get();
                        }
                    }
                }
            }
            // Tax block with mask 0xe0 (0x80 | 0x40 | 0x20) and slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel.tax
                    viewModelTax = null;
                if ((dirtyFlags & 0xe0L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if ((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelJavaLangObjectNull) {
                                // read viewModel.tax
                                viewModelTax = viewModel.tax;
                        }
                    }
                }
                updateRegistration(5, viewModelTax);


                if ((dirtyFlags & 0xe0L) != 0) {
                        // read viewModel.tax != null
                        viewModelTaxJavaLangObjectNull = (viewModelTax) != (null);
                    if ((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelTaxJavaLangObjectNull) {




                                // read viewModel.tax.get()
                                viewModelTaxGet = viewModelTax.get();
                        }
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // View writes start only after every read is done. Each one reuses its read mask, so
            // EditTexts whose fields did not change keep their text and cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountValue, viewModelAccountGet);
        }
        // Watchers are installed only on the 0x80 pass, so once from the constructor's
        // invalidateAll. A view-model swap needs no new watchers because each listener reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankNameValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankNameValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumberValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaxValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaxValueandroidTextAttrChanged);
        }
        // The remaining setText calls follow the same per-field gating as etAccountValue above, in
        // view order rather than flag order.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressValue, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBankNameValue, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNameValue, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumberValue, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTaxValue, viewModelTaxGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Binds tvSave's click to saveCommand. A null command from a missing view model is
            // passed through to the adapter as is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSave, viewModelSaveCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.bankName
        flag 4 (0x10L): viewModel.account
        flag 5 (0x20L): viewModel.tax
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
