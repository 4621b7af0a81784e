/*
 * Drives the personal-information screen: it fetches the profile from the server, shows it in
 * bound fields, and sends edits to avatar, nickname and sex back through an update call. An avatar
 * change uploads the image first and then calls update. A successful update broadcasts
 * REFRESH_PERSONAL_INFO, which this class also listens for, so the fields reload from the server
 * after each save. Taps on editable rows flip flags in uc for the view to open dialogs. Logout
 * wipes local categories and bills, restores default categories, clears stored credentials,
 * notifies other screens and returns to the main screen.
 */
package com.brameria.accounts.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.dao.CategoryDaoUtils;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.framework.utils.LocalImageUtils;
import com.brameria.accounts.ui.login.bean.UserInfoBean;
import com.brameria.accounts.ui.main.MainActivity;
import com.brameria.accounts.ui.mine.activity.BindMobileActivity;
import com.brameria.accounts.ui.mine.activity.ChangePasswordActivity;
import com.brameria.accounts.wxapi.ShareHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseResponse;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

public class PersonalViewModel extends BaseViewModel {

    public ObservableField<String> avatar = new ObservableField<>("");
    public ObservableField<String> uid = new ObservableField<>("");
    public ObservableField<String> nicename = new ObservableField<>("");
    public ObservableField<String> sexText = new ObservableField<>("");
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> wechat = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Raw mobile number from the last profile load. It stays null until getUserInfo succeeds, and
     * it decides whether the phone row binds a number or changes one.
     */
    private String mobile;

    public PersonalViewModel(@NonNull Application application) {
        super(application);
        registerRefresh();
        // uid is read once here from stored preferences and is not refreshed by later profile
        // loads.
        uid.set( SharedPrefHelper.getInstance().getUserId() + "");
    }

    public void registerRefresh() {
        Messenger.getDefault().register(this, MConstants.REFRESH_PERSONAL_INFO, () -> {
            getUserInfo();
        });
    }

    /**
     * Unlike the mine screen, this request is sent even when no token is stored.
     */
    public void getUserInfo() {
        BaseRetrofitClient.getInstance().create(ApiService.class).getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean model, List<UserInfoBean> list) {
                        if (model != null) {
                            mobile = model.getMobile();
                            avatar.set(model.getHeaderUrl());
                            nicename.set(model.getUsername());
                            phoneNumber.set(model.getMobile());
                            // Only sex code 1 shows the man label, and any other code shows the
                            // woman label. updateUser reverses this by comparing the label text.
                            if (model.getSex() == 1) {
                                sexText.set(getApplication().getString(R.string.man));
                            } else {
                                sexText.set(getApplication().getString(R.string.woman));
                            }
                            wechat.set(model.getWxName());
                            // Flipped after every successful load, so the observing view is
                            // notified each time fresh profile data arrives.
                            uc.showUpdataPwdObservable.set(!uc.showUpdataPwdObservable.get());
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public BindingCommand avatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.avatarUpdata.set(!uc.avatarUpdata.get());
        }
    });

    public BindingCommand nicenameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.showInputNicename.set(!uc.showInputNicename.get());
        }
    });

    public BindingCommand sexCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.showSexDailog.set(!uc.showSexDailog.get());
        }
    });

    public BindingCommand phoneNumberCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null or empty mobile opens the bind screen, including before the first profile
            // load finishes; otherwise the view is asked to offer a change.
            if(TextUtils.isEmpty(mobile)){
                startActivity(BindMobileActivity.class);
            }else{
                uc.showUpdataMobileObservable.set(!uc.showUpdataMobileObservable.get());
            }
        }
    });

    public BindingCommand changePwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChangePasswordActivity.class);
        }
    });

    public BindingCommand wechatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Starts WeChat authorization with the wx_binding tag; nothing in this class receives
            // the result.
            ShareHelper.getInstance().wechatLogin("wx_binding");
        }
    });

    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //清空账目分类数据
            CategoryDaoUtils.getInstance().deleteAll();

            //重新填充默认分类数据
            if (CategoryDaoUtils.getInstance().getCategoryData(1) == null ||
                    CategoryDaoUtils.getInstance().getCategoryData(1).size() == 0) {
                // This check runs after the wipe, so the getZhichuInfo list is inserted for type 1
                // whenever the query returns null or an empty list.
                CategoryDaoUtils.getInstance().insertCategory(LocalImageUtils.getZhichuInfo(getApplication()));
            }
            if (CategoryDaoUtils.getInstance().getCategoryData(2) == null ||
                    CategoryDaoUtils.getInstance().getCategoryData(2).size() == 0) {
                // The same refill for type 2, using getShouruInfo.
                CategoryDaoUtils.getInstance().insertCategory(LocalImageUtils.getShouruInfo(getApplication()));
            }

            //清空账单信息
            AccountsDaoUtils.getInstance().deleteAll();

            // Preferences are reset before the broadcasts below, so listeners that reload data,
            // such as MineViewModel's logout handler, read user id 0 and an empty token.
            SharedPrefHelper.getInstance().setTime(0L);
            SharedPrefHelper.getInstance().setToken("");
            SharedPrefHelper.getInstance().setWechatOpenid("");
            SharedPrefHelper.getInstance().setWechatAccessToken("");
            SharedPrefHelper.getInstance().setUserId(0L);

            // REFRESH_ACCOUNTS_LIST makes account listeners recount. REFRESH_lOGOUT resets the
            // mine screen's header fields and counts.
            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);
            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_lOGOUT);

            // Opens the main screen, then finishes this one.
            startActivity(MainActivity.class);
            finish();
        }
    });

    /**
     * The flags are only ever flipped here and never read for their value; the view reacts to each
     * change.
     */
    public class UIChangeObservable {
        public ObservableBoolean showInputNicename = new ObservableBoolean(false);
        public ObservableBoolean showSexDailog = new ObservableBoolean(false);
        public ObservableBoolean avatarUpdata = new ObservableBoolean(false);
        public ObservableBoolean showUpdataPwdObservable = new ObservableBoolean(false);
        public ObservableBoolean showUpdataMobileObservable = new ObservableBoolean(false);
    }

    public void updateUser() {
        // The raw TreeMap keeps its keys sorted (headerUrl, sex, username) before toRequestBody
        // converts it.
        TreeMap map = new TreeMap();
        // Sex comes from the displayed label. Text equal to the localized man string sends 1;
        // anything else sends 0, including an empty label before the profile loads.
        if (getApplication().getString(R.string.man).equals(sexText.get())) {
            map.put("sex", 1);
        } else {
            map.put("sex", 0);
        }
        // Avatar and nickname are sent from the current field values, so the request carries
        // whatever the view or uploadfile last put into them.
        map.put("headerUrl", avatar.get());
        map.put("username", nicename.get());

        BaseRetrofitClient.getInstance().create(ApiService.class).updateUser(toRequestBody(map))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog when the request is subscribed; onComplete
                        // closes it.
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model, List<BaseResponse> list) {
                        // Sets off this class's own registerRefresh listener, and the mine
                        // screen's, so both reload the profile from the server.
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_PERSONAL_INFO);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //上传图片
    public void uploadfile(String imagePath) {
        // The image at imagePath is sent as the form part named file.
        BaseRetrofitClient.getInstance().create(ApiService.class).uploadImg(getImgBody("file", imagePath))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onSuccess(String model, List<String> list) {
                        // A null or empty returned URL skips the update. Otherwise the new URL is
                        // stored in avatar and saved along with the current nickname and sex.
                        if (!TextUtils.isEmpty(model)) {
                            avatar.set(model);
                            updateUser();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
