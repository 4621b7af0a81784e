/*
 * Keeps the property screen's views in step with a PropertyViewModel in both directions.
 * setViewModel, invalidateAll and onFieldChange (called from a registered ObservableField) set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then snapshots and clears those bits
 * and pushes only the affected values into tvBalanceValue, tvPropertyValue, tvLiabilitiesValue and
 * tvAdd's click command. In the other direction, the text watchers installed on a full rebind call
 * the inverse listeners, which copy edited text back into the model's fields. Every read and write
 * of mDirtyFlags happens under the instance lock.
 */
package com.brameria.accounts.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.property.viewModel.PropertyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPropertyBindingImpl extends ActivityPropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 5 to 11 of the bindings array;
     * slots 0 to 4 go to the root and the bound views, which is why mapBindings is asked for 12
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_property, 8);
        sViewsWithIds.put(R.id.tv_liabilities, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.rv_property, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener balanceValueInverseListener = new InverseBindingListener() {
        // Runs when tvBalanceValue's text changes, through the watcher installed in
        // executeBindings. It reads the current text and stores it in viewModel.balance; if no
        // view model is set, or its balance field is null, the edited text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.balance.get()
            //         is viewModel.balance.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBalanceValue);
            // localize variables for thread safety
            // viewModel
            PropertyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.balance != null
            boolean viewModelBalanceJavaLangObjectNull = false;
            // viewModel.balance
            ObservableField<String> viewModelBalance = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBalance = viewModel.balance;

                viewModelBalanceJavaLangObjectNull = (viewModelBalance) != (null);
                if (viewModelBalanceJavaLangObjectNull) {




                    viewModelBalance.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener liabilitiesValueInverseListener = new InverseBindingListener() {
        // Same pattern as the balance listener, for tvLiabilitiesValue and viewModel.liabilities.
        @Override
        public void onChange() {
            // Inverse of viewModel.liabilities.get()
            //         is viewModel.liabilities.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLiabilitiesValue);
            // localize variables for thread safety
            // viewModel.liabilities != null
            boolean viewModelLiabilitiesJavaLangObjectNull = false;
            // viewModel
            PropertyViewModel viewModel = mViewModel;
            // viewModel.liabilities
            ObservableField<String> viewModelLiabilities = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLiabilities = viewModel.liabilities;

                viewModelLiabilitiesJavaLangObjectNull = (viewModelLiabilities) != (null);
                if (viewModelLiabilitiesJavaLangObjectNull) {




                    viewModelLiabilities.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again, for tvPropertyValue and viewModel.property.
     */
    private InverseBindingListener propertyValueInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.property.get()
            //         is viewModel.property.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPropertyValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.property != null
            boolean viewModelPropertyJavaLangObjectNull = false;
            // viewModel
            PropertyViewModel viewModel = mViewModel;
            // viewModel.property
            ObservableField<String> viewModelProperty = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProperty = viewModel.property;

                viewModelPropertyJavaLangObjectNull = (viewModelProperty) != (null);
                if (viewModelPropertyJavaLangObjectNull) {




                    viewModelProperty.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Taken together, the three listeners above mirror each TextView's text
    // back into the matching ObservableField on the bound PropertyViewModel
    // (balance/liabilities/property), giving this two-way binding both directions.

    // Pending-change bits, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 12-slot array with the tagged views and those
     * listed in sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observables this binding can register, matching local
        // field ids 0, 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (SmartRefreshLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (TitleBarView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and the four bound views have their tags cleared once they are resolved;
        // invalidateAll at the end schedules the first full bind.
        this.rootLayout.setTag(null);
        this.tvAdd.setTag(null);
        this.tvBalanceValue.setTag(null);
        this.tvLiabilitiesValue.setTag(null);
        this.tvPropertyValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10 alone. Every mask tested in executeBindings includes
     * 0x10, so the next pass re-reads every value and also installs the text watchers, which no
     * other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, and again after any
     * setViewModel call or field change.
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
     * Only variable id 1 is handled here, the same id that setViewModel reports through
     * notifyPropertyChanged. Any other id leaves the binding untouched and returns false; a value
     * for id 1 that is not a PropertyViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((PropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so switching models re-reads the command and
     * all three fields while leaving the text watchers in place. A null model gives null text and
     * a null click command on the next pass.
     */
    @Override
    public void setViewModel(@Nullable PropertyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 is balance, 1 is property and 2 is
        // liabilities. Returning true tells the base class a rebind is needed; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelProperty((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLiabilities((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for field id 0, the id an ObservableField reports when its value is set;
     * any other id is ignored and returns false.
     */
    private boolean onChangeViewModelBalance(ObservableField<String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the balance handler, marking bit 0x2.
     */
    private boolean onChangeViewModelProperty(ObservableField<String> ViewModelProperty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the balance handler, marking bit 0x4.
     */
    private boolean onChangeViewModelLiabilities(ObservableField<String> ViewModelLiabilities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means a change that arrives while views are
     * being updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelProperty = null;
        java.lang.String viewModelPropertyGet = null;
        PropertyViewModel viewModel = mViewModel;
        BindingCommand viewModelAddCommand = null;
        java.lang.String viewModelBalanceGet = null;
        ObservableField<String> viewModelLiabilities = null;
        ObservableField<String> viewModelBalance = null;
        java.lang.String viewModelLiabilitiesGet = null;




        // For example, after only balance changes, dirtyFlags is 0x1: 0x1 & 0x19 is nonzero, so
        // balance is re-read and re-registered, while 0x1 & 0x18, 0x1a and 0x1c are all zero, so
        // the command, property and liabilities are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addCommand
                            viewModelAddCommand = viewModel.addCommand;
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    // Moves the listener to whichever balance field the current model holds; when
                    // the model or field is null, the earlier registration is removed, so an old
                    // model's field can no longer mark bits here.
                    updateRegistration(0, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.get()
                        viewModelBalanceGet = viewModelBalance.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.property
                        viewModelProperty = viewModel.property;
                    }
                    updateRegistration(1, viewModelProperty);


                    if (viewModelProperty != null) {
                        // read viewModel.property.get()
                        viewModelPropertyGet = viewModelProperty.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liabilities
                        viewModelLiabilities = viewModel.liabilities;
                    }
                    updateRegistration(2, viewModelLiabilities);


                    if (viewModelLiabilities != null) {
                        // read viewModel.liabilities.get()
                        viewModelLiabilitiesGet = viewModelLiabilities.get();
                    }
                }
        }
        // Writes run after all reads, each guarded by the same mask as the read that feeds it, so
        // a view is touched only when its source value was re-read.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.tvAdd, viewModelAddCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvBalanceValue, viewModelBalanceGet);
        }
        // Watchers go in only on a full invalidation, which means once after construction unless
        // invalidateAll is called again. Each one calls its inverse listener when the text
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvBalanceValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, balanceValueInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.tvLiabilitiesValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, liabilitiesValueInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.tvPropertyValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, propertyValueInverseListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvLiabilitiesValue, viewModelLiabilitiesGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvPropertyValue, viewModelPropertyGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): viewModel.property
        flag 2 (0x4L): viewModel.liabilities
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
