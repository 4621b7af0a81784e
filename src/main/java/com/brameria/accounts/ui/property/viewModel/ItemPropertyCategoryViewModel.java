/*
 * Row view model for one PropertyCategoryBean in PropertyCategoryViewModel's list. It exposes the
 * icon and name for data binding, and on tap it uses isTop to open either an edit screen or a
 * deeper category list.
 */
package com.brameria.accounts.ui.property.viewModel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brameria.accounts.ui.property.activity.PropertyCategoryActivity;
import com.brameria.accounts.ui.property.activity.UpdatePropertyActivity;
import com.brameria.accounts.ui.property.bean.PropertyCategoryBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemPropertyCategoryViewModel extends ItemViewModel<PropertyCategoryViewModel> {

    /**
     * Both values are copied from the entity once, in the constructor; later changes to the entity
     * do not reach the bound views.
     */
    public ObservableField<String> picture = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");

    private PropertyCategoryBean entity;

    public ItemPropertyCategoryViewModel(@NonNull PropertyCategoryViewModel viewModel, PropertyCategoryBean entity) {
        super(viewModel);
        picture.set(entity.getIconUrl());
        name.set(entity.getName());
        this.entity = entity;
    }

    /**
     * 点击事件
     */
    public BindingCommand itemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An isTop of 1 opens UpdatePropertyActivity with the category's fields and isUpdate
            // 1. Any other value opens PropertyCategoryActivity one level deeper, with isUpdate 0.
            if (entity.getIsTop() == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("categoryId", entity.getId());
                bundle.putInt("createType", entity.getCreateType());
                bundle.putString("iconUrl", entity.getIconUrl());
                bundle.putInt("type", entity.getType());
                // Concatenation passes a null pname as the text "null" rather than as a null
                // value.
                bundle.putString("pname", entity.getPname() + "");
                bundle.putString("name", entity.getName());
                bundle.putInt("isUpdate", 1);
                viewModel.startActivity(UpdatePropertyActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                // This category's id goes under the key pid, the same name
                // PropertyCategoryViewModel sends as its query parameter to categoryList.
                bundle.putInt("pid", entity.getId());
                bundle.putString("name", entity.getName());
                bundle.putInt("isUpdate", 0);
                viewModel.startActivity(PropertyCategoryActivity.class, bundle);
            }
        }
    });
}
