/*
 * Backs the receipt detail screen: it holds the shown fields, deletes the receipt by id, and opens
 * the edit screen in update mode with the current values. It registers for REFRESH_RECEIPY_LIST at
 * construction and closes itself when that message arrives, so after a successful edit the stale
 * detail page goes away and the user returns to the list, which reloads on the same message.
 */
package com.brameria.accounts.ui.receipt.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.ui.receipt.activity.EditReceiptActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class ReceiptDetailViewModel extends BaseViewModel {
    /**
     * Set by the activity from the extras; 0 if none was given.
     */
    public int id ;
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> tax = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> bankName = new ObservableField<>("");
    public ObservableField<String> account = new ObservableField<>("");

    public ReceiptDetailViewModel(@NonNull Application application) {
        super(application);
        // Registering in the constructor makes the listener active before any edit can be started
        // from this page.
        registerRefresh();
    }
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            deleteReceipt();
        }
    });

    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every field is passed so the edit form opens pre-filled; empty optional values are
            // skipped by the edit activity and keep their defaults.
            Bundle bundle = new Bundle();
            bundle.putInt("id",id);
            // 0 puts the edit screen into update mode, giving it the update title and the update
            // request.
            bundle.putInt("isUpdate",0);
            bundle.putString("tax",tax.get());
            bundle.putString("name",name.get());
            bundle.putString("address",address.get());
            bundle.putString("phoneNumber",phoneNumber.get());
            bundle.putString("bankName",bankName.get());
            bundle.putString("account",account.get());
            startActivity(EditReceiptActivity.class,bundle);
        }
    });

    public void registerRefresh(){
        Messenger.getDefault().register(this, MConstants.REFRESH_RECEIPY_LIST, new BindingAction() {
            @Override
            public void call() {
                // Any refresh closes this page, whether it follows an edit or this page's own
                // delete.
                finish();
            }
        });
    }

    public void deleteReceipt(){
        TreeMap<String, Object> map = new TreeMap<>();
        // Only the id is sent, and the map is passed as it is rather than converted to a request
        // body as the add and update calls do.
        map.put("id",id);
        BaseRetrofitClient.getInstance().create(ApiService.class).deleteReceipt(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onSuccess(Object obj, List list) {
                        // Tells the list to reload before this screen closes.
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_RECEIPY_LIST);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
