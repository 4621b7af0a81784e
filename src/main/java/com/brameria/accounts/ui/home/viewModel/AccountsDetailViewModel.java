/*
 * Backs the account detail screen: string observables bound to the layout show one entry's type,
 * amount, date, remark and category name, and commands handle back, edit and delete. The
 * constructor registers a Messenger listener that refills those fields when an AccountTable with
 * the same id as mAccountBean is broadcast, then toggles a flag so the icon can be reloaded.
 * mAccountBean is set from outside, and while it is null the refresh, edit and delete paths do
 * nothing. Without a token, deletion goes straight to the local store; with one, it goes through
 * the server first.
 */
package com.brameria.accounts.ui.home.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.network.ApiService;
import com.brameria.accounts.framework.network.BaseRetrofitClient;
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.ui.home.activity.AddAccountsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.NumberUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

/**
 * <p>描述：帐本详情ViewModel</p>
 */
public class AccountsDetailViewModel extends BaseViewModel {
    public ObservableField<String> typeText = new ObservableField<>("");
    public ObservableField<String> money = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    /**
     * Icon name copied from the broadcast entry, updated just before refreshIconbservable flips.
     */
    public String pressIcon;
    /**
     * A value of 1 selects the expenditure label in the refresh listener; any other value selects
     * the income label.
     */
    public int type = 1;
    public AccountTable mAccountBean;
    public UIChangeObservable uc = new UIChangeObservable();

    public AccountsDetailViewModel(@NonNull Application application) {
        super(application);
        // Registration happens in the constructor, so no caller has to remember to start listening
        // for REFRESH_ACCOUNTS_TIME.
        registerRefresh();
    }

    public void registerRefresh() {
        Messenger.getDefault().register(this, MConstants.REFRESH_ACCOUNTS_TIME, true, new BindingConsumer<AccountTable>() {
            @Override
            public void call(AccountTable accountTable) {
                // Broadcasts for other entries are ignored. The type comes from mAccountBean, not
                // from the broadcast entry, while every other field comes from the broadcast.
                if(mAccountBean!=null && accountTable!=null && mAccountBean.getId() == accountTable.getId() ){
                    type = mAccountBean.getType();
                    if(type == 1){
                        typeText.set(getApplication().getString(R.string.accounts_expenditure));
                    }else {
                        typeText.set(getApplication().getString(R.string.accounts_income));
                    }
                    // Shown as the stored date string, four spaces, then the text DateUtil.getWeek
                    // returns for that date.
                    date.set(accountTable.getDate()+"    "+ DateUtil.getWeek(accountTable.getDate()));
                    money.set(NumberUtils.formatDecimals(accountTable.getPrice()));
                    remark.set(accountTable.getRemark());
                    name.set(accountTable.getCategoryName());
                    pressIcon = accountTable.getPressIcon();
                    // ObservableBoolean notifies only when its value changes, so flipping it gives
                    // one notification for each matching broadcast.
                    uc.refreshIconbservable.set(!uc.refreshIconbservable.get());
                }

            }
        }, AccountTable.class);
    }

    /**
     * 定义事件
     */
    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand goBackCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand editCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Builds the same keys AddAccountsFragment.initData reads: this entry's key_id and
            // key_type, plus isUpdate 0 to pick the edit path.
            if(mAccountBean==null) return;
            Bundle bundle = new Bundle();
            bundle.putLong("key_id", mAccountBean.getId());
            bundle.putInt("key_type", mAccountBean.getType());
            bundle.putInt("isUpdate", 0);
            startActivity(AddAccountsActivity.class,bundle);
        }
    });

    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            deleteAccount();
        }
    });
    /**
     * Without a token the local row is removed at once. With one, the server row identified by
     * accountId (not the local id) is deleted first, and the local row is removed only on success.
     */
    public void deleteAccount(){
        if(mAccountBean==null) return;
        if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {  //没登录过
            AccountsDaoUtils.getInstance().deleteByKey(mAccountBean.getId());
            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);
            finish();

        } else {//登录过
            TreeMap<String, Object> params = new TreeMap<String, Object>();
            params.put("id", mAccountBean.getAccountId());
            // The request is bound to the view-model lifecycle and run through the shared
            // scheduler transformer; the progress dialog opens on subscribe and closes in
            // onComplete.
            BaseRetrofitClient.getInstance().create(ApiService.class).deleteAccount(params)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())  //线程调度
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new ApiDisposableObserver() {
                        @Override
                        public void onSuccess(Object model,List data) {
                            // After the server confirms, the local row is deleted, lists are told
                            // to reload through REFRESH_ACCOUNTS_LIST, and the screen closes.
                            AccountsDaoUtils.getInstance().deleteByKey(mAccountBean.getId());
                            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);
                            finish();
                        }

                        @Override
                        public void onFailure(String message) {
                            // On failure the entry is kept with synchStatus 1 and saveStatus 3
                            // (deleted), written back, and the lists reload before the screen closes.
                            mAccountBean.setSynchStatus(1);
                            mAccountBean.setSaveStatus(3);
                            AccountsDaoUtils.getInstance().updateAccount(mAccountBean);
                            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);
                            finish();

                        }

                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }
                    });
        }
    }
    /**
     * Holder for the flag toggled after each matching refresh broadcast.
     */
    public class UIChangeObservable {
        public ObservableBoolean refreshIconbservable = new ObservableBoolean(false);
    }
}
