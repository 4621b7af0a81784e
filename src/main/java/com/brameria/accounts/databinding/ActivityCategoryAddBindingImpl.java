/*
 * Binds the layout's EditText in both directions to the view model's name field, and passes the
 * title bar, icon and RecyclerView to the base class. A new name value or a new view model sets a
 * bit in the shared mDirtyFlags word: 0x1 for name, 0x2 for the view model and 0x4 for a full
 * refresh. executeBindings takes that word and clears it under the object lock, then writes the
 * text whenever any of the three bits is set. A text watcher is installed only on a full-refresh
 * pass, and it copies typed text back into name.
 */
package com.brameria.accounts.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brameria.accounts.R;

/**
 * Concrete form of ActivityCategoryAddBinding. The constructor ends with invalidateAll, so the
 * first pass both sets the text and installs the watcher.
 */
public class ActivityCategoryAddBindingImpl extends ActivityCategoryAddBinding  {

    /**
     * The layout has no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the five-slot bindings array. Slots 0 and 1 (the root and the
     * EditText) are not in this table, but the constructor still reads them from the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The EditText whose text follows viewModel.name.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the EditText's text changes. It reads the current string and stores it in
        // viewModel.name. When there is no view model, or its name field is null, the typed text
        // is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.brameria.accounts.ui.home.viewModel.AddCagetoryViewModel viewModel = mViewModel;
            // viewModel.name.set((java.lang.String) callbackArg_0)
            boolean viewModelNameSetJavaLangStringCallbackArg_0 = false;
            // viewModel != null
            viewModelNameJavaLangObjectNull = (viewModel != null);
            // Both flags reduce to a single test, viewModel != null. The second flag exists only
            // to gate the write.
            if (viewModelNameJavaLangObjectNull) {


                viewModelNameSetJavaLangStringCallbackArg_0 = true;
            }
            if (viewModelNameSetJavaLangStringCallbackArg_0) {
                if (viewModel != null) {
                    // read viewModel.name
                    android.databinding.ObservableField<java.lang.String> viewModelName = viewModel.name;


                    // The view model may exist while its name field is still null, so the field is
                    // checked separately.
                    if ((viewModelName) != null) {
                        // Because slot 0 is registered on this field, the set comes back through
                        // onChangeViewModelName as bit 0x1. The next pass then writes the same
                        // string back into the EditText.
                        viewModelName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills a five-slot array, using sViewsWithIds
     * for slots 2 to 4.
     */
    public ActivityCategoryAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is name. The base constructor expects
        // the views in the order icon (slot 3), list (slot 4), title bar (slot 2).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.brameria.accounts.framework.widget.TitleBarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags that the layout carried for binding, on the root here and on the
        // EditText below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the text and installs the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with the
                // single full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((com.brameria.accounts.ui.home.viewModel.AddCagetoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.home.viewModel.AddCagetoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass reads name from the new view
            // model. If the new model is null, the text is cleared.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that variable 1 (viewModel) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name field registered in executeBindings. Other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step. A change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.brameria.accounts.ui.home.viewModel.AddCagetoryViewModel viewModel = mViewModel;

        // Example: name.set("Food") gives dirtyFlags 0x1. This block reads "Food" and setText
        // shows it. The 0x4 block is skipped, so the watcher is not installed again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Moves the slot 0 listener onto the current name field, or drops it when the
                // field is null, so changes to a replaced field no longer trigger rebinds.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The value stays null when the view model or its name field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // Runs only on a full refresh, which is set by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
