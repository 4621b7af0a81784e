/*
 * Connects a bill-detail screen to a BillDetailViewModel in both directions. Four observable
 * strings (balance, expenditure text, income text and year) are shown in text views, and edits to
 * those views are written back into the same fields. Two click commands are attached to background
 * views. The long mask mDirtyFlags records what is stale: bits 0x1, 0x2, 0x4 and 0x8 stand for the
 * four fields, 0x10 for the view-model reference and 0x20 for a full refresh. setViewModel and the
 * field-change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the mask, re-registers the affected fields and updates only the views whose bits are set.
 */
package com.brameria.accounts.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brameria.accounts.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityBillDetailBindingImpl extends ActivityBillDetailBinding  {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots 7–20 in the bindings
        // array; slots 0–6 are the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.iv_triangle, 11);
        sViewsWithIds.put(R.id.bg_value, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_income, 14);
        sViewsWithIds.put(R.id.tv_expenditure, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.ll_type, 17);
        sViewsWithIds.put(R.id.tv_balance, 18);
        sViewsWithIds.put(R.id.line_detail, 19);
        sViewsWithIds.put(R.id.rv_detail, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvBalanceValueandroidTextAttrChanged = new InverseBindingListener() {
        // Pushes the view's current text into viewModel.balance; if the view model or the field is
        // null, the edit is dropped silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.balance.get()
            //         is viewModel.balance.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBalanceValue);
            // localize variables for thread safety
            // viewModelBalance != null
            boolean viewModelBalanceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.balance
            android.databinding.ObservableField<java.lang.String> viewModelBalance = null;
            // viewModel
            com.brameria.accounts.ui.tool.viewModel.BillDetailViewModel viewModel = mViewModel;



            // Reads mViewModel once into a local so a concurrent setViewModel cannot swap it
            // between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBalance = viewModel.balance;

                viewModelBalanceJavaLangObjectNull = (viewModelBalance) != (null);
                if (viewModelBalanceJavaLangObjectNull) {




                    // ObservableField.set notifies only when the value differs, so echoing
                    // unchanged text back does not start another rebind cycle.
                    viewModelBalance.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the balance listener, from tvExpenditureValue into
     * viewModel.expenditureText.
     */
    private InverseBindingListener tvExpenditureValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expenditureText.get()
            //         is viewModel.expenditureText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvExpenditureValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelExpenditureText != null
            boolean viewModelExpenditureTextJavaLangObjectNull = false;
            // viewModel.expenditureText
            android.databinding.ObservableField<java.lang.String> viewModelExpenditureText = null;
            // viewModel
            com.brameria.accounts.ui.tool.viewModel.BillDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExpenditureText = viewModel.expenditureText;

                viewModelExpenditureTextJavaLangObjectNull = (viewModelExpenditureText) != (null);
                if (viewModelExpenditureTextJavaLangObjectNull) {




                    viewModelExpenditureText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, from tvIncomeValue into viewModel.incomeText.
     */
    private InverseBindingListener tvIncomeValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.incomeText.get()
            //         is viewModel.incomeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvIncomeValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelIncomeText != null
            boolean viewModelIncomeTextJavaLangObjectNull = false;
            // viewModel.incomeText
            android.databinding.ObservableField<java.lang.String> viewModelIncomeText = null;
            // viewModel
            com.brameria.accounts.ui.tool.viewModel.BillDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIncomeText = viewModel.incomeText;

                viewModelIncomeTextJavaLangObjectNull = (viewModelIncomeText) != (null);
                if (viewModelIncomeTextJavaLangObjectNull) {




                    viewModelIncomeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, from tvYear into viewModel.year.
     */
    private InverseBindingListener tvYearandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.year.get()
            //         is viewModel.year.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvYear);
            // localize variables for thread safety
            // viewModelYear != null
            boolean viewModelYearJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.year
            android.databinding.ObservableField<java.lang.String> viewModelYear = null;
            // viewModel
            com.brameria.accounts.ui.tool.viewModel.BillDetailViewModel viewModel = mViewModel;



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
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityBillDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots: 0 is the root, 1–6 are the tagged bound views and 7–20 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, matching local field
        // ids 0–3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used for mapping, so those markers do not stay on the views.
        this.bgBack.setTag(null);
        this.bgYear.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBalanceValue.setTag(null);
        this.tvExpenditureValue.setTag(null);
        this.tvIncomeValue.setTag(null);
        this.tvYear.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything stale so the first executeBindings fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is included in every bit test in
                // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38 and 0x20), so the full refresh
                // covers all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the mask is cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false and are ignored. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.tool.viewModel.BillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.tool.viewModel.BillDetailViewModel ViewModel) {
        // The reference is written before bit 0x10 is set, so the next executeBindings re-reads
        // every field and command from the new model. A null model leaves the views showing null
        // text and the commands null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding itself that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration, and each handler sets bit 1
        // << id. For example, id 2 (year) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpenditureText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelYear((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIncomeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpenditureText(android.databinding.ObservableField<java.lang.String> ViewModelExpenditureText, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports from set, marks the
        // field dirty. Any other id returns false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(android.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYear(android.databinding.ObservableField<java.lang.String> ViewModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncomeText(android.databinding.ObservableField<java.lang.String> ViewModelIncomeText, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpenditureTextGet = null;
        com.brameria.accounts.ui.tool.viewModel.BillDetailViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        android.databinding.ObservableField<java.lang.String> viewModelYear = null;
        java.lang.String viewModelBalanceGet = null;
        BindingCommand viewModelDateCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelExpenditureText = null;
        BindingCommand viewModelBackCommand = null;
        java.lang.String viewModelYearGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIncomeText = null;
        java.lang.String viewModelIncomeTextGet = null;

        // Tests the expenditure bit together with the model and full-refresh bits. For example, if
        // only balance changed, the mask is 0x2 and 0x2 & 0x31 = 0, so this block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.expenditureText
                    viewModelExpenditureText = viewModel.expenditureText;
                }
                // Runs even when the field is null, so a listener on a previous model's field is
                // unregistered rather than left attached.
                updateRegistration(0, viewModelExpenditureText);


                if (viewModelExpenditureText != null) {
                    // read viewModel.expenditureText.get()
                    viewModelExpenditureTextGet = viewModelExpenditureText.get();
                }
        }
        // The commands are not observable, so they are re-read only when the model is replaced
        // (0x10) or on a full refresh (0x20).
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateCommand
                    viewModelDateCommand = viewModel.dateCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        // Balance block: reads and registers viewModel.balance as local field 1 when bits 0x2,
        // 0x10 or 0x20 are set.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
                updateRegistration(1, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
        }
        // Year block: local field 2, triggered by 0x4, 0x10 or 0x20.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.year
                    viewModelYear = viewModel.year;
                }
                updateRegistration(2, viewModelYear);


                if (viewModelYear != null) {
                    // read viewModel.year.get()
                    viewModelYearGet = viewModelYear.get();
                }
        }
        // Income block: local field 3, triggered by 0x8, 0x10 or 0x20.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.incomeText
                    viewModelIncomeText = viewModel.incomeText;
                }
                updateRegistration(3, viewModelIncomeText);


                if (viewModelIncomeText != null) {
                    // read viewModel.incomeText.get()
                    viewModelIncomeTextGet = viewModelIncomeText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // A null command is passed through when there is no view model.
            ViewAdapter.onClickCommand(this.bgBack, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.bgYear, viewModelDateCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvBalanceValue, viewModelBalanceGet);
        }
        // The watchers are installed only on a full refresh. They read mViewModel when each event
        // fires, so replacing the view model needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvBalanceValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvBalanceValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvExpenditureValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvExpenditureValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvIncomeValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvIncomeValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvYear, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvYearandroidTextAttrChanged);
        }
        // The view updates run after all reads, using the values captured above, in the same bit
        // groups as the read blocks.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvExpenditureValue, viewModelExpenditureTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvIncomeValue, viewModelIncomeTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // viewModelYearGet stays null when the model or field is null, and that null is passed
            // to setText.
            TextViewBindingAdapter.setText(this.tvYear, viewModelYearGet);
        }
    }
}
