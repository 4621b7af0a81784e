/*
 * Copies a configuration value fetched from the server to the system clipboard when the bound copy
 * command runs. The first call requests the "WX" config entry, caches it in wxNum and copies it in
 * the success callback. Later calls find the cache filled and copy it at once with no request. A
 * progress dialog is shown when the request is subscribed and dismissed when it completes.
 */
package com.brameria.accounts.ui.mine.viewModel;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AboutUsViewModel extends BaseViewModel {

    public AboutUsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Cached result of the config request. It stays null until the first successful fetch, and an
     * empty result counts as missing, so the next call fetches again.
     */
    private String wxNum;

    public BindingCommand copyChanged = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getConfig();
        }
    });

    public void getConfig() {
        // On a cache hit, copy immediately and return, so the network is used only until a
        // non-empty value has been stored.
        if (!TextUtils.isEmpty(wxNum)) {
            ClipboardManager cmb = (ClipboardManager) getApplication().getSystemService(getApplication().CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", wxNum);
            cmb.setPrimaryClip(mClipData);
            ToastUtils.showShort("复制成功");
            return;
        }
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .getConfig("WX")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onSuccess(String data, List<String> list) {
                        // Store the value before copying so the next command takes the cached
                        // branch above.
                        wxNum = data;
                        ClipboardManager cmb = (ClipboardManager) getApplication().getSystemService(getApplication().CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", wxNum);
                        cmb.setPrimaryClip(mClipData);
                        ToastUtils.showShort("复制成功");
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
