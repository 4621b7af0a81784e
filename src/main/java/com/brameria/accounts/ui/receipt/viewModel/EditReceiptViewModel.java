/*
 * Holds the fields of a receipt form, validates them when the save command runs, and sends either
 * an update or an add request depending on the mode flag set by the activity. Both requests send
 * the same seven fields, show a progress dialog on subscribe, and on success broadcast
 * REFRESH_RECEIPY_LIST and close the screen; that broadcast makes the list screen reload and an
 * open detail screen close.
 */
package com.brameria.accounts.ui.receipt.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;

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
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EditReceiptViewModel extends BaseViewModel {

    /**
     * isUpdate is 0 for editing an existing receipt and non-zero for adding; id stays 0 when the
     * screen was opened to add.
     */
    public int isUpdate,id;


    /**
     * Each field starts as an empty string, but the activity may set name and tax to null when the
     * extras lack them.
     */
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> tax = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> bankName = new ObservableField<>("");
    public ObservableField<String> account = new ObservableField<>("");

    public EditReceiptViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Checks run in order and stop at the first failure with a toast: name present, tax present,
     * tax at least 15 characters.
     */
    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(name.get())){
                ToastUtils.showShort("请输入公司名称");
                return;
            }
            if (TextUtils.isEmpty(tax.get())){
                ToastUtils.showShort("请输入税号");
                return;
            }
            // isEmpty above already rejected null, so calling length is safe here; a 14-character
            // tax number is rejected and a 15-character one passes, and no upper bound or
            // character check is made.
            if (tax.get().length()<15){
                ToastUtils.showShort("税号输入不正确");
                return;
            }
            if (isUpdate == 0){
                updateReceipt();
            }else {
                addReceipt();
            }
        }
    });
    public void updateReceipt(){
        // Keys use the server's names, so the account field goes out as bankNum and the phone
        // number as telephone; the TreeMap keeps them in sorted key order.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("address", address.get());
        map.put("bankName", bankName.get());
        map.put("bankNum", account.get());
        map.put("name", name.get());
        map.put("id", id);
        map.put("taxNum", tax.get());
        map.put("telephone", phoneNumber.get());
        BaseRetrofitClient.getInstance().create(ApiService.class).updateReceipt(toRequestBody(map))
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
                        // Broadcasts the refresh message so the receipt list reloads and an open
                        // detail screen closes, then closes this screen.
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_RECEIPY_LIST);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        // Dismisses the dialog opened in doOnSubscribe once the request completes.
                        dismissDialog();
                    }
                });
    }
    public void addReceipt(){
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("address", address.get());
        map.put("bankName", bankName.get());
        map.put("bankNum", account.get());
        map.put("name", name.get());
        // For a new receipt id is still 0 here and is sent the same way as in an update.
        map.put("id", id);
        map.put("taxNum", tax.get());
        map.put("telephone", phoneNumber.get());
        BaseRetrofitClient.getInstance().create(ApiService.class).addReceipt(toRequestBody(map))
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
