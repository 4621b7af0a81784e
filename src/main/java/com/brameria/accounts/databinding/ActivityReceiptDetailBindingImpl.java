/*
 * Keeps the receipt detail screen and a ReceiptDetailViewModel in step. Six
 * ObservableField<String> values (address, name, phoneNumber, bankName, account, tax) are shown in
 * six text views, and edits in those views are written back into the same fields. The view model's
 * edit and delete commands are tied to the clicks of two views. All shared state runs through the
 * mDirtyFlags bit set: setViewModel, invalidateAll and the per-field change callbacks set bits
 * under a lock, and executeBindings takes and clears the bits, then refreshes only the views whose
 * bits were set. The constructor must end with invalidateAll so that the first pass binds
 * everything and attaches the text watchers.
 */
package com.brameria.accounts.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brameria.accounts.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Extends ActivityReceiptDetailBinding, which holds the view fields and mViewModel that this class
 * fills in and keeps current; the flag table at the end of the class names the variable behind
 * each dirty bit.
 */
public class ActivityReceiptDetailBindingImpl extends ActivityReceiptDetailBinding  {

    /**
     * No other layouts are included, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array that mapBindings fills. The ids listed
     * take slots 9 to 22. Slot 0 is the root layout, and slots 1 to 8 are the other views that
     * mapBindings reaches without an id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.bg_name, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.bg_tax, 13);
        sViewsWithIds.put(R.id.tv_tax, 14);
        sViewsWithIds.put(R.id.bg_address, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.bg_phoneNumber, 17);
        sViewsWithIds.put(R.id.tv_phoneNumber, 18);
        sViewsWithIds.put(R.id.bg_bankName, 19);
        sViewsWithIds.put(R.id.tv_bankName, 20);
        sViewsWithIds.put(R.id.bg_account, 21);
        sViewsWithIds.put(R.id.tv_account, 22);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAccountValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etAccountValue's text changes, through the watcher attached on the 0x80 pass
        // of executeBindings. It copies the current text into viewModel.account and drops the edit
        // while the view model or its account field is null. The set fires
        // onChangeViewModelAccount, which schedules a rebind that writes the same text back.
        // TextViewBindingAdapter.setText leaves a view untouched when its text is already equal,
        // and that ends the round trip.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.receipt.viewModel.ReceiptDetailViewModel viewModel = mViewModel;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            android.databinding.ObservableField<java.lang.String> viewModelAccount1 = null;



            // mViewModel was read once into a local, so a setViewModel on another thread between
            // this check and the set cannot swap in a different or null object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount1 = viewModel.account;

                viewModelAccountJavaLangObjectNull = (viewModelAccount1) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back as the account listener, from etAddressValue into viewModel.address; the
     * edit is dropped while the view model or the field is null.
     */
    private android.databinding.InverseBindingListener etAddressValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressValue);
            // localize variables for thread safety
            // viewModel
            com.brameria.accounts.ui.receipt.viewModel.ReceiptDetailViewModel viewModel = mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            android.databinding.ObservableField<java.lang.String> viewModelAddress1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress1 = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress1) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back, from etBankNameValue into viewModel.bankName, with the same null
     * checks.
     */
    private android.databinding.InverseBindingListener etBankNameValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName.get()
            //         is viewModel.bankName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBankNameValue);
            // localize variables for thread safety
            // viewModel
            com.brameria.accounts.ui.receipt.viewModel.ReceiptDetailViewModel viewModel = mViewModel;
            // viewModel.bankName != null
            boolean viewModelBankNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankName
            android.databinding.ObservableField<java.lang.String> viewModelBankName1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankName1 = viewModel.bankName;

                viewModelBankNameJavaLangObjectNull = (viewModelBankName1) != (null);
                if (viewModelBankNameJavaLangObjectNull) {




                    viewModelBankName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back, from etNameValue into viewModel.name, with the same null checks.
     */
    private android.databinding.InverseBindingListener etNameValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNameValue);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName1 = null;
            // viewModel
            com.brameria.accounts.ui.receipt.viewModel.ReceiptDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName1 = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName1) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back, from etPhoneNumberValue into viewModel.phoneNumber, with the same null
     * checks.
     */
    private android.databinding.InverseBindingListener etPhoneNumberValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumberValue);
            // localize variables for thread safety
            // viewModel
            com.brameria.accounts.ui.receipt.viewModel.ReceiptDetailViewModel viewModel = mViewModel;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber1 = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber1) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back, from etTaxValue into viewModel.tax, with the same null checks.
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
            // viewModel
            com.brameria.accounts.ui.receipt.viewModel.ReceiptDetailViewModel viewModel = mViewModel;
            // viewModel.tax
            android.databinding.ObservableField<java.lang.String> viewModelTax1 = null;
            // viewModel.tax != null
            boolean viewModelTaxJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTax1 = viewModel.tax;

                viewModelTaxJavaLangObjectNull = (viewModelTax1) != (null);
                if (viewModelTaxJavaLangObjectNull) {




                    viewModelTax1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks root and fills a 23-slot array (slots 0 to 22) using
     * sViewsWithIds, and the private constructor below then takes each view from that array.
     */
    public ActivityReceiptDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching slots 0 to 5 of
        // updateRegistration and onFieldChange. Each bindings index is cast to the type the
        // superclass constructor expects, so the layout and this list must agree or a
        // ClassCastException follows.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.Guideline) bindings[10]
            , (com.brameria.accounts.framework.widget.TitleBarView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        // These views were located through their tags while mapBindings ran; their tags are
        // cleared now that the views are held in fields.
        this.etAccountValue.setTag(null);
        this.etAddressValue.setTag(null);
        this.etBankNameValue.setTag(null);
        this.etNameValue.setTag(null);
        this.etPhoneNumberValue.setTag(null);
        this.etTaxValue.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Must come last, once every view field is set: it raises flag 0x80, which drives the
        // first full pass in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x80 alone. Every read guard in executeBindings includes
        // bit 7 (0xc0, 0xc1 up to 0xe0), so this single bit re-reads all six fields and both
        // commands, re-registers the field listeners and attaches the text watchers. For example,
        // 0x80 & 0xd0 = 0x80, so the account branch runs.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the read takes the same lock
            // that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts, and it is the same id that setViewModel
        // announces through notifyPropertyChanged. Any other id returns false and changes nothing,
        // and a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.receipt.viewModel.ReceiptDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.receipt.viewModel.ReceiptDetailViewModel viewModel) {
        // Sets bit 6 (0x40). Every read guard includes 0x40, so all six fields are re-read from
        // the new object and re-registered, and the commands are rebound. The text watchers, bound
        // only to 0x80, stay as they are; they read mViewModel at each edit, so they follow the
        // new object anyway. Passing null writes null text into all six views and drops the old
        // field listeners.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 1 changed, then asks for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 address, 1
        // name, 2 phoneNumber, 3 bankName, 4 account, 5 tax), and each handler marks the matching
        // dirty bit. Returning true tells the library that a rebind is needed; an unknown slot
        // returns false.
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
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // Only fieldId 0, the id ObservableField reports when its value is set, marks bit 0 (0x1);
        // any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Marks bit 1 (0x2) for a name change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Marks bit 2 (0x4) for a phoneNumber change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(android.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        // Marks bit 3 (0x8) for a bankName change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // Marks bit 4 (0x10) for an account change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTax(android.databinding.ObservableField<java.lang.String> ViewModelTax, int fieldId) {
        // Marks bit 5 (0x20) for a tax change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that lands during this pass
        // sets fresh bits and is handled in a later pass instead of being lost. Each field is
        // guarded by its own bit OR'd with 0xc0 (new view model or full pass). Example: after
        // viewModel.account.set("x"), dirty is 0x10; only 0xd0 matches, so only account is re-read
        // and etAccountValue gets "x", while 0xc1 & 0x10 = 0 skips address.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountGet = null;
        java.lang.String viewModelNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEditCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        com.brameria.accounts.ui.receipt.viewModel.ReceiptDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelBankNameGet = null;
        java.lang.String viewModelTaxGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelTax = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelPhoneNumberGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;

        // 0xff covers all eight bits; with none set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are plain fields rather than observables, so they are read only when
            // the view model itself changes or on a full pass.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editCommand
                        viewModelEditCommand = viewModel.editCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.address;
                        }
                        // Registering slot 0 again on each pass moves the listener onto the field
                        // the view model now holds. Passing null drops the earlier listener, so a
                        // missing field no longer triggers rebinds.
                        updateRegistration(0, viewModelAddress);


                        // With no view model or field, viewModelAddressGet stays null and null
                        // text is written to the view below; the other five fields follow the same
                        // pattern.
                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(1, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumber
                            viewModelPhoneNumber = viewModel.phoneNumber;
                        }
                        updateRegistration(2, viewModelPhoneNumber);


                        if (viewModelPhoneNumber != null) {
                            // read viewModel.phoneNumber.get()
                            viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bankName
                            viewModelBankName = viewModel.bankName;
                        }
                        updateRegistration(3, viewModelBankName);


                        if (viewModelBankName != null) {
                            // read viewModel.bankName.get()
                            viewModelBankNameGet = viewModelBankName.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.account
                            viewModelAccount = viewModel.account;
                        }
                        updateRegistration(4, viewModelAccount);


                        if (viewModelAccount != null) {
                            // read viewModel.account.get()
                            viewModelAccountGet = viewModelAccount.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tax
                            viewModelTax = viewModel.tax;
                        }
                        updateRegistration(5, viewModelTax);


                        if (viewModelTax != null) {
                            // read viewModel.tax.get()
                            viewModelTaxGet = viewModelTax.get();
                        }
            }
        }
        // Views are written only after all reads, each behind the same mask as its read, so a
        // value is pushed only when it was just fetched.
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountValue, viewModelAccountGet);
        }
        // Watchers are attached only on a full pass (0x80, from invalidateAll). They go through
        // the listener objects declared above, which read mViewModel at each edit, so a new view
        // model needs no new watcher.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankNameValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankNameValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumberValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaxValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaxValueandroidTextAttrChanged);
        }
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
        // Delete and edit clicks are tied to the commands read in the 0xc0 branch; without a view
        // model, both receive null.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.tvDelete, viewModelDeleteCommand, false);
            ViewAdapter.onClickCommand(this.tvEdit, viewModelEditCommand, false);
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
