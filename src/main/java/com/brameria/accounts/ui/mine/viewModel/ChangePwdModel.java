/*
 * Backs a change-password screen with old, new and confirm fields. Each change command stores its
 * text and recomputes enabledConfirm, which needs all three fields non-empty. Confirm checks again
 * that the new and confirm fields are filled and equal, then sends MD5 hashes of the new and old
 * passwords. On success it wipes the saved login state and routes the user to the mobile login
 * screen.
 */
package com.brameria.accounts.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.ui.login.activity.MobileLoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseResponse;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePwdModel extends BaseViewModel {
    // 旧密码
    public ObservableField<String> oldPwd = new ObservableField<>("");
    // 新密码
    public ObservableField<String> newPwd = new ObservableField<>("");
    // 确认密码
    public ObservableField<String> confirmPwd = new ObservableField<>("");

    /**
     * Only says that all three fields have text; it does not require new and confirm to match.
     */
    public ObservableBoolean enabledConfirm = new ObservableBoolean();

    public ChangePwdModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Checks each field in order and returns false at the first empty one; null counts as empty
     * through TextUtils.isEmpty.
     */
    public boolean getConfirmEnabled() {
        if (TextUtils.isEmpty(oldPwd.get())) {
            return false;
        }
        if (TextUtils.isEmpty(newPwd.get())) {
            return false;
        }
        if (TextUtils.isEmpty(confirmPwd.get())) {
            return false;
        }
        return true;
    }

    public BindingCommand oldPwdChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String o) {
            oldPwd.set(o);
            enabledConfirm.set(getConfirmEnabled());
        }
    });
    public BindingCommand newPwdChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String o) {
            newPwd.set(o);
            enabledConfirm.set(getConfirmEnabled());
        }
    });
    public BindingCommand confirmPwdChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String o) {
            confirmPwd.set(o);
            enabledConfirm.set(getConfirmEnabled());
        }
    });
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Returns silently on an empty confirm or new field, with no toast. oldPwd is checked
            // only through getConfirmEnabled, not here.
            if (TextUtils.isEmpty(confirmPwd.get())) {
                return;
            }
            if (TextUtils.isEmpty(newPwd.get())) {
                return;
            }
            // A mismatch shows a toast and stops before any request, so "abc" against "abd" never
            // reaches updatePassword.
            if (!confirmPwd.get().equals(newPwd.get())) {
                ToastUtils.showShort("两次密码输入不一致");
                return;
            }

            updatePassword();
        }
    });
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Both passwords are hashed with Md5Utils before they go into the map, under the keys newpwd
     * and oldpwd. The map is passed to the API as it is, not through toRequestBody.
     */
    public void updatePassword() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("newpwd", Md5Utils.getMD5(newPwd.get()));
        treeMap.put("oldpwd", Md5Utils.getMD5(oldPwd.get()));
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .updatePassword(treeMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the progress dialog as soon as the request is subscribed;
                        // onComplete dismisses it.
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse, List<BaseResponse> list) {
                        ToastUtils.showShort("修改密码成功,请重新登录");

                        // Resets the user id to 0 and empties the token, account, password and
                        // WeChat fields, so no saved session remains.
                        SharedPrefHelper.getInstance().setUserId(0);
                        SharedPrefHelper.getInstance().setToken("");
                        SharedPrefHelper.getInstance().setLoginAccount("");
                        SharedPrefHelper.getInstance().setLoginPwd("");
                        SharedPrefHelper.getInstance().setWechatOpenid("");
                        SharedPrefHelper.getInstance().setWechatAccessToken("");

                        // Starts MobileLoginActivity only when AppManager does not report one
                        // already, then closes this screen.
                        if (!AppManager.getAppManager().isActivity(MobileLoginActivity.class)) {
                            startActivity(MobileLoginActivity.class);
                        }
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
