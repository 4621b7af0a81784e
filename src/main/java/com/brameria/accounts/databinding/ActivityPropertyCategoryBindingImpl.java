/*
 * Binds the property category screen's RecyclerView to a PropertyCategoryViewModel. setViewModel,
 * invalidateAll and changes to the model's observableList set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then reads the adapter, item binding and list from the model and passes
 * them to BindingRecyclerViewAdapters.setAdapter, setting a linear layout manager only on a full
 * invalidation. The list is registered under local field id 0, so its changes come back through
 * onFieldChange.
 */
package com.brameria.accounts.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.TitleBarView;
import com.brameria.accounts.ui.property.viewModel.ItemPropertyCategoryViewModel;
import com.brameria.accounts.ui.property.viewModel.PropertyCategoryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityPropertyCategoryBindingImpl extends ActivityPropertyCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar and the refresh layout are looked up by id. The root takes slot 0 and
        // the bound RecyclerView slot 1, giving the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.titlebar_view, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Pending-change bits, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ActivityPropertyCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPropertyCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the observable list registered under id 0.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (TitleBarView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPracticeProject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both write masks (0x4 and 0x7) include, so the next pass sets the
     * layout manager as well as the adapter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setViewModel((PropertyCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in mask 0x7 but not in 0x4, so a new model re-reads the adapter, item binding and
     * list and re-sets the adapter while keeping the existing layout manager. A null model leaves
     * all three null.
     */
    @Override
    public void setViewModel(@Nullable PropertyCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ItemPropertyCategoryViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for field id 0; other ids return false and cause no rebind.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ItemPropertyCategoryViewModel> ViewModelObservableList, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter viewModelAdapter = null;
        ItemBinding<ItemPropertyCategoryViewModel> viewModelItemBinding = null;
        PropertyCategoryViewModel viewModel = mViewModel;
        ObservableList<ItemPropertyCategoryViewModel> viewModelObservableList = null;

        // All three values are re-read together for any bit, so a list change also re-reads
        // adapter and itemBinding. When the model is null, updateRegistration receives null and
        // drops the listener on the previous list.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs before setAdapter in the same pass, and only on full invalidation, so later
            // model or list changes keep the manager already set.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvPracticeProject, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvPracticeProject, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
