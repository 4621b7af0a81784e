/*
 * Backs a feedback form. onTextChanged stores the typed content and enables the submit button
 * whenever it is non-empty, and updatafeedback posts the content to the server. A progress dialog
 * covers the request. Once the server accepts it, a success toast is shown and the screen closes.
 */
package com.brameria.accounts.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

//意见反馈
public class FeedbackViewModel extends BaseViewModel {
    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Mirrors getConfirmEnabled and is refreshed on every text change.
     */
    public ObservableBoolean enabledConfirm = new ObservableBoolean();
    public ObservableField<String> text = new ObservableField<>("");

    /**
     * Any non-empty text counts, so a single space enables submitting.
     */
    public boolean getConfirmEnabled() {
        if (TextUtils.isEmpty(text.get())) {
            return false;
        }
        return true;
    }

    public BindingCommand onTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String o) {
            text.set(o);
            enabledConfirm.set(getConfirmEnabled());
        }
    });

    public BindingCommand updatafeedback = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks for emptiness again and shows a prompt toast, so empty text never reaches
            // feedback.
            if (TextUtils.isEmpty(text.get())){
                ToastUtils.showShort("请先输入提交内容");
                return;
            }
            feedback(text.get());
        }
    });

    /**
     * Puts the content in a TreeMap under the single key content and sends it through
     * toRequestBody. The dialog appears on subscribe and is dismissed in onComplete.
     */
    public void feedback(String content) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("content", content);
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .feedback(toRequestBody(treeMap))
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
                        // The screen closes only after the server reports success, so if the
                        // request fails the typed text stays for another try.
                        ToastUtils.showShort("提交成功");
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
