/*
 * Supports the settings screen with three actions: asking the view to handle a version update,
 * opening the password screen, and logging out. getVersion loads version details from the server
 * into versionName and the plain fields below it, and shows a loading dialog while the request
 * runs. Logout here clears the stored user id, tokens, WeChat credentials and saved login account
 * and password. It then closes the main screen and opens WeChat login.
 */
package com.brameria.accounts.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.ui.login.WechatLoginActivity;
import com.brameria.accounts.ui.main.MainActivity;
import com.brameria.accounts.ui.mine.activity.ChangePasswordActivity;
import com.brameria.accounts.ui.mine.bean.VersionBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

public class SettingViewModel extends BaseViewModel {

    public ObservableField<String> versionName = new ObservableField<>("");

    /**
     * Set together by getVersion's success callback; they keep their defaults of 0 or null until a
     * non-null response arrives.
     */
    public int versionCode;
    public String createTime;
    public String versionContent;
    public String versionUrl;

    public int isUpdate; //是否强制跟新

    public UIChangeObservable uc = new UIChangeObservable();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand versionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping gives a change notification on every tap, because an ObservableBoolean
            // notifies only when its value changes.
            uc.versionUpdateObservable.set(!uc.versionUpdateObservable.get());
        }
    });

    public BindingCommand changePwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChangePasswordActivity.class);
        }
    });

    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only stored preferences are cleared here; the local bill and category tables are
            // left as they are.
            SharedPrefHelper.getInstance().setUserId(0L);
            SharedPrefHelper.getInstance().setToken("");
            SharedPrefHelper.getInstance().setWechatOpenid("");
            SharedPrefHelper.getInstance().setWechatAccessToken("");
            SharedPrefHelper.getInstance().setLoginAccount("");
            SharedPrefHelper.getInstance().setLoginPwd("");

            // MainActivity is finished through AppManager's activity stack, then the login screen
            // opens and this screen finishes, leaving login on top.
            AppManager.getAppManager().finishActivity(MainActivity.class);
            startActivity(WechatLoginActivity.class);
            finish();
        }
    });

    public class UIChangeObservable {
        public ObservableBoolean versionUpdateObservable = new ObservableBoolean(false);
    }

    /**
     * 获取版本信息
     */
    public void getVersion() {
        BaseRetrofitClient.getInstance().create(ApiService.class).getVersion(0, 5)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog as the request is subscribed; onComplete
                        // dismisses it.
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean model, List<VersionBean> list) {
                        // A null body leaves the previous version values in place.
                        if (model != null) {
                            versionName.set(model.getShowVersion());
                            versionCode = model.getCompareVersion();
                            createTime = model.getCreateTime();
                            versionContent = model.getContent();
                            versionUrl = model.getUrl();
                            isUpdate = model.getIsQz();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
