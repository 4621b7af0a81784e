/*
 * Keeps the home screen's views in step with a HomeViewModel: the year and month text flow both
 * ways, and two click commands are attached to views. Changes are kept as bits in mDirtyFlags (0x1
 * year field, 0x2 month field, 0x4 view model replaced, 0x8 full refresh). invalidateAll,
 * setViewModel and the field-change callbacks set these bits under the object's lock.
 * executeBindings then takes and clears the bits and redoes only the work that each group of bits
 * needs. Text typed into the year or month view goes back into the model through the two inverse
 * listeners.
 */
package com.brameria.accounts.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brameria.accounts.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with a plain id get fixed slots 6 to 16 of the bindings array, and slots 0 to 5
        // are left for the root and the other views. The constructor's casts depend on this exact
        // numbering.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.bg_top, 7);
        sViewsWithIds.put(R.id.tv_month, 8);
        sViewsWithIds.put(R.id.tv_triangle, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.bg_account, 11);
        sViewsWithIds.put(R.id.tv_income, 12);
        sViewsWithIds.put(R.id.tv_incomeValue, 13);
        sViewsWithIds.put(R.id.tv_expenditure, 14);
        sViewsWithIds.put(R.id.tv_expenditureValue, 15);
        sViewsWithIds.put(R.id.rv_detail, 16);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvMonthValueTextChanged = new android.databinding.InverseBindingListener() {
        // Runs when tvMonthValue's text changes: it reads the text and stores it in
        // viewModel.month. If the view model or its month field is null, nothing is stored, so
        // typed text is dropped until a model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.month.get()
            //         is viewModel.month.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvMonthValue);
            // localize variables for thread safety
            // viewModel.month != null
            boolean viewModelMonthJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.home.viewModel.HomeViewModel viewModel = mViewModel;
            // viewModel.month
            android.databinding.ObservableField<java.lang.String> viewModelMonth = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMonth = viewModel.month;

                viewModelMonthJavaLangObjectNull = (viewModelMonth) != (null);
                if (viewModelMonthJavaLangObjectNull) {




                    // When the value differs, set() notifies the listener registered in slot 1,
                    // which marks bit 0x2 through onChangeViewModelMonth.
                    viewModelMonth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener tvYearTextChanged = new android.databinding.InverseBindingListener() {
        // Works like the month listener, but for tvYear and viewModel.year, so a stored change
        // comes back as bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.year.get()
            //         is viewModel.year.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvYear);
            // localize variables for thread safety
            // viewModel.year != null
            boolean viewModelYearJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.home.viewModel.HomeViewModel viewModel = mViewModel;
            // viewModel.year
            android.databinding.ObservableField<java.lang.String> viewModelYear = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelYear = viewModel.year;

                viewModelYearJavaLangObjectNull = (viewModelYear) != (null);
                if (viewModelYearJavaLangObjectNull) {




                    viewModelYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 17 views of the layout, by tag or by the ids in sViewsWithIds, and hands them
        // to the private constructor as one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches viewModel.year and slot 1
        // watches viewModel.month, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[10]
                , (com.brameria.accounts.framework.widget.PullToRefreshLayout) bindings[5]
                , (com.brameria.accounts.framework.widget.PullableListView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        // The bound views have the tags used during mapping cleared, and the root tag is then set
        // so this binding can be found from the root view.
        this.bgDate.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMonthValue.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the only place the text watchers get
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x8 on its own already drives every group in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is known; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.home.viewModel.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.home.viewModel.HomeViewModel ViewModel) {
        // The reference is written before the bit is set, so the next executeBindings reads the
        // new model. Bit 0x4 rebinds the commands, year and month, but not the text watchers.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the first argument of updateRegistration in executeBindings.
                return onChangeViewModelYear((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelYear(android.databinding.ObservableField<java.lang.String> ViewModelYear, int fieldId) {
        // Only fieldId 0, a change to the whole field, counts; any other id returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonth(android.databinding.ObservableField<java.lang.String> ViewModelMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change that arrives mid-bind sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelYearGet = null;
        com.brameria.accounts.ui.home.viewModel.HomeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDateCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
        java.lang.String viewModelMonthGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelYear = null;
        android.databinding.ObservableField<java.lang.String> viewModelMonth = null;

        // Example: a year change alone gives 0x1. Since 0x1 & 0xd is non-zero, the year is read
        // and shown. Since 0x1 & 0xc and 0x1 & 0xe are both zero, the commands and the month stay
        // untouched.
        if ((dirtyFlags & 0xfL) != 0) {



            if (((dirtyFlags & 0xcL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.dateCommand
                        viewModelDateCommand = viewModel.dateCommand;
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel.year
                    viewModelYear = null;
                    if (viewModel != null) {
                        viewModelYear = viewModel.year;
                    }
                    // Moves listener slot 0 onto the current year field and drops any field from a
                    // previous model; with a null model the slot watches nothing.
                    updateRegistration(0, viewModelYear);


                    if (viewModelYear != null) {
                        // read viewModel.year.get()
                        viewModelYearGet = viewModelYear.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.month
                    viewModelMonth = null;
                    if (viewModel != null) {
                        viewModelMonth = viewModel.month;
                    }
                    updateRegistration(1, viewModelMonth);


                    if (viewModelMonth != null) {
                        // read viewModel.month.get()
                        viewModelMonthGet = viewModelMonth.get();
                    }
            }
        }
        // Uses the same 0xc mask as the read above, so the commands are applied only in passes
        // that actually loaded them.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bgDate, viewModelDateCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelLoginCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthValue, viewModelMonthGet);
        }
        // The text watchers are attached only on a full refresh, because the listener objects
        // never change; a new view model does not reinstall them.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMonthValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMonthValueTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvYear, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvYearTextChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null year, from a missing model or field, is passed to setText as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, viewModelYearGet);
        }
    }
}
