/*
 * Abstract binding for the item_property_category layout. It exposes the layout's five views as
 * final fields and holds the ItemPropertyCategoryViewModel, while the concrete subclass supplies
 * setViewModel and the view updates. Every static inflate and bind factory resolves through
 * DataBindingUtil with R.layout.item_property_category, and the overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 */
package com.brameria.accounts.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.property.viewModel.ItemPropertyCategoryViewModel;

public abstract class ItemPropertyCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrows;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View line;
    @NonNull
    public final ConstraintLayout llAll;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ItemPropertyCategoryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. The views
     * arrive already found by the subclass's view-tree mapping.
     */
    protected ItemPropertyCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrows, ImageView ivIcon, View line, ConstraintLayout llAll, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrows = ivArrows;
        this.ivIcon = ivIcon;
        this.line = line;
        this.llAll = llAll;
        this.tvTitle = tvTitle;
    }

    /**
     * Left abstract so the implementation can store the model, mark its dirty bits and request a
     * rebind in one call.
     */
    public abstract void setViewModel(@Nullable ItemPropertyCategoryViewModel viewModel);

    @Nullable
    public ItemPropertyCategoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root as well as being returned
        // inside the binding.
        return DataBindingUtil.<ItemPropertyCategoryBinding>inflate(inflater, R.layout.item_property_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the root's layout parameters are not
        // resolved against any container.
        return DataBindingUtil.<ItemPropertyCategoryBinding>inflate(inflater, R.layout.item_property_category, null, false, bindingComponent);
    }
    public static ItemPropertyCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPropertyCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an item_property_category layout for the cast to hold.
        return (ItemPropertyCategoryBinding)bind(bindingComponent, view, R.layout.item_property_category);
    }
}
