/*
 * Drives the registration screen, with bound fields for the phone, the SMS code, the new password
 * and its confirmation, plus a terms checkbox. Every edit recomputes two flags: enabledCode needs
 * only a valid phone, while enabledRegister also needs a code, both passwords and a checked box.
 * Sending a code starts a 60-second countdown shown in smsText, and that label also acts as a
 * guard, since a new code is requested only while it shows the default text. Registering sends the
 * phone, the code and the MD5 of the password, then closes the screen.
 */
package com.brameria.accounts.ui.login.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.ui.login.activity.TCPActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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
import me.goldze.mvvmhabit.utils.TimeCountUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VerifyCheckUtils;

public class RegisterViewModel extends BaseViewModel {

    public ObservableField<String> mobile = new ObservableField<String>("");
    public ObservableField<String> code = new ObservableField<String>("");
    public ObservableField<String> newPwd = new ObservableField<String>("");
    public ObservableField<String> confirmPwd = new ObservableField<String>("");
    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application here. The label starts as the default get-code text.
     */
    public ObservableField<String> smsText = new ObservableField<String>(getApplication().getString(R.string.register_get_code));
    public ObservableBoolean enabledCode = new ObservableBoolean();
    public ObservableBoolean enabledRegister = new ObservableBoolean();
    /**
     * Starts unchecked, so registration stays disabled until the terms are toggled on.
     */
    public ObservableBoolean isCheckTcp = new ObservableBoolean(false);

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand mobileChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            mobile.set(s);
            enabledCode.set(getCodeEnabled());
            enabledRegister.set(getRegisterEnabled());
        }
    });

    /**
     * Returns true only for a non-empty phone that passes the mobile check.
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

    public BindingCommand senSmsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // During the countdown the label reads something like "59s", so a tap fails this
            // comparison and no second code is sent.
            if (getApplication().getString(R.string.register_get_code).equals(smsText.get())) {
                userGetCaptcha();
            }
        }
    });

    public void userGetCaptcha() {

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", mobile.get());
        params.put("type", 1);

        BaseRetrofitClient.getInstance().create(ApiService.class)
                .sendMsg(params)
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
                    public void onSuccess(Object entity, List source) {
                        // The countdown starts only after the server accepts the request. A failed
                        // request leaves the label unchanged, so the user can try again.
                        countUtil.start();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    public BindingCommand codeTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            code.set(s);
            enabledRegister.set(getRegisterEnabled());
        }
    });
    public BindingCommand newPwdChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            newPwd.set(s);
            enabledRegister.set(getRegisterEnabled());
        }
    });
    public BindingCommand confirmPwdChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            confirmPwd.set(s);
            enabledRegister.set(getRegisterEnabled());
        }
    });

    /**
     * Every field must be filled, the phone must pass the mobile check, and the terms must be
     * checked. A filled form with the terms unchecked gives false. Matching passwords are checked
     * later, in confirmCommand, not here.
     */
    public boolean getRegisterEnabled() {
        if (TextUtils.isEmpty(mobile.get())) {
            return false;
        } else if (!VerifyCheckUtils.isMobilePhoneVerify(mobile.get())) {
            return false;
        } else if (TextUtils.isEmpty(code.get())) {
            return false;
        } else if (TextUtils.isEmpty(newPwd.get())) {
            return false;
        } else if (TextUtils.isEmpty(confirmPwd.get())) {
            return false;
        } else if (!isCheckTcp.get()) {
            return false;
        }
        return true;
    }


    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A mismatch stops here with a toast, before any request is sent.
            if (!confirmPwd.get().equals(newPwd.get())) {
                ToastUtils.showShort("两次密码输入不一致");
                return;
            }
            userRegister();
        }
    });

    public void userRegister() {

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", mobile.get());
        // Only the MD5 digest of the new password is sent.
        params.put("password", Md5Utils.getMD5(newPwd.get()));
        params.put("code", code.get());

        BaseRetrofitClient.getInstance().create(ApiService.class)
                .register(toRequestBody(params))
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
                    public void onSuccess(BaseResponse entity, List<BaseResponse> source) {
                        ToastUtils.showShort(getApplication().getString(R.string.register_successfully));
                        // Success only shows a toast and closes the screen; the user is not logged
                        // in.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Counts down 60000 ms with a tick every 1000 ms. Each tick shows the whole seconds left by
     * integer division, so 42500 ms becomes "42s". Both start and onFinish restore the default
     * label, which lets senSmsCommand send again.
     */
    TimeCountUtil countUtil = new TimeCountUtil(60000L, 1000L, new TimeCountUtil.TimeCountCallback() {
        @Override
        public void start() {
            smsText.set(getApplication().getString(R.string.register_get_code));
        }

        @Override
        public void onFinish() {
            smsText.set(getApplication().getString(R.string.register_get_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            smsText.set(millisUntilFinished / 1000L + "s");
        }
    });

    public BindingCommand tcpCheckCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips the terms flag and recomputes the register button, because the flag is one of
            // its conditions.
            isCheckTcp.set(!isCheckTcp.get());
            enabledRegister.set(getRegisterEnabled());
        }
    });

    public BindingCommand tcpCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(TCPActivity.class);
        }
    });

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the countdown so its callbacks stop writing to smsText after the ViewModel is
        // cleared.
        countUtil.cancel();
    }
}
