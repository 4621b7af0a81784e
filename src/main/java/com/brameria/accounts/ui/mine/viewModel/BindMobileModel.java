/*
 * Backs a screen that binds a phone number to the account and resets the login password. Each
 * text-change command writes its field and recomputes the two enable flags. The code button asks
 * the server for an SMS code and, on success, starts a 60-second countdown that shows in smsText
 * and blocks new requests until it ends. Confirm checks that the two passwords match, then posts
 * the mobile, code, hashed password and stored WeChat openid. On success it clears the saved login
 * state and sends the user to the mobile login screen.
 */
package com.brameria.accounts.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.R;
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
import me.goldze.mvvmhabit.utils.TimeCountUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VerifyCheckUtils;

public class BindMobileModel extends BaseViewModel {
    //手机号码
    public ObservableField<String> mobile = new ObservableField<>("");
    // 验证码
    public ObservableField<String> code = new ObservableField<>("");
    // 新密码
    public ObservableField<String> newPwd = new ObservableField<>("");
    // 确认密码
    public ObservableField<String> confirmPwd = new ObservableField<>("");
    // 获取验证码按钮文本
    public ObservableField<String> smsText = new ObservableField<>(getApplication().getString(R.string.register_get_code));

    /**
     * True when every input is filled and the number is valid; password equality is not part of
     * it.
     */
    public ObservableBoolean enabledConfirm = new ObservableBoolean();

    /**
     * True when the mobile passes validation; it is set only from mobileChanged.
     */
    public ObservableBoolean enabledCode = new ObservableBoolean();

    public BindMobileModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Empty input short-circuits to false before the format check, so the validator never sees an
     * empty or null string.
     */
    public boolean getCodeEnabled() {
        if (TextUtils.isEmpty(mobile.get())) {
            return false;
        }
        if (VerifyCheckUtils.isMobilePhoneVerify(mobile.get())) {
            return true;
        }
        return false;
    }

    /**
     * Mobile presence and format are checked first, then the code and both password fields must be
     * non-empty. For example, a valid mobile and a filled code with an empty confirmPwd gives
     * false.
     */
    public boolean getConfirmEnabled() {
        if (TextUtils.isEmpty(mobile.get())) {
            return false;
        }
        if (!VerifyCheckUtils.isMobilePhoneVerify(mobile.get())) {
            return false;
        }
        if (TextUtils.isEmpty(code.get())) {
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

    /**
     * Mobile affects both flags, so both are recomputed here, while the other inputs only touch
     * enabledConfirm.
     */
    public BindingCommand mobileChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String o) {
            mobile.set(o);
            enabledCode.set(getCodeEnabled());
            enabledConfirm.set(getConfirmEnabled());
        }
    });

    public BindingCommand senSmsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Sends only while the button still shows the get-code text; while the countdown shows
            // "59s" and so on, taps do nothing.
            if (getApplication().getString(R.string.register_get_code).equals(smsText.get())) {
                userGetCaptcha();
            }
        }
    });
    public BindingCommand codeTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String o) {
            code.set(o);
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
            // Equality is checked here, not in getConfirmEnabled, so a mismatch still enables the
            // button and then shows a toast without any request.
            if (!confirmPwd.get().equals(newPwd.get())) {
                ToastUtils.showShort("两次密码输入不一致");
                return;
            }
            bindMobile();
        }
    });
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * 定时器
     */
    TimeCountUtil countUtil = new TimeCountUtil(60 * 1000, 1000, new TimeCountUtil.TimeCountCallback() {
        @Override
        public void start() {
            smsText.set(getApplication().getString(R.string.register_get_code));
        }

        @Override
        public void onFinish() {
            // Restores the get-code text so senSmsCommand accepts taps again; start does the same.
            smsText.set(getApplication().getString(R.string.register_get_code));
        }

        @Override
        public void onTick(long l) {
            // The timer runs 60 000 ms in 1 000 ms steps. Remaining millis become whole seconds,
            // so 59 000 shows "59s", and integer division makes 59 500 show "59s" too.
            smsText.set(l / 1000 + "s");
        }
    });

    /**
     * Builds the request in a TreeMap, so the keys go out sorted by name: code, mobile, password,
     * wxNum. The new password is sent only as its MD5 hash, and wxNum comes from the openid stored
     * in SharedPrefHelper.
     */
    public void bindMobile() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("code", code.get());
        treeMap.put("mobile", mobile.get());
        treeMap.put("password", Md5Utils.getMD5(newPwd.get()));
        treeMap.put("wxNum", SharedPrefHelper.getInstance().getWechatOpenid());
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .updateTelephone(toRequestBody(treeMap))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseReponse, List<BaseResponse> list) {
                        ToastUtils.showShort("绑定成功,请重新登录");

                        // Clears the stored user id, token, account, password and WeChat
                        // credentials, so no saved session from the old login remains.
                        SharedPrefHelper.getInstance().setUserId(0);
                        SharedPrefHelper.getInstance().setToken("");
                        SharedPrefHelper.getInstance().setLoginAccount("");
                        SharedPrefHelper.getInstance().setLoginPwd("");
                        SharedPrefHelper.getInstance().setWechatOpenid("");
                        SharedPrefHelper.getInstance().setWechatAccessToken("");

                        // Opens the login screen only when AppManager does not report it already
                        // present, which avoids a second instance; this screen then closes.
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

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the countdown so its callbacks stop writing smsText after the ViewModel is
        // cleared.
        countUtil.cancel();
    }

    /**
     * Requests an SMS code for the current mobile with the fixed type 3. The countdown starts only
     * in onSuccess, so a failed request leaves the button ready to retry.
     */
    public void userGetCaptcha() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("mobile", mobile.get());
        treeMap.put("type", 3);
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .sendMsg(treeMap)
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
                        countUtil.start();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
