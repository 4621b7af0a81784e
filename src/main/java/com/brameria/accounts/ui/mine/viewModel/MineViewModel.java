/*
 * Backs the personal-centre screen: it shows the signed-in user's avatar and name, counts saved
 * bills, counts the distinct days that have bills, and loads version details from the server.
 * Counts come from the local account store for the user id held in SharedPrefHelper. Profile and
 * version data come from Retrofit calls, and their results land in observable fields bound to the
 * layout. Bus listeners registered in the constructor keep these fields current after bookkeeping,
 * login, profile edits and logout. Click commands either open other screens, sending the user to
 * login first when signed out, or flip a flag in uc that the view watches.
 */
package com.brameria.accounts.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.ui.home.activity.CategorySettingActivity;
import com.brameria.accounts.ui.login.WechatLoginActivity;
import com.brameria.accounts.ui.login.bean.UserInfoBean;
import com.brameria.accounts.ui.mine.activity.AboutUsActivity;
import com.brameria.accounts.ui.mine.activity.FeedbackActivity;
import com.brameria.accounts.ui.mine.activity.HelpActivity;
import com.brameria.accounts.ui.mine.activity.PersonalInfoActivity;
import com.brameria.accounts.ui.mine.activity.SetLanguageActivity;
import com.brameria.accounts.ui.mine.activity.SettingActivity;
import com.brameria.accounts.ui.mine.bean.VersionBean;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

public class MineViewModel extends BaseViewModel {

    //用户头像
    public ObservableField<String> headpicture = new ObservableField<>("");
    //用户昵称
    public ObservableField<String> nicename = new ObservableField<>("未登录");
    //记录笔数
    public ObservableField<String> number = new ObservableField<>("--");
    //使用天数
    public ObservableField<String> total = new ObservableField<>("--");
    //缓存大小
    public ObservableField<String> cacheSize = new ObservableField<>("0.0M");
    //版本号
    public ObservableField<String> versionName = new ObservableField<>("");

    /**
     * Holds the current user's bills from the last getAccountsNumber call; it is cleared and
     * refilled on every call, so it reflects only the latest load.
     */
    public List<AccountTable> mList = new ArrayList<>();

    /**
     * Set by getVersion's success callback together with the next four fields; all keep their
     * defaults (0 or null) until a response with a non-null body arrives.
     */
    public int versionCode;
    public String createTime;
    public String versionContent;
    public String versionUrl;

    public int isUpdate; //是否强制跟新

    /**
     * The view observes these flags. The commands flip them instead of setting true, so every tap
     * produces a change, because an ObservableBoolean only notifies when its value actually
     * differs.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public MineViewModel(@NonNull Application application) {
        super(application);
        // Listeners are registered here, with this instance as the owner passed to Messenger, so
        // bus refreshes can update the fields from construction on.
        registerRefresh();
    }

    /**
     * 注册rxbus刷新
     */
    public void registerRefresh() {
        //记账完成刷新
        Messenger.getDefault().register(this, MConstants.REFRESH_ACCOUNTS_TIME, true,
                table -> {
                    getAccountsNumber();
                }, AccountTable.class);
        //新增自定义类目刷新
        Messenger.getDefault().register(this, MConstants.REFRESH_ACCOUNTS_LIST, () -> {
            getAccountsNumber();
        });
        //修改用户信息刷新
        Messenger.getDefault().register(this, MConstants.REFRESH_PERSONAL_INFO, () -> {
            getUserInfo();
        });
        //账户同步完成刷新
        Messenger.getDefault().register(this, MConstants.REFRESH_lOGIN, () -> {
            getUserInfo();
            getAccountsNumber();
        });
        //用户登出刷新
        Messenger.getDefault().register(this, MConstants.REFRESH_lOGOUT, () -> {
            // Logout puts the header back to the defaults the fields start with. getAccountsNumber
            // then reloads using the user id now stored, which the personal screen's logout has
            // already set to 0 before sending this message.
            headpicture.set("");
            nicename.set("未登录");
            number.set("--");
            total.set("--");
            getAccountsNumber();
        });
    }

