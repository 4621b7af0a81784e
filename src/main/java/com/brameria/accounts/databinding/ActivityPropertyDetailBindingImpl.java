/*
 * Binds the property detail screen to a PropertyDetailViewModel. The model's icon, name and price
 * ObservableFields are pushed into an ImageView and two TextViews, and its delete and edit
 * commands become click handlers. Edits to the price and name text flow back into the model
 * through two InverseBindingListeners. All pending work lives in one dirty-flag bitmask: 0x1, 0x2
 * and 0x4 mark icon, name and price changes, 0x8 marks a new view model, and 0x10 marks a full
 * refresh. setViewModel and the field-change callbacks set bits and request a rebind, and
 * executeBindings later takes and clears the mask and refreshes only the views whose bits are set.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.property.viewModel.PropertyDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivityPropertyDetailBindingImpl extends ActivityPropertyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 to 14 in the bindings
        // array; mapBindings is asked for 15 slots so that index 14 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 6);
        sViewsWithIds.put(R.id.bg_name, 7);
        sViewsWithIds.put(R.id.bg_price, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_updata, 10);
        sViewsWithIds.put(R.id.tv_log, 11);
        sViewsWithIds.put(R.id.rv_log, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.line2, 14);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows this to 0x10, which
     * still reaches every branch of executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPropertyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityPropertyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, and it matches the
        // registration slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
                , (View) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (View) bindings[13]
                , (View) bindings[14]
                , (RecyclerView) bindings[12]
                , (TitleBarView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        // Clears the tags that mapBindings used to find these views, once the views have been
        // captured.
        this.etPriceValue.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the model's values as soon as a model
        // is set and the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough: every mask tested in executeBindings contains 0x10,
                // and only this bit installs the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including an unhandled field change, counts as a pending rebind.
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
            setViewModel((PropertyDetailViewModel) variable);
        }
        else {
            // Unknown variable ids are reported back as not set, so the caller can try another
            // binding.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PropertyDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask (0x18, 0x19, 0x1a, 0x1c) contains 0x8, so a new model rereads
            // the commands and all three fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its bindable property 1 (the view model) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots passed to updateRegistration: 0 is icon, 1 is name and
        // 2 is price. Any other id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<String> ViewModelIcon, int fieldId) {
        // fieldId 0 means the whole field value changed. Other property ids are ignored, so they
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change arriving during this pass
            // sets a fresh bit for the next pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelIconGet = null;
        String viewModelNameGet = null;
        PropertyDetailViewModel viewModel = mViewModel;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelEditCommand = null;
        String viewModelPriceGet = null;
        ObservableField<String> viewModelIcon = null;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelPrice = null;

        // 0x1f is the union of all five bits, so any pending change enters this read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the new-model bit plus the full-refresh bit. The commands are reread only
            // when the model itself is replaced, not when one of its fields fires.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.editCommand
                        viewModelEditCommand = viewModel.editCommand;
                    }
            }
            // For example, a lone icon change gives a mask of 0x1. 0x1 & 0x19 is nonzero, so the
            // icon is reread, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so name and price are
            // untouched.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    // Moves the slot 0 listener onto the model's current icon field, so a later
                    // icon.set reaches onChangeViewModelIcon. A null field leaves the slot
                    // unwatched.
                    updateRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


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
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(2, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
        }
        // The price text is rewritten only when the price, the model or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.etPriceValue, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are attached once, on the full-refresh bit, and they feed user edits in
            // etPriceValue and tvName into the inverse listeners below.
            TextViewBindingAdapter.setTextWatcher(this.etPriceValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPriceValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewAdapter.setImageUri(this.ivIcon, viewModelIconGet, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no model, both commands stay null and are passed as null for the two views.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDelete, viewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEdit, viewModelEditCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener etPriceValueandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current price text and writes it into viewModel.price. When the model or its
        // price field is null, the edit is dropped. Because the price field is registered in slot
        // 2, the write sets bit 0x4, which in turn drives another bind pass for the price text.
        @Override
        public void onChange() {
            // Inverse of viewModel.price.get()
            //         is viewModel.price.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPriceValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PropertyDetailViewModel viewModel = mViewModel;
            // viewModel.price != null
            boolean viewModelPriceJavaLangObjectNull = false;



            // The checks run on the local copy of mViewModel, so the null test and the set act on
            // the same model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPriceJavaLangObjectNull = (viewModel.price) != (null);
                if (viewModelPriceJavaLangObjectNull) {




                    viewModel.price.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the price listener for the name: tvName's text is written into viewModel.name
        // when both the model and the field are non-null. Through slot 1, this write sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            PropertyDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameJavaLangObjectNull = (viewModel.name) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModel.name.set(((String) (callbackArg_0)));
                }
            }
        }
    };
}
