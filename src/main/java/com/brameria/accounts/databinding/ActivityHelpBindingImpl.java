/*
 * Ties the help screen's layout to its views but binds no model data. Slots 1 to 3 of the array
 * filled by mapBindings come from sViewsWithIds, slot 0 is the root LinearLayout, and no
 * observable is registered. setViewModel only stores the reference, and executeBindings merely
 * clears the dirty flags, so a rebind changes no view.
 */
package com.brameria.accounts.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and the three ids map to slots 1 to 3 of a 4-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brameria.accounts.R.id.titlebar_view, 1);
        sViewsWithIds.put(com.brameria.accounts.R.id.progressbar, 2);
        sViewsWithIds.put(com.brameria.accounts.R.id.webview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHelpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0: with no observable to register, onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.brameria.accounts.framework.widget.TitleBarView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Slot 0 holds the root. Clearing its tag and calling setRootTag links root to this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag set here; the pass it schedules clears the flag and
                // writes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 1 goes to setViewModel; any other id returns false.
        if (1 == variableId) {
            setViewModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel ViewModel) {
        // Sets no flag and requests no rebind, because executeBindings reads nothing from the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only the snapshot-and-clear remains, so hasPendingBindings turns false after one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
