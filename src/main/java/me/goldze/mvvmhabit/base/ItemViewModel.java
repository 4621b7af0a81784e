package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

/**
 * The view model of one list item. It keeps the screen's view model, through which items navigate.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
