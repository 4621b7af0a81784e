/*
 * Keeps the detail screen's views in step with an AccountsDetailViewModel. setViewModel and the
 * field listeners only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears the bits under the lock, reads only the model parts whose bits are set, re-registers
 * listeners on the five ObservableFields and writes the texts and click commands. Each text
 * depends on its own bit plus the model bit and the full-rebind bit, so a change to one field
 * touches only that view.
 */
package com.brameria.accounts.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.home.viewModel.AccountsDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds AccountsDetailViewModel to the bill detail layout. The five texts follow their
 * observable fields one way; back, edit and delete run the model's commands. Dirty bits: 0x1
 * typeText, 0x2 money, 0x4 date, 0x8 remark, 0x10 name, 0x20 the view model, 0x40 full rebind.
 */
public class ActivityAccountsDetailBindingImpl extends ActivityAccountsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views that have an id but no binding expression. mapBindings finds the bound
        // views through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAccountsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root 0, the bound views 1 to 8, title 9 and icon 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAccountsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 watched observables: local id 0 is typeText, 1 money, 2 date, 3 remark and 4 name.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // Clearing the binding tags after mapping leaves each view's tag free for the app to use.
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvRemark.setTag(null);
        this.tvType.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this object.
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit alone. 0x40 is in every
        // mask in executeBindings, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40L is the full-rebind flag; every mask in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field listener, means some view is out of date.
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
            // A value of any other type makes this cast throw ClassCastException.
            setViewModel((AccountsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountsDetailViewModel ViewModel) {
        // Stored before the dirty bit is set, so the pass that sees 0x20 reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new model's commands and fields are read on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of the viewModel property, BR id 1, that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots used by updateRegistration in executeBindings. Returning
        // true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoney((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemark((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown local ids are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelTypeText(ObservableField<java.lang.String> ViewModelTypeText, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // ObservableField.set notifies with field id 0, so this is the branch normally taken.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are cleared under the lock, so a change that arrives during this pass sets
            // fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Read once. A setViewModel call made during the pass takes effect on the next pass.
        AccountsDetailViewModel viewModel = mViewModel;
        BindingCommand viewModelGoBackCommand = null;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelEditCommand = null;
        ObservableField<java.lang.String> viewModelTypeText = null;
        java.lang.String viewModelTypeTextGet = null;
        ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGet = null;
        ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;

        // 0x7f covers all seven bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Commands are plain fields, so they change only with the model.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.goBackCommand
                        viewModelGoBackCommand = viewModel.goBackCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.editCommand
                        viewModelEditCommand = viewModel.editCommand;
                    }
            }
            // 0x61 is the typeText bit, the model bit or the full-rebind bit. For example,
            // money.set fires only 0x2, and 0x2 & 0x61 is 0, so typeText is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeText
                        viewModelTypeText = viewModel.typeText;
                    }
                    // Also drops the listener on a field of a previous model.
                    updateRegistration(0, viewModelTypeText);

                    if (viewModelTypeText != null) {
                        // read viewModel.typeText.get()
                        viewModelTypeTextGet = viewModelTypeText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    // The slot number must match the case in onFieldChange: 1 for money, 2 for
                    // date, 3 for remark, 4 for name.
                    updateRegistration(1, viewModelMoney);

                    // A null model or field leaves the value null, and the view is then set to no
                    // text.
                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(2, viewModelDate);

                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(3, viewModelRemark);

                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(4, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // A null model binds null commands.
            ViewAdapter.onClickCommand(this.ivBack, viewModelGoBackCommand, false);
            ViewAdapter.onClickCommand(this.tvDelete, viewModelDeleteCommand, false);
            ViewAdapter.onClickCommand(this.tvEdit, viewModelEditCommand, false);
        }
        // Setters run in view order, not in the read order above. Each mask matches the mask that
        // read its value, so the value is never a stale null.
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // binding the same string again does not reset the view.
            TextViewBindingAdapter.setText(this.tvDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvRemark, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // For example, a model swap sets 0x20, and 0x20 & 0x61 is non-zero, so the type text
            // is rewritten from the new model.
            TextViewBindingAdapter.setText(this.tvType, viewModelTypeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeText
        flag 1 (0x2L): viewModel.money
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.remark
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
