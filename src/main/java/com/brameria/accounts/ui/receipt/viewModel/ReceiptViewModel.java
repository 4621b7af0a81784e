/*
 * Holds the user's receipt list and reloads it from the server, both on demand and whenever
 * REFRESH_RECEIPY_LIST is broadcast after an add, update or delete. Results replace the list
 * contents in place, and the view learns of changes through two observable flags that are toggled
 * rather than set. The add command opens the edit screen in add mode.
 */
package com.brameria.accounts.ui.receipt.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.ui.receipt.activity.EditReceiptActivity;
import com.brameria.accounts.ui.receipt.bean.ReceiptBean;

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
import me.goldze.mvvmhabit.utils.RxUtils;

public class ReceiptViewModel extends BaseViewModel {

    /**
     * The list object is kept and only its contents are replaced, so anything holding a reference
     * to it sees the new data after a reload.
     */
    public List<ReceiptBean> mList = new ArrayList<>();

    public ReceiptViewModel(@NonNull Application application) {
        super(application);
        registerRefresh();
    }
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Starts false and is never changed here.
     */
    public ObservableBoolean enableLoadMore = new ObservableBoolean(false);
    public class UIChangeObservable{
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false); //刷新完成
        public ObservableBoolean dataRefreshing = new ObservableBoolean(false); //数据刷新
    }
    public void registerRefresh(){
        Messenger.getDefault().register(this, MConstants.REFRESH_RECEIPY_LIST, new BindingAction() {
            @Override
            public void call() {
                // Reloads without a progress dialog, since the message arrives while another
                // screen is closing after a save or delete.
                getUserReceiptList(false);
            }
        });
    }
    public BindingCommand addCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Only the non-zero mode is passed, so the edit screen's id stays 0 and its fields
            // start empty.
            bundle.putInt("isUpdate",1);
            startActivity(EditReceiptActivity.class,bundle);
        }
    });
    public void getUserReceiptList(boolean showDialog){

        TreeMap<String, Object> map = new TreeMap<>();
        BaseRetrofitClient.getInstance().create(ApiService.class).userReceiptList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is optional here, but onComplete dismisses one in every case.
                        if (showDialog)showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<ReceiptBean>() {
                    @Override
                    public void onSuccess(ReceiptBean obj, List<ReceiptBean> list) {
                        // A null list from the server leaves mList empty rather than keeping old
                        // entries.
                        mList.clear();
                        if (list != null)mList.addAll(list);
                        // Toggling always changes the value, and ObservableBoolean notifies only
                        // when its value differs, so observers hear about every load; setting true
                        // each time would be missed after the first.
                        uc.dataRefreshing.set(!uc.dataRefreshing.get());
                    }
                    @Override
                    public void onComplete() {
                        // Toggled for the same reason, telling the view that a refresh attempt
                        // finished.
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        dismissDialog();
                    }
                });
    }
}
