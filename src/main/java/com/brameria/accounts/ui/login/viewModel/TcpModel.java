/*
 * Holds one observable text string, initially empty, for a data-bound screen. It has no other
 * state or logic.
 */
package com.brameria.accounts.ui.login.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TcpModel extends BaseViewModel {

    public ObservableField<String> text = new ObservableField<String>("");

    public TcpModel(@NonNull Application application) {
        super(application);
    }
}
