/*
 * Backs the detail screen of one property, identified by id. selectProperty loads it, copying its
 * fields into plain fields and observables and refilling mList with its log entries.
 * updateProperty sends those stored fields back with a new price, and deleteProperty removes it. A
 * REFRESH_PROPERTY_LIST message, registered in the constructor, calls finish; both update and
 * delete send that message on success.
 */
package com.brameria.accounts.ui.property.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.ui.property.activity.UpdatePropertyActivity;
import com.brameria.accounts.ui.property.bean.LogListBean;
import com.brameria.accounts.ui.property.bean.PropertyDetailResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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

public class PropertyDetailViewModel extends BaseViewModel {
    public PropertyDetailViewModel(@NonNull Application application) {
        super(application);
        // Registering in the constructor means the listener exists before any request. Because
        // updateProperty sends the same message on success, a successful update also ends this
        // screen.
        registerRefresh();
    }

    /**
     * createType, categoryId, type, code and pname are filled by selectProperty and read back by
     * updateProperty and editCommand. Until a load succeeds they keep Java defaults, 0 or null.
     */
    public int createType;
    public int categoryId;
    public int type;
    public String code;
    public String pname;
    /**
     * Must be set before any request; it is the only key that selectProperty and deleteProperty
     * send.
     */
    public int id;
    /**
     * Kept only so it can be sent back in updateProperty and passed on by editCommand; nothing in
     * this class exposes it to binding.
     */
    private String remark;
    /**
     * Holds the same value as icon. updateProperty sends this field, while editCommand passes
     * icon.get().
     */
    public String iconUrl;

    public ObservableField<String> icon = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");

    /**
     * The same list instance is cleared and refilled on each load, so anything holding a reference
     * sees the new entries. uc.adapterRefreshing tells it when to redraw.
     */
    public List<LogListBean> mList = new ArrayList<>();

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean adapterRefreshing = new ObservableBoolean(false);
    }

    public void registerRefresh() {
        // The receiver is registered with this view model as its token, so one registration exists
        // per instance.
        Messenger.getDefault().register(this, MConstants.REFRESH_PROPERTY_LIST, new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    public void selectProperty() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", id);
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .selectProperty(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<PropertyDetailResponse>() {
                    @Override
                    public void onSuccess(PropertyDetailResponse response, List<PropertyDetailResponse> list) {
                        // A null response leaves every field and the log list exactly as they
                        // were.
                        if (response != null) {
                            createType = response.getCreateType();
                            categoryId = response.getCategoryId();
                            type = response.getType();
                            code = response.getCode();
                            pname = response.getPname();
                            icon.set(response.getIconUrl());
                            iconUrl = response.getIconUrl();
                            name.set(response.getName());
                            remark = response.getRemark();
                            // The displayed price is the formatted text. updateProperty does not
                            // send it back; it sends its money argument.
                            price.set(NumberUtils.formatDecimals(response.getPrice()));
                            mList.clear();
                            // addAll rejects null, so the response's log list must be non-null
                            // whenever the response itself is.
                            mList.addAll(response.getLogList());
                            // Flipped rather than set, for the same reason as a refresh flag:
                            // ObservableBoolean notifies only on a change of value.
                            uc.adapterRefreshing.set(!uc.adapterRefreshing.get());
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public void deleteProperty() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", id);
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .deleteProperty(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onSuccess(Object o, List list) {
                        // The broadcast goes out before finish, so other registered screens can
                        // reload. This instance's own registration, if it receives the message,
                        // also calls finish.
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_PROPERTY_LIST);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * money is sent exactly as given, without parsing. name comes from the observable, and every
     * other field holds what the last selectProperty stored. The map goes out as a request body
     * through toRequestBody, while select and delete pass their map directly.
     */
    public void updateProperty(String money) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("categoryId", categoryId);
        map.put("code", code);
        map.put("createType", createType);
        map.put("iconUrl", iconUrl);
        map.put("id", id);
        map.put("name", name.get());
        map.put("pname", pname);
        map.put("price", money);
        map.put("remark", remark);
        map.put("type", type);
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .updateProperty(toRequestBody(map))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onSuccess(Object o, List list) {
                        // On success only the refresh message is sent; this screen closes through
                        // the listener registered in registerRefresh.
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_PROPERTY_LIST);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 编辑
     */
    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putInt("categoryId", categoryId);
            bundle.putString("code", code);
            bundle.putInt("createType", createType);
            bundle.putString("iconUrl", icon.get());
            bundle.putInt("type", type);
            bundle.putString("pname", pname);
            bundle.putString("name", name.get());
            // This passes the displayed, already-formatted price text, not a raw number.
            bundle.putString("money", price.get());
            bundle.putString("remark", remark);
            startActivity(UpdatePropertyActivity.class, bundle);
        }
    });
    /**
     * 删除
     */
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The delete request starts as soon as the command fires, with no confirmation step in
            // this class.
            deleteProperty();
        }
    });
}