    /**
     * 初始化记账笔数和使用时间
     */
    public void getAccountsNumber() {
        // Clearing first keeps repeated refreshes from stacking duplicate bills into the list.
        mList.clear();
        mList.addAll(AccountsDaoUtils.getInstance().getAllAccountData(SharedPrefHelper.getInstance().getUserId()));
        //账单笔数
        number.set(mList.size() + "");
        //获取使用过几天即有几天生成了账单
        List<String> list = new ArrayList<>();
        // Collects distinct date values by linear search, so total is the number of different
        // dates among the bills. For example, bills dated A, A, B give number 3 and total 2, and
        // an empty store gives 0 for both.
        for (int i = 0;i< mList.size();i++){
            if (!list.contains(mList.get(i).getDate())){
                list.add(mList.get(i).getDate());
            }
        }
        total.set(list.size()+"");
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Without a stored token no request is made, so name and avatar keep their current values.
        if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) return;
        BaseRetrofitClient.getInstance().create(ApiService.class).getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean model, List<UserInfoBean> list) {
                        // A null body leaves the header fields unchanged.
                        if (model != null) {
                            headpicture.set(model.getHeaderUrl());
                            nicename.set(model.getUsername());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Closes the loading dialog once the stream completes.
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取版本信息
     */
    public void getVersion() {
        BaseRetrofitClient.getInstance().create(ApiService.class).getVersion(0, 5)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean model, List<VersionBean> list) {
                        if (model != null) {
                            versionName.set(model.getShowVersion());
                            // The version fields are copied as a group, so after a successful call
                            // they all describe the same server record.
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

    public BindingCommand feedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A stored user id of 0 is treated as signed out, the same value logout writes, so
            // feedback opens only after login.
            if (SharedPrefHelper.getInstance().getUserId() == 0) {
                startActivity(WechatLoginActivity.class);
                return;
            }
            startActivity(FeedbackActivity.class);
        }
    });

    public BindingCommand languageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SetLanguageActivity.class);
        }
    });

    public BindingCommand settingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SettingActivity.class);
        }
    });

    public BindingCommand categoryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This command judges login by the token rather than the user id; a non-empty token
            // opens category settings with key_type set to 1.
            if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {
                Bundle bundle = new Bundle();
                bundle.putInt("key_type", 1);
                startActivity(CategorySettingActivity.class, bundle);
            } else {
                startActivity(WechatLoginActivity.class);
            }
        }
    });

    public BindingCommand cacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the change matters here: each tap flips the flag, so the observing view runs
            // its cache action every time.
            uc.cacheObservable.set(!uc.cacheObservable.get());
        }
    });

    public BindingCommand inviteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.shareObservable.set(!uc.shareObservable.get());
        }
    });

    public BindingCommand evaluateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.evaluateObservable.set(!uc.evaluateObservable.get());
        }
    });

    public BindingCommand helpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(HelpActivity.class);
        }
    });

    public BindingCommand aboutUsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AboutUsActivity.class);
        }
    });

    public BindingCommand versionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipped on each tap so the view is notified and can act on versionCode,
            // versionContent, versionUrl and isUpdate loaded by getVersion.
            uc.versionUpdateObservable.set(!uc.versionUpdateObservable.get());
        }
    });

    public BindingCommand infoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same user-id-0 check as feedback: a signed-out user is sent to login instead of the
            // profile screen.
            if (SharedPrefHelper.getInstance().getUserId() == 0) {
                startActivity(WechatLoginActivity.class);
                return;
            }
            startActivity(PersonalInfoActivity.class);
        }
    });

    /**
     * Inner class, so each instance belongs to one MineViewModel; all four flags start false and
     * change only through the commands above.
     */
    public class UIChangeObservable {
        public ObservableBoolean versionUpdateObservable = new ObservableBoolean(false);
        public ObservableBoolean evaluateObservable = new ObservableBoolean(false);
        public ObservableBoolean shareObservable = new ObservableBoolean(false);
        public ObservableBoolean cacheObservable = new ObservableBoolean(false);
    }

}
