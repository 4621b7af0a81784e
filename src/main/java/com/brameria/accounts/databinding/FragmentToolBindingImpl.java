/*
 * Binds a fragment layout to a ToolViewModel. The month field's text is shown in tvMonthValue and
 * written back when the user edits it, and billCommand becomes the click handler of bgTop. Three
 * calls record changes as bits in mDirtyFlags: setViewModel sets 0x2, the month field's change
 * callback sets 0x1 and invalidateAll sets 0x4. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose masks match. The constructor ends with
 * invalidateAll, so the first pass writes every bound view and installs the text watcher.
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
import com.brameria.accounts.ui.tool.viewModel.ToolViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentToolBindingImpl extends FragmentToolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, each with its slot in the
        // bindings array. Slots 0 to 2 (the root, bgTop and tvMonthValue) are not listed; the
        // constructor takes them from the mapped array and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_bill, 4);
        sViewsWithIds.put(R.id.tv_month, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.bg_account, 7);
        sViewsWithIds.put(R.id.tv_income, 8);
        sViewsWithIds.put(R.id.tv_incomeValue, 9);
        sViewsWithIds.put(R.id.tv_expenditure, 10);
        sViewsWithIds.put(R.id.tv_expenditureValue, 11);
        sViewsWithIds.put(R.id.tv_balance, 12);
        sViewsWithIds.put(R.id.tv_balanceValue, 13);
        sViewsWithIds.put(R.id.line_gray, 14);
        sViewsWithIds.put(R.id.tv_funtion, 15);
        sViewsWithIds.put(R.id.rv_detail, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvMonthValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvMonthValue's text changes, through the watcher that executeBindings
        // installs. It copies the current text into viewModel.month and does nothing if the view
        // model or its month field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.month.get()
            //         is viewModel.month.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMonthValue);
            // localize variables for thread safety
            // viewModel
            ToolViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.month
            ObservableField<String> viewModelMonth = null;
            // viewModel.month != null
            boolean viewModelMonthJavaLangObjectNull2 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMonth = viewModel.month;

                viewModelMonthJavaLangObjectNull2 = (viewModelMonth) != (null);
                if (viewModelMonthJavaLangObjectNull2) {




                    // Setting the field fires its registered callback, which sets bit 0x1, so a
                    // later pass writes the same text back. TextViewBindingAdapter.setText returns
                    // without change when the text is equal.
                    viewModelMonth.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;

    public FragmentToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 17 slots (0 to 16), which
        // the private constructor hands on to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers; only slot 0 is used, for
        // viewModel.month.
        super(bindingComponent, root, 1
            , (View) bindings[7]
            , (View) bindings[1]
            , (View) bindings[6]
            , (View) bindings[14]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.bgTop.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMonthValue.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L, with every bit set. invalidateAll narrows that to the
        // full-pass bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside all three masks in executeBindings (0x7, 0x6 and 0x4), so it
                // alone forces a full pass. Assigning rather than OR-ing is enough because that
                // pass covers every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last pass began, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; any other id returns false and leaves this binding
        // unchanged. A value that is not a ToolViewModel fails the cast below.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches masks 0x7 and 0x6, so the month text and billCommand are reread, but
            // 0x2 & 0x4 is 0, so the watcher is not installed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers for viewModel.month. Any other slot returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonth((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonth(ObservableField<String> ViewModelMonth, int fieldId) {
        // 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    // A month change touches only mask 0x7. For example, 0x1 & 0x6 is 0, so
                    // billCommand is not reread for it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them in one locked step means a change that arrives during
        // the pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMonthGet = null;
        // viewModel
        ToolViewModel viewModel = mViewModel;
        // viewModel.month.get()
        String viewModelMonthGet1 = null;
        // viewModel.billCommand
        BindingCommand viewModelBillCommand = null;
        // viewModel.month
        ObservableField<String> viewModelMonth = null;


        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonth = viewModel.month;
                }
                // This moves slot 0's listener to the current month field, or drops it when the
                // field or view model is null. A replaced view model's field then no longer
                // triggers rebinds.
                updateRegistration(0, viewModelMonth);


                if (viewModelMonth != null) {
                    // read viewModel.month.get()
                    viewModelMonthGet1 = viewModelMonth.get();
                }
                viewModelMonthGet = viewModelMonthGet1;
            // billCommand is reread only for a new view model or a full pass. A month-only pass
            // (dirty 0x1) skips this and leaves the click handler as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billCommand
                        viewModelBillCommand = viewModel.billCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.bgTop, viewModelBillCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvMonthValue, viewModelMonthGet);
        }
        // Only a full pass (bit 0x4) installs the watcher, so after construction it is set once
        // unless invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvMonthValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvMonthValueandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.month
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
