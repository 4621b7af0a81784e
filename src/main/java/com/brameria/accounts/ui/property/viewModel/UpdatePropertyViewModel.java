/*
 * Holds the form state for creating or editing one property and sends it to the server.
 * Text-change commands copy the typed name and amount into observable fields and recompute
 * enabledSave after each keystroke. The plain public fields carry values the hosting screen
 * assigns before saving, and saveCommand uses isUpdate to choose between the update request and
 * the add request. On success, either request broadcasts REFRESH_PROPERTY_LIST so the list view
 * model reloads, and then closes the screen.
 */
package com.brameria.accounts.ui.property.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;


import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class UpdatePropertyViewModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> moneyText = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Recomputed only by the name and amount commands; edits to remark or code do not affect it.
     */
    public ObservableBoolean enabledSave = new ObservableBoolean();
    public String iconUrl;
    public int id;
    /**
     * The existing price, which updateProperty sends when moneyText is left empty.
     */
    public String money;
    public String pname;
    public int categoryId;
    public int type;
    public int createType;
    public int isUpdate;

    public UpdatePropertyViewModel(@NonNull Application application) {
        super(application);

    }

    public BindingCommand nameTextChanged = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            name.set(s);
            enabledSave.set(getSaveEnabled());

        }
    });

    public BindingCommand moneyTextChanged = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            moneyText.set(s);
            enabledSave.set(getSaveEnabled());
        }
    });


    /**
     * Requires a non-empty name and an amount that parses as a nonzero double. "12.5" passes.
     * "0.00" parses to 0 and fails. "abc" throws NumberFormatException and fails. Negative amounts
     * such as "-3" pass.
     */
    public boolean getSaveEnabled() {
        if (TextUtils.isEmpty(name.get()))
            return false;
        if (TextUtils.isEmpty(moneyText.get()))
            return false;
        try {
            if (Double.parseDouble(moneyText.get()) == 0)
                return false;
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An isUpdate of 0 sends the update request with the existing id; any other value
            // creates a new entry.
            if (isUpdate == 0)
                updateProperty();
            else
                addProperty();
        }
    });

    /**
     * Sends every field, including id, as a request body built by toRequestBody from the
     * key-sorted TreeMap.
     */
    public void updateProperty() {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("categoryId", categoryId);
        param.put("code", code.get());
        param.put("createType", createType);
        param.put("iconUrl", iconUrl);
        param.put("id", id);
        param.put("name", name.get());
        param.put("pname", pname);
        // An empty amount falls back to money, so the stored price is sent instead of a blank
        // value.
        if (TextUtils.isEmpty(moneyText.get())) {
            param.put("price", money);
        } else {
            param.put("price", moneyText.get());
        }
        param.put("remark", remark.get());
        param.put("type", type);

        BaseRetrofitClient.getInstance().create(ApiService.class).updateProperty(toRequestBody(param))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onSuccess(Object data, List list) {
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_PROPERTY_LIST);
                        // The broadcast goes out before finish(), so the list view model starts
                        // reloading while this screen closes.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();

                    }
                });


    }


    /**
     * Takes the same fields as updateProperty except id. The price is always the typed text, with
     * no fallback to money.
     */
    public void addProperty() {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("categoryId", categoryId);
        param.put("code", code.get());
        param.put("createType", createType);
        param.put("iconUrl", iconUrl);
        param.put("name", name.get());
        param.put("pname", pname);
        param.put("price", moneyText.get());
        param.put("remark", remark.get());
        param.put("type", type);
        BaseRetrofitClient.getInstance().create(ApiService.class).addProperty(toRequestBody(param))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onSuccess(Object data, List list) {
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_PROPERTY_LIST);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();

                    }
                });


    }
}
