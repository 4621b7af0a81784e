/*
 * Binds a layout whose only mapped view is a ConstraintLayout root, and holds a LoginViewModel
 * reference without applying anything from it to the views. Dirty flags are guarded by the
 * instance lock, and executeBindings only clears them.
 */
package com.brameria.accounts.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public  class ActivityLoginWxBindingImpl extends ActivityLoginWxBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.support.constraint.ConstraintLayout boundRoot;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 so every bit is set, which makes hasPendingBindings report true before the
     * first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginWxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped (the root); the null includes and id tables mean no included layouts
        // and no id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.boundRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tag that let mapBindings find the root is cleared before setRootTag attaches this
        // binding to the root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public  void invalidateAll() {
         synchronized(this) {
                // Bit 1 (0x2) is the "null" entry of the flag mapping below, used to mark
                // everything dirty; requestRebind runs outside the lock.
                mDirtyFlags = 2L;
         }
        requestRebind();
    }
    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so -1, 1 and 2 all return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
          // Only variable id 1 is accepted; any other id returns false so the caller knows the
          // variable was not handled.
          if (1 == variableId) {
             setViewModel((com.brameria.accounts.ui.login.viewModel.LoginViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brameria.accounts.ui.login.viewModel.LoginViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected  void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock so a flag set concurrently waits for the
            // next pass; the read value is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
