/*
 * Backs a password check screen that must pass before the phone number can be changed.
 * pwdTextChanged copies each edit into password and recomputes enabledConfirm. confirmCommand
 * rejects an empty password with a toast; otherwise it calls updateTelephoneByPassword. That
 * method sends only the MD5 hash of the password, and on success opens ChangeMobileActivity and
 * closes this screen.
 */
package com.brameria.accounts.ui.login.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.ui.mine.activity.ChangeMobileActivity;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseResponse;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 验证密码
 */

public class ValidatePwdModel extends BaseViewModel {

    /**
     * Starts as an empty string, so the confirm state stays disabled until the first text change
     * arrives.
     */
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableBoolean enabledConfirm = new ObservableBoolean();

    public ValidatePwdModel(@NonNull Application application) {
        super(application);
    }

    //确认按钮返回是否可点击
    public boolean getConfirmEnabled() {
        // TextUtils.isEmpty treats both null and "" as empty, so either gives false here.
        return !(TextUtils.isEmpty(password.get()));
    }

    //密码输入框监听
    public BindingCommand pwdTextChanged = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            password.set(s);
            // Computed after the set so it reflects the new text: "" gives false, "a" gives true.
            enabledConfirm.set(getConfirmEnabled());
        }
    });

    //确认按钮
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This check does not rely on enabledConfirm, so an empty password never reaches the
            // request.
            if (TextUtils.isEmpty(password.get())) {
                ToastUtils.showShort("请输入密码！");
                return;
            }
            updateTelephoneByPassword();
        }
    });

    //返回按钮
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //修改手机号
    public void updateTelephoneByPassword() {
        TreeMap<String, Object> map = new TreeMap<>();
        // Only the hash goes under key "pwd"; the plain text in password is never put in the map.
        map.put("pwd", Md5Utils.getMD5(password.get()));
        BaseRetrofitClient.getInstance().create(ApiService.class).updateTelephoneByPassword(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(BaseResponse model, List<BaseResponse> list) {
                        // The next screen is started before this one finishes, so the user lands
                        // on ChangeMobileActivity and not on the screen below.
                        startActivity(ChangeMobileActivity.class);
                        finish();
                    }
                });
    }
}
