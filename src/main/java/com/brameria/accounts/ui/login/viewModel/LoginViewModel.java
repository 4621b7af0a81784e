/*
 * Drives the login screen, where two bound fields, phone and password, enable the login button
 * only when the phone passes the mobile check and the password is not empty. A phone login and a
 * WeChat login both end in loginSucc, which stores the token and user id and then starts a chain
 * of requests, each one started from the success callback of the one before: fetch categories,
 * upload unsynced local bills, download bills, then open the main screen and close this one. The
 * local category and bill tables are cleared and refilled along the way, so the order of these
 * steps matters. A separate updateUser call binds a WeChat id to the account that is already
 * signed in.
 */
package com.brameria.accounts.ui.login.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.dao.CategoryDaoUtils;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.ui.home.bean.UserAccountBean;
import com.brameria.accounts.ui.home.bean.UserCategoryBean;
import com.brameria.accounts.ui.login.activity.ForgetPwdActivity;
import com.brameria.accounts.ui.login.activity.RegisterActivity;
import com.brameria.accounts.ui.login.bean.AccountSynchListResponse;
import com.brameria.accounts.ui.login.bean.UserInfoBean;
import com.brameria.accounts.ui.main.MainActivity;
import com.brameria.accounts.wxapi.ShareHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseResponse;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VerifyCheckUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginViewModel extends BaseViewModel {

    /**
     * Bound phone number. It starts as an empty string rather than null, so getLoginEnabled sees
     * an empty value before any typing.
     */
    public ObservableField<String> mobile = new ObservableField<String>("");
    public ObservableField<String> password = new ObservableField<String>("");
    /**
     * Controls the login button. It starts false and is recomputed after every edit of either
     * field.
     */
    public ObservableBoolean enabledLogin = new ObservableBoolean();


    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs on each edit of the phone field. It stores the text first and then re-evaluates the
     * button, so the check always uses the latest values of both fields.
     */
    public BindingCommand mobileTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            mobile.set(s);
            enabledLogin.set(getLoginEnabled());
        }
    });
    public BindingCommand passwordTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            password.set(s);
            enabledLogin.set(getLoginEnabled());
        }
    });

    /**
     * Checks three things in order: the phone is not empty, the phone passes VerifyCheckUtils's
     * mobile check, and the password is not empty. The first failed check returns false, so a
     * valid phone with an empty password gives false.
     */
    public boolean getLoginEnabled() {
        if (TextUtils.isEmpty(mobile.get())) {
            return false;
        } else if (!VerifyCheckUtils.isMobilePhoneVerify(mobile.get())) {
            return false;
        } else if (TextUtils.isEmpty(password.get())) {
            return false;
        }
        return true;
    }

    /**
     * Starts the login request directly; login itself does no validation of the fields.
     */
    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //显示圆圈加载进度条
            login();
        }
    });

    private void login() {

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", mobile.get());
        // The request carries the MD5 digest from Md5Utils rather than the plain password.
        params.put("password", Md5Utils.getMD5(password.get()));

        // The request is bound to the view lifecycle and passed through RxUtils's scheduler
        // transformer. The progress dialog opens on subscribe and closes in onComplete.
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .login(toRequestBody(params))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean entity, List<UserInfoBean> source) {
                        // A response counts as a login only if it carries a non-empty token.
                        // loginSucc checks this and shows a failure toast otherwise.
                        loginSucc(entity);

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    public BindingCommand registerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转到注册界面
            startActivity(RegisterActivity.class);
        }
    });

    public BindingCommand forgetPwdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转到重置密码界面
            startActivity(ForgetPwdActivity.class);
        }
    });

    public BindingCommand wechatLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // This only starts WeChat authorization with the "wx_login" tag; wxLogin takes the
            // openId and profile that this step yields.
            ShareHelper.getInstance().wechatLogin("wx_login");
        }
    });

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * 微信登录
     */
    public void wxLogin(String openId, String iconUrl, String nickName, int sex) {

        // Sends the WeChat profile to the server: the openId as wxNum, plus the avatar URL, the
        // nickname and the sex.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("headerUrl", iconUrl);
        params.put("wxNum", openId);
        params.put("username", nickName);
        params.put("sex", sex);

        // Unlike login, this request shows no dialog and is not bound to the lifecycle. A
        // successful response goes through the same loginSucc path.
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .wxLogin(toRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean entity, List<UserInfoBean> source) {
                        loginSucc(entity);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 登录成功后
     *
     * @param entity
     */
    public void loginSucc(UserInfoBean entity) {
        // A null entity or an empty token is treated as a failure: nothing is stored, a toast is
        // shown, and the sync chain does not start.
        if (entity != null && !TextUtils.isEmpty(entity.getToken())) {
            SharedPrefHelper.getInstance().setToken(entity.getToken());
            SharedPrefHelper.getInstance().setUserId(entity.getUserId());
            // Saves whatever the phone field holds as the login account and clears any saved
            // password.
            SharedPrefHelper.getInstance().setLoginAccount(mobile.get());
            SharedPrefHelper.getInstance().setLoginPwd("");
            // Tells other screens that the login state changed before the sync chain begins.
            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_lOGIN);
            // First step of the post-login sync; the steps that follow are started from each
            // success callback.
            userCategoryList();
        } else {
            ToastUtils.showShort(getApplication().getString(R.string.login_failure));
        }
    }

    /**
     * 获取用户分类
     */
    public void userCategoryList() {

        TreeMap<String, Object> params = new TreeMap<>();
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .userCategoryList(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<UserCategoryBean>() {
                    @Override
                    public void onSuccess(UserCategoryBean entity, List<UserCategoryBean> source) {
                        // Clears the local category table before inserting, so it ends up as an
                        // exact copy of the server list. A null or empty list leaves the table
                        // empty.
                        CategoryDaoUtils.getInstance().deleteAll();
                        if (source != null && source.size() > 0) {
                            for (int i = 0; i < source.size(); i++) {
                                UserCategoryBean categoryBean = source.get(i);
                                CategoryDaoUtils.getInstance().insertCategory(categoryBean.getCategoryId(),
                                        categoryBean.getName(), categoryBean.getIconUrl(), categoryBean.getIconSeUrl(),
                                        categoryBean.getType(), categoryBean.getCreateType(),
                                        categoryBean.getOrderNum(), 1, 2);
                            }
                        }
                        // Bill sync is called only from onSuccess, so a failed category request
                        // never reaches the bill steps.
                        accountSunc();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 账单同步
     */
    public void accountSunc() {
        // Collects the local bills not yet synced, queried with 0L. If there are none, local bills
        // are wiped and the server copy is downloaded straight away.
        List<AccountTable> tables = AccountsDaoUtils.getInstance().getLoginNoSynchAccountData(0L);
        if (tables.size() == 0) {
            AccountsDaoUtils.getInstance().deleteAll();
            accountList();
            return;
        }
        // Each unsynced bill becomes one JSON object, and the whole array is sent in a single
        // request.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < tables.size(); i++) {
            AccountTable table = tables.get(i);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("accountTime", table.getDate());
                jsonObject.put("categoryIcon", table.getPressIcon());
                jsonObject.put("categoryName", table.getCategoryName());
                jsonObject.put("price", table.getPrice());
                // The remark key is left out when the remark is empty.
                if (!TextUtils.isEmpty(table.getRemark())) {
                    jsonObject.put("remark", table.getRemark());
                }
                jsonObject.put("type", table.getType());
                // saveStatus values 1, 2 and 3 map to sType 0, 1 and 2, so a status of 2 sends
                // sType 1. Any other status sends no sType at all.
                if (table.getSaveStatus() == 1) {
                    jsonObject.put("sType", 0);
                } else if (table.getSaveStatus() == 2) {
                    jsonObject.put("sType", 1);
                } else if (table.getSaveStatus() == 3) {
                    jsonObject.put("sType", 2);
                }
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                // A JSONException drops only that bill, because the object is added to the array
                // only after all its fields are set. The other bills are still sent.
                e.printStackTrace();
            }
        }

        BaseRetrofitClient.getInstance().create(ApiService.class)
                .accountSunc(toRequestBody(jsonArray.toString()))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<AccountSynchListResponse>() {
                    @Override
                    public void onSuccess(AccountSynchListResponse entity, List<AccountSynchListResponse> source) {
                        // Once the upload succeeds, the local bills are deleted and rebuilt from
                        // the download, so the local table is replaced by the server copy rather
                        // than merged with it.
                        AccountsDaoUtils.getInstance().deleteAll();
                        accountList();
                    }

                    @Override
                    public void onComplete() {
                        // Closes the progress dialog when the upload request finishes.
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取账单
     */
    public void accountList() {

        TreeMap<String, Object> params = new TreeMap<>();

        BaseRetrofitClient.getInstance().create(ApiService.class)
                .accountSynchList(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<AccountSynchListResponse>() {
                    @Override
                    public void onSuccess(AccountSynchListResponse response, List<AccountSynchListResponse> resourece) {
                        if (response != null) {
                            // Saves the time value reported in the response.
                            SharedPrefHelper.getInstance().setTime(response.getTime());
                            List<UserAccountBean> addList = response.getAddList();
                            if (addList != null && addList.size() > 0) {
                                for (int i = 0; i < addList.size(); i++) {
                                    // A server bill is inserted only if no local row already has
                                    // its id, so an id that is already stored is not added twice.
                                    int result = AccountsDaoUtils.getInstance().getAccountByAccountId(addList.get(i).getId()).size();
                                    if (result == 0) {
                                        UserAccountBean bean = addList.get(i);
                                        AccountsDaoUtils.getInstance().insertAccount(SharedPrefHelper.getInstance().getUserId(),
                                                bean.getId(), bean.getType(), bean.getPrice(), 0L,
                                                DateUtil.getAccountTime(bean.getAccountTime()), bean.getCategoryName(), "",
                                                bean.getCategoryIcon(), bean.getRemark(), 1, 2);
                                    }
                                }
                            }
                            List<UserAccountBean> updateList = response.getUpdateList();
                            if (updateList != null && updateList.size() > 0) {
                                for (int i = 0; i < updateList.size(); i++) {
                                    // An update changes only the first local row with that id,
                                    // copying the category, icon, price, date and remark. Ids with
                                    // no local row are skipped.
                                    List<AccountTable> accountTables = AccountsDaoUtils.getInstance().getAccountByAccountId(updateList.get(i).getId());
                                    if (accountTables.size() > 0) {
                                        AccountTable table = accountTables.get(0);
                                        table.setCategoryName(updateList.get(i).getCategoryName());
                                        table.setPressIcon(updateList.get(i).getCategoryIcon());
                                        table.setPrice(updateList.get(i).getPrice());
                                        // DateUtil.getAccountTime converts the server accountTime
                                        // into the stored date form, the same conversion the
                                        // insert above uses.
                                        table.setDate(DateUtil.getAccountTime(updateList.get(i).getAccountTime()));
                                        table.setRemark(updateList.get(i).getRemark());
                                        AccountsDaoUtils.getInstance().updateAccount(table);
                                    }
                                }
                            }
                        }
                        // These steps also run when the response is null: the list refresh is
                        // broadcast, the main screen opens, and this screen closes.
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);
                        startActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failed download still opens the main screen, so a sync error does not
                        // block the login.
                        startActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 绑定微信登录
     */
    public void updateUser(String openId) {
        // Sends only the openId as wxNum. On success it asks the profile screen to refresh, shows
        // a toast and closes this screen.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("wxNum", openId);
        BaseRetrofitClient.getInstance().create(ApiService.class)
                .updateUser(toRequestBody(params))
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
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_PERSONAL_INFO);
                        ToastUtils.showShort("绑定成功");
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
