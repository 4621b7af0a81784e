/*
 * Backs a screen that changes the account's phone number with an SMS code. Text-change commands
 * copy input into observable fields and recompute enabledConfirm. senSmsCommand validates the
 * number and requests a code; success starts a 60-second countdown whose label also acts as the
 * resend lock. confirmCommand repeats the validation with toasts and then submits code and number;
 * on success the stored login session is wiped, the mobile login screen is opened if not already
 * present, and this screen finishes.
 */
package com.brameria.accounts.ui.login.viewModel;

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
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;
import me.goldze.mvvmhabit.utils.TimeCountUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VerifyCheckUtils;

public class ChangeMobileModel  extends BaseViewModel {

    public ObservableField<String> mobilephone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Button label; while it holds its initial text a code may be requested, and the countdown
     * overwrites it with the remaining seconds.
     */
    public ObservableField<String> smsText = new ObservableField<>("获取验证码");
    //确认按钮是否可用
    public ObservableBoolean enabledConfirm = new ObservableBoolean();
    public ChangeMobileModel(@NonNull Application application) {
        super(application);
    }


    //是否能点击确认
    public boolean getConfirmEnabled() {
        // Checks run in the same order as confirmCommand, so button state and toasts agree; a
        // valid number with an empty code returns false at the third check.
        if (TextUtils.isEmpty(mobilephone.get())) {
            return false;
        } else if (!VerifyCheckUtils.isMobilePhoneVerify(mobilephone.get())) {
            return false;
        } else if (TextUtils.isEmpty(code.get())) {
            return false;
        }
        return true;
    }
    //手机号码输入框的监听
    public BindingCommand mobileTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String mobilephones) {
            // The field is set before recomputing because getConfirmEnabled reads it back.
            mobilephone.set(mobilephones);
            enabledConfirm.set(getConfirmEnabled());
        }
    });


    public BindingCommand smsTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String smsTexts) {
            // Stores the typed code, in the same order as the phone listener.
            code.set(smsTexts);
            enabledConfirm.set(getConfirmEnabled());
        }
    });

    //点击确认事件
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(mobilephone.get())) {
                ToastUtils.showShort("请输入手机号码！");
                return;
            }
            if (!VerifyCheckUtils.isMobilePhoneVerify(mobilephone.get())) {
                ToastUtils.showShort("手机号输入不正确！");
                return;
            }
            if (TextUtils.isEmpty(code.get())){
                ToastUtils.showShort("请输入验证码！");
                return;
            }
            // Reached only when all three checks pass; the request itself does no further
            // validation.
            updateTelephoneByCode();

        }
    });
    //返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    //发送验证码
    public BindingCommand senSmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //倒计时未结束时不重复发送
            if ("获取验证码".equals(smsText.get())) {
                // Reached only while the label still shows its initial text, so a running
                // countdown blocks a second request.
                if (TextUtils.isEmpty(mobilephone.get())) {
                    ToastUtils.showShort("请输入手机号！");
                    return;
                }
                if (!VerifyCheckUtils.isMobilePhoneVerify(mobilephone.get())) {
                    ToastUtils.showShort("手机号输入不正确！");
                    return;
                }
                userGetCaptcha();
            } else {
                // Any other label comes from onTick, so this branch covers a running countdown.
                ToastUtils.showShort("验证码发送中");
            }
        }
    });




    //验证码倒计时
    TimeCountUtil countUtil = new TimeCountUtil(60 * 1000, 1000, new TimeCountUtil.TimeCountCallback() {
        @Override
        public void start() {
            // Sets the initial label when the countdown starts; only onTick writes a different
            // value.
            smsText.set("获取验证码");
        }

        @Override
        public void onFinish() {
            smsText.set("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 59500 ms left gives 59500 / 1000 = 59 in the
            // remaining-seconds label.
            smsText.set("还剩" + millisUntilFinished / 1000 + "秒");
        }
    });

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown so no further ticks write smsText after the ViewModel is cleared.
        countUtil.cancel();
    }

    //获取验证码
    public void userGetCaptcha() {
        // TreeMap keeps the request keys sorted by name; the type value 2 is sent as given
        // alongside the number.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", mobilephone.get());
        params.put("type", 2);
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .sendMsg(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog opens on subscription and is closed in onComplete.
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onSuccess(Object data, List messages) {
                        // The countdown, and with it the resend lock, is started from onSuccess,
                        // after the server has answered the send request.
                        countUtil.start();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }



    //更新手机号
    public void updateTelephoneByCode(){
        // The two inputs checked by confirmCommand are sent as a plain map, with no progress
        // dialog.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("code", code.get());
        params.put("telephone", mobilephone.get());
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .updateTelephoneByCode(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data, List<BaseResponse> messages) {
                        ToastUtils.showShort("修改成功");
                        //退出登录
                        SharedPrefHelper.getInstance().setUserId(0L);
                        SharedPrefHelper.getInstance().setToken("");
                        SharedPrefHelper.getInstance().setLoginAccount("");
                        SharedPrefHelper.getInstance().setLoginPwd("");
                        SharedPrefHelper.getInstance().setWechatOpenid("");
                        SharedPrefHelper.getInstance().setWechatAccessToken("");
                        // The login screen is started only when AppManager reports no existing
                        // instance, so an existing one is not duplicated.
                        if (!AppManager.getAppManager().isActivity(MobileLoginActivity.class)) {
                            //跳转到登录页面
                            startActivity(MobileLoginActivity.class);
                        }

                        // This screen closes whether or not a login screen was opened.
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
