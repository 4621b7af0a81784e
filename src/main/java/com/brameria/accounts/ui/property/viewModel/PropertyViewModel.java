/*
 * Backs the property list screen: it fetches the user's property summary, exposes the totals as
 * observable strings and the entries in mList, and deletes entries. Each fetch clears mList and
 * refills it, then toggles dataRefreshing so the view can redraw. It toggles finishRefreshing when
 * the request completes. A delete leaves mList alone. On success it posts REFRESH_PROPERTY_LIST,
 * and the registration made in the constructor turns that message into a fresh
 * getUserPropertyList(false) call.
 */
package com.brameria.accounts.ui.property.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.ui.property.activity.PropertyCategoryActivity;
import com.brameria.accounts.ui.property.bean.PropertyResponse;
import com.brameria.accounts.ui.property.bean.UserPropertyBean;


import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.NumberUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

public class PropertyViewModel extends BaseViewModel {

    /**
     * Filled in place by getUserPropertyList, so whoever holds this reference sees new entries
     * without being handed a new list. It stays empty until the first successful fetch.
     */
    public List<UserPropertyBean> mList=new ArrayList<>();
    public ObservableField<String> balance = new ObservableField<>("");
    public ObservableField<String> property = new ObservableField<>("");
    public ObservableField<String> liabilities = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The flags are toggled rather than set to true, because ObservableBoolean only notifies
     * listeners when its value actually changes. Watchers must therefore react to any change, not
     * to a particular value.
     */
    public class UIChangeObservable {
        //刷新
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //数据刷新
        public ObservableBoolean dataRefreshing = new ObservableBoolean(false);
    }

    public PropertyViewModel(@NonNull Application application) {
        super(application);
        // Registered at construction, so refresh messages sent from this or other screens reach
        // this instance for its whole life.
        registerRefresh();
    }

    public void registerRefresh() {
        Messenger.getDefault().register(this, MConstants.REFRESH_PROPERTY_LIST, new BindingAction() {
            @Override
            public void call() {
                getUserPropertyList(false);
            }
        });
    }


    public BindingCommand addCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(PropertyCategoryActivity.class);
        }
    });


    /**
     * isDialog only decides whether a loading dialog is shown on subscribe; dismissDialog runs on
     * completion in either case. The request sends an empty parameter map.
     */
    public void getUserPropertyList(boolean isDialog) {
        TreeMap<String, Object> param = new TreeMap<>();
       BaseRetrofitClient.getInstance().create(ApiService.class).userPropertyList(param)
               .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
               .compose(RxUtils.schedulersTransformer())
               .doOnSubscribe(disposable -> {
                   if (isDialog)
                       showDialog();

               })
               .subscribe(new ApiDisposableObserver<PropertyResponse>() {
                   @Override
                   public void onSuccess(PropertyResponse data, List<PropertyResponse> list) {
                       // Cleared before the null check, so a response without data leaves the list
                       // empty instead of showing stale entries.
                       mList.clear();
                       if (data != null) {
                           // Balance is getZichan() minus getFuzhai(). For example, 500 and 200
                           // give 300, which is then formatted by NumberUtils.formatDecimals.
                           balance.set(NumberUtils.formatDecimals(data.getZichan() - data.getFuzhai()));
                           property.set(NumberUtils.formatDecimals(data.getZichan()));
                           liabilities.set(NumberUtils.formatDecimals(data.getFuzhai()));
                       if(data.getUserPropertyList()!=null)
                           mList.addAll(data.getUserPropertyList());
                       }

                       uc.dataRefreshing.set(!uc.dataRefreshing.get());
                   }

                   @Override
                   public void onComplete() {
                       // Toggled in onComplete rather than onSuccess, so the refresh indicator is
                       // released once the stream finishes.
                       uc.finishRefreshing.set(!uc.finishRefreshing.get());
               dismissDialog();

                   }
               });
    }


    /**
     * The id is passed as a plain parameter map, not through toRequestBody. The entry is not
     * removed locally; the list reloads through the Messenger broadcast instead.
     */
    public void deleteProperty(int propertyId){
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("id", propertyId);
        BaseRetrofitClient.getInstance().create(ApiService.class).deleteProperty(param)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new ApiDisposableObserver<PropertyResponse>() {
                    @Override
                    public void onSuccess(PropertyResponse data, List<PropertyResponse> list) {
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_PROPERTY_LIST);


                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();

                    }
                });

    }


}
