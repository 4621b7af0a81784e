/*
 * Drives the main screen. The tab commands and the SET_MAIN_INDEX message set currIndex and then
 * toggle uc.switchObservable, which MainActivity observes. getVersion stores the version fields
 * before toggling versionUpdateObservable, so the activity reads complete data. accountSunc
 * uploads locally stored unsynced accounts as one JSON array and deletes them locally once the
 * server accepts them. accountList pulls additions, deletions and updates made since the saved
 * time and applies them to the local database. Both sync methods do nothing without a token, and
 * each success broadcasts REFRESH_ACCOUNTS_LIST.
 */
package com.brameria.accounts.ui.main.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.ui.home.activity.AddAccountsActivity;
import com.brameria.accounts.ui.home.bean.UserAccountBean;
import com.brameria.accounts.ui.login.bean.AccountSynchListResponse;
import com.brameria.accounts.ui.mine.bean.VersionBean;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainViewModel extends BaseViewModel {

    /**
     * The activity reads this inside the switch callback, so every path sets it before toggling
     * the flag.
     */
    public ObservableInt currIndex = new ObservableInt();                //当前的标签位置
    public UIChangeObservable uc = new UIChangeObservable();

    //版本信息
    public String versionName;
    /**
     * These fields are filled only in getVersion and are meaningful only after the first
     * versionUpdateObservable toggle.
     */
    public int versionCode;
    public String createTime;
    public String versionContent;
    public String versionUrl;
    public int isUpdate;

    /**
     * Both flags are signals: the activity reacts to each flip, not to true or false.
     */
    public class UIChangeObservable {
        //切换首页
        public ObservableBoolean switchObservable = new ObservableBoolean(false);
        //版本更新提示
        public ObservableBoolean versionUpdateObservable = new ObservableBoolean(false);
    }

    //点击首页
    public BindingCommand homeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currIndex.set(0);
            // Flipped rather than set to true because ObservableBoolean notifies only when the
            // value changes. Flipping ensures a callback on every click, even when the same tab is
            // tapped again.
            uc.switchObservable.set(!uc.switchObservable.get());
        }
    });

    //点击图表
    public BindingCommand practiceClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currIndex.set(1);
            uc.switchObservable.set(!uc.switchObservable.get());
        }
    });
    //点击工具
    public BindingCommand findClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currIndex.set(2);
            uc.switchObservable.set(!uc.switchObservable.get());
        }
    });

    //点击我的
    public BindingCommand mineClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currIndex.set(3);
            uc.switchObservable.set(!uc.switchObservable.get());
        }
    });
    //添加账单按钮
    public BindingCommand accountsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("key_type", 1);
            bundle.putInt("isUpdate",1);
            startActivity(AddAccountsActivity.class, bundle);
        }
    });

    public MainViewModel(@NonNull Application application) {
        super(application);
        // Registering in the constructor means index messages are handled for the whole life of
        // this view model.
        registerRefresh();
    }

    public void registerRefresh() {
        Messenger.getDefault().register(this, MConstants.SET_MAIN_INDEX, true, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                // Same set-then-toggle pattern as the click commands, so another screen can select
                // a tab by sending an index from 0 to 3.
                currIndex.set(integer);
                uc.switchObservable.set(!uc.switchObservable.get());
            }
        }, Integer.class);
    }

    //查询版本
    public void getVersion() {
        BaseRetrofitClient.getInstance().create(ApiService.class).getVersion(0, 5)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<VersionBean>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(VersionBean model, List<VersionBean> list) {
                        // A null model leaves the previous fields in place and sends no toggle, so
                        // no update prompt appears.
                        if (model != null) {
                            versionName = model.getShowVersion();
                            versionCode = model.getCompareVersion();
                            createTime = model.getCreateTime();
                            versionContent = model.getContent();
                            versionUrl = model.getUrl();
                            isUpdate = model.getIsQz();
                            // Toggled last so the activity's callback sees all six fields already
                            // set.
                            uc.versionUpdateObservable.set(!uc.versionUpdateObservable.get());
                        }
                    }


                });
    }

    //同步离线账单数据
    public void accountSunc() {
        // Without a token nothing is sent and the records stay local for a later call, such as the
        // one made on a network change.
        if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {
            return;
        }
        // Holds the current user's records not yet synced; the same list is reused in onSuccess to
        // delete exactly what was sent.
        List<AccountTable> accountTableList = AccountsDaoUtils.getInstance().getLoginNoSynchAccountData(SharedPrefHelper.getInstance().getUserId());
        if (accountTableList.size() == 0) {
            return;
        }
        JSONArray array = new JSONArray();
        for (int i = 0; i < accountTableList.size(); i++) {
            AccountTable accountTable = accountTableList.get(i);
            JSONObject object = new JSONObject();
            try {
                object.put("id", accountTable.getAccountId());
                object.put("accountTime", accountTable.getDate());
                object.put("categoryIcon", accountTable.getPressIcon());
                object.put("categoryName", accountTable.getCategoryName());
                object.put("price", accountTable.getPrice());
                if (!TextUtils.isEmpty(accountTable.getRemark())) {
                    object.put("remark", accountTable.getRemark());
                }
                object.put("type", accountTable.getType());
                //本地保存状态 1/2/3 对应同步类型 0/1/2
                if (accountTable.getSaveStatus() == 1) {
                    object.put("sType", 0);
                } else if (accountTable.getSaveStatus() == 2) {
                    object.put("sType", 1);
                } else if (accountTable.getSaveStatus() == 3) {
                    object.put("sType", 2);
                }
                array.put(object);
            } catch (JSONException e) {
                // A record that fails to serialise is left out of the array, and the loop moves on
                // to the next one.
                e.printStackTrace();
            }
        }
        // All pending records go in a single request body, built from the array's JSON text.
        BaseRetrofitClient.getInstance().create(ApiService.class).accountSunc(toRequestBody(array.toString()))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<AccountSynchListResponse>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AccountSynchListResponse model, List<AccountSynchListResponse> list) {
                        for (int i = 0; i < accountTableList.size(); i++) {
                            // Rows are deleted by their local key getId, not by the account id
                            // sent as "id". The response model itself is not read.
                            AccountsDaoUtils.getInstance().deleteByKey(accountTableList.get(i).getId());
                        }
                        //发送刷新消息
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);
                    }
                });
    }

    //获取同步（在线）账单数据
    public void accountList() {
        if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {
            return;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        // startTime is the time saved by the previous pull, so each pull asks only for changes
        // made since then.
        map.put("startTime", SharedPrefHelper.getInstance().getTime());
        BaseRetrofitClient.getInstance().create(ApiService.class).accountSynchList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<AccountSynchListResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(AccountSynchListResponse model, List<AccountSynchListResponse> responses) {
                        if (model != null) {
                            // The server's time is saved before the lists are applied and becomes
                            // the next call's startTime.
                            SharedPrefHelper.getInstance().setTime(model.getTime());
                            //新增数据
                            List<UserAccountBean> addList = model.getAddList();
                            if (addList != null && addList.size() > 0) {
                                for (int i = 0; i < addList.size(); i++) {
                                    List<AccountTable> list = AccountsDaoUtils.getInstance().getAccountByAccountId(addList.get(i).getId());
                                    // A server record is inserted only when no local row has its
                                    // account id, so repeated pulls do not duplicate it.
                                    if (list.size() == 0) {
                                        UserAccountBean accountBean = addList.get(i);
                                        AccountsDaoUtils.getInstance().insertAccount(SharedPrefHelper.getInstance().getUserId(), accountBean.getId(), accountBean.getType(), accountBean.getPrice(), 0L, DateUtil.getAccountTime(accountBean.getAccountTime()), accountBean.getCategoryName(), "", accountBean.getCategoryIcon(), accountBean.getRemark(), 1, 2);
                                    }
                                }
                            }
                            //删除数据
                            List<UserAccountBean> deletList = model.getDeletList();
                            if (deletList != null && deletList.size() > 0) {
                                for (int i = 0; i < deletList.size(); i++) {
                                    List<AccountTable> list = AccountsDaoUtils.getInstance().getAccountByAccountId(deletList.get(i).getId());
                                    // Deletions for ids unknown locally are ignored; only the
                                    // first matching row is removed.
                                    if (list.size() > 0) {
                                        AccountsDaoUtils.getInstance().deleteByAccount(list.get(0));
                                    }
                                }
                            }
                            //更新数据
                            List<UserAccountBean> updateList = model.getUpdateList();
                            if (updateList != null && updateList.size() > 0) {
                                for (int i = 0; i < updateList.size(); i++) {
                                    List<AccountTable> list = AccountsDaoUtils.getInstance().getAccountByAccountId(updateList.get(i).getId());
                                    if (list.size() > 0) {
                                        // Only the first matching row is changed. It takes the
                                        // category name, icon, price, date and remark from the
                                        // server; type is not among them.
                                        AccountTable bean = list.get(0);
                                        bean.setCategoryName(updateList.get(i).getCategoryName());
                                        bean.setPressIcon(updateList.get(i).getCategoryIcon());
                                        bean.setPrice(updateList.get(i).getPrice());
                                        bean.setDate(DateUtil.getAccountTime(updateList.get(i).getAccountTime()));
                                        bean.setRemark(updateList.get(i).getRemark());
                                        AccountsDaoUtils.getInstance().updateAccount(bean);
                                    }
                                }
                            }
                        }
                        //发送刷新消息
                        Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);
                    }

                });
    }
}
