/*
 * Drives a home screen that shows one month of bookkeeping entries grouped by day. getAccountsData
 * loads entries from the local database: rows stored under user id 0 when there is no token,
 * otherwise the logged-in user's rows. It buckets them by year-month in treeMapDate, optionally
 * picks which month to show, and passes that month to classifyDay. classifyDay builds one
 * AccountListBean per day into mList and computes the month's totals. Messenger messages and the
 * accountList server sync feed back into getAccountsData, and the UIChangeObservable toggles tell
 * the bound view what to redraw.
 */
package com.brameria.accounts.ui.home.viewModel;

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
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.ui.home.activity.AddAccountsActivity;
import com.brameria.accounts.ui.home.bean.AccountListBean;
import com.brameria.accounts.ui.home.bean.UserAccountBean;
import com.brameria.accounts.ui.login.WechatLoginActivity;
import com.brameria.accounts.ui.login.bean.AccountSynchListResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

public class HomeViewModel extends BaseViewModel {
    /**
     * Holds one bean per day of the displayed month, sorted newest day first by classifyDay.
     */
    public List<AccountListBean> mList = new ArrayList<>();
    public ObservableField<String> year = new ObservableField<>("");
    public ObservableField<String> month = new ObservableField<>("");
    /**
     * Keys are getYear() + "-" + getMonth(), and each key maps to that month's entries. Month
     * selection later slices these keys with substring(0,4) and substring(5,7), so it expects a
     * four-digit year and a two-digit month.
     */
    public Map<String, List<AccountTable>> treeMapDate = new TreeMap<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
        String[] arr = DateUtil.getAccountDate();
        // The 年 suffix is added here for display, and getAccountsData strips it again to rebuild
        // the treeMapDate key. `year` must therefore keep that suffix, and `month` must match the
        // key's month part exactly.
        year.set(arr[0]+"年");
        month.set(arr[1]);
        registerRefresh();
    }

    public void registerRefresh() {
        Messenger.getDefault().register(this, MConstants.REFRESH_ACCOUNTS_TIME, true, new BindingConsumer<AccountTable>(){
            @Override
            public void call(AccountTable accountTable) {
                // The view jumps to the month of the entry sent with the message. It then reloads
                // with time=false so that this month is kept rather than chosen automatically.
                String[] arr = DateUtil.getAccountDate(accountTable.getDate());
                year.set(arr[0]+"年");
                month.set(arr[1]);
                getAccountsData(false);
            }

        }, AccountTable.class);

        Messenger.getDefault().register(this, MConstants.REFRESH_ACCOUNTS_LIST, new BindingAction() {
            @Override
            public void call() {
                getAccountsData(false);
            }
        });
        // Login and logout both flip the same observable, so the view only learns that the login
        // state changed, not which way.
        Messenger.getDefault().register(this, MConstants.REFRESH_lOGIN, new BindingAction() {
            @Override
            public void call() {
                uc.loginObservable.set(!uc.loginObservable.get());
            }
        });
        Messenger.getDefault().register(this, MConstants.REFRESH_lOGOUT, new BindingAction() {
            @Override
            public void call() {
                uc.loginObservable.set(!uc.loginObservable.get());
            }
        });
    }

    /**
     * With time=true the displayed month is chosen from the data; with false the current
     * year/month fields are kept and only the data is reloaded.
     */
    public void getAccountsData(boolean time) {
        List<AccountTable> lsit = new ArrayList<>();
        if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {
            lsit.addAll(AccountsDaoUtils.getInstance().getLogoutAccountData(0L));
        } else {
            lsit.addAll(AccountsDaoUtils.getInstance().getAllLoginAccountData(SharedPrefHelper.getInstance().getUserId()));
        }
        treeMapDate.clear();
        for (int i = 0; i < lsit.size(); i++) {
            // The list stored under an existing key is mutated in place, so the put back into the
            // map just replaces the key with the same list.
            if (treeMapDate.containsKey(lsit.get(i).getYear() + "-" + lsit.get(i).getMonth())) {
                List<AccountTable> dataLsit = treeMapDate.get(lsit.get(i).getYear() + "-" + lsit.get(i).getMonth());
                dataLsit.add(lsit.get(i));
                treeMapDate.put(lsit.get(i).getYear() + "-" + lsit.get(i).getMonth(), dataLsit);
            } else {
                List<AccountTable> dataLsit = new ArrayList<>();
                dataLsit.add(lsit.get(i));
                treeMapDate.put(lsit.get(i).getYear() + "-" + lsit.get(i).getMonth(), dataLsit);
            }
        }
        if (time) {
            // When there is no data at all the method returns before classifyDay, so mList, the
            // totals and the view toggles keep their previous state.
            if (treeMapDate.size() == 0) {
                return;
            }
            Iterator<String> iter = treeMapDate.keySet().iterator();
            List<String> list = new ArrayList<>();
            while (iter.hasNext()) {
                list.add(iter.next());
            }
            //对时间进行排序（由晚到早）
            Collections.sort(list, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    // Returning 1 when o1 is earlier puts later months first, so list.get(0) is
                    // the latest month and the last element is the earliest.
                    if (DateUtil.getyyyy_MMDate(o1).before(DateUtil.getyyyy_MMDate(o2))) {
                        return 1;
                    }
                    return -1;
                }
            });
            String currDate = DateUtil.getyyyy_MM();
            //如果当前日期不早于最晚的日期
            if (DateUtil.getyyyy_MMDate(currDate).getTime() >= DateUtil.getyyyy_MMDate(list.get(0)).getTime()) {
                year.set(list.get(0).substring(0, 4) + "年");
                month.set(list.get(0).substring(5, 7));
            } else if (DateUtil.getyyyy_MMDate(currDate).getTime() > DateUtil.getyyyy_MMDate(list.get(list.size() - 1)).getTime()) {//如果当前日期在最早与最晚日期之间
                for (int i = 0; i < list.size(); i++) {
                    if (DateUtil.getyyyy_MMDate(currDate).getTime() >= DateUtil.getyyyy_MMDate(list.get(i)).getTime()) {
                        year.set(list.get(i).substring(0, 4) + "年");
                        month.set(list.get(i).substring(5, 7));
                        break;
                    }
                }
            } else {//当前日期不晚于最早日期
                year.set(list.get(list.size() - 1).substring(0, 4) + "年");
                month.set(list.get(list.size() - 1).substring(5, 7));
            }
        }
        // If the chosen month has no bucket, get returns null and classifyDay clears the list and
        // zeroes the totals.
        List<AccountTable> monthData = treeMapDate.get(year.get().replace("年", "") + "-" + month.get());
        classifyDay(monthData);
    }



    /**
     * 获取当前指定的日期存不存在数据
     *
     * @return true不存在   false存在
     */
    public boolean getDate(String date) {
        // Besides answering, a found key also switches year and month to that date, which the
        // caller relies on before reloading.
        if (treeMapDate.containsKey(date)) {
            year.set(date.substring(0, 4) + "年");
            month.set(date.substring(5, 7));
            return false;
        } else {
            return true;
        }
    }

    //支出
    public double expenditure;
    //收入
    public double income;

    /**
     * Entries with type 1 count as expenses and every other type counts as income. Day buckets are
     * keyed by the getDate() string.
     */
    public void classifyDay(List<AccountTable> list) {
        expenditure = 0;
        income = 0;
        mList.clear();
        if (list != null && list.size() > 0) {
            Map<String, List<AccountTable>> remLsit = new TreeMap<>();
            for (int i = 0; i < list.size(); i++) {
                //总支出
                if (list.get(i).getType() == 1) {
                    expenditure += list.get(i).getPrice();
                } else {
                    income += list.get(i).getPrice();
                }

                if (remLsit.containsKey(list.get(i).getDate())) {
                    List<AccountTable> remBean = remLsit.get(list.get(i).getDate());
                    remBean.add(list.get(i));
                    remLsit.put(list.get(i).getDate(), remBean);
                } else {
                    List<AccountTable> remBean = new ArrayList<>();
                    remBean.add(list.get(i));
                    remLsit.put(list.get(i).getDate(), remBean);
                }
            }

            for (String date : remLsit.keySet()) {
                List<AccountTable> remBean = remLsit.get(date);
                // Daily expenses are accumulated as a negative number while the month total stays
                // positive. For example, expenses of 12.5 and 7.5 on one day give zhichu -20.0,
                // and expenditure grows by 20.0.
                double zhichu = 0;
                double shouru = 0;
                for (int i = 0; i < remBean.size(); i++) {
                    if (remBean.get(i).getType() == 1) {
                        zhichu -= remBean.get(i).getPrice();
                    } else {
                        shouru += remBean.get(i).getPrice();
                    }
                }
                AccountListBean bean = new AccountListBean();
                bean.setDate(date);
                bean.setShouru(shouru);
                bean.setZhichu(zhichu);
                bean.setUserAccountList(remBean);
                mList.add(bean);
            }
            Collections.sort(mList, new Comparator<AccountListBean>() {
                @Override
                public int compare(AccountListBean o1, AccountListBean o2) {
                    // Days are ordered newest first by DateUtil.getCurrDate. The TreeMap's own key
                    // order is replaced by this sort.
                    if (DateUtil.getCurrDate(o1.getDate()).before(DateUtil.getCurrDate(o2.getDate()))) {
                        return 1;
                    }
                    return -1;
                }
            });
        }
        // All three toggles flip even when the month is empty, so the view clears its list, totals
        // and refresh indicator.
        uc.adapterRefreshing.set(!uc.adapterRefreshing.get());
        uc.moneyRefreshing.set(!uc.moneyRefreshing.get());
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
    }


    /**
     * 删除数据
     */
    public void deleteAccount(AccountTable bean) {

        if(bean==null)return;

        // With no token the row is deleted locally right away. When logged in, the server is asked
        // to delete it by its server-side accountId, while the local row is keyed by getId().
        if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {
            AccountsDaoUtils.getInstance().deleteByKey(bean.getId());
            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);
        }else{
            TreeMap<String, Object> parms = new TreeMap<>();//创建一个TreeMap（有序的Map集合）
            parms.put("id",bean.getAccountId());
            BaseRetrofitClient.getInstance().create(ApiService.class).deleteAccount(parms)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与ViewModel周期同步
                    .compose(RxUtils.schedulersTransformer())  //线程调度
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // A progress dialog is shown when the request is subscribed and hidden
                            // in onComplete.
                            showDialog();
                        }
                    })
                    .subscribe(new ApiDisposableObserver() {

                        @Override
                        public void onSuccess(Object data, List aList) {
                            // The local row is removed only after the server confirms.
                            // REFRESH_ACCOUNTS_LIST then reaches this ViewModel's own handler,
                            // which reloads the current month.
                            AccountsDaoUtils.getInstance().deleteByKey(bean.getId());
                            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);

                        }

                        @Override
                        public void onFailure(String msg) {
                            // On failure the row is kept and marked synchStatus 1 and saveStatus
                            // 3 (deleted), so the next sync sends the delete; the lists reload
                            // without it.
                            bean.setSynchStatus(1);
                            bean.setSaveStatus(3);
                            AccountsDaoUtils.getInstance().updateAccount(bean);
                            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);
                        }

                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }

                    });
        }
    }

    /**
     * Opens AddAccountsActivity on the existing row, passing its local id and type plus isUpdate
     * 0.
     */
    public void updateAccount(AccountTable bean){
        if(bean==null)return;
        Bundle bundle = new Bundle();
        bundle.putLong("key_id",bean.getId());
        bundle.putInt("key_type", bean.getType());
        bundle.putInt("isUpdate",0);
        startActivity(AddAccountsActivity.class,bundle);
    }

    public void accountList(){
        // When logged out there is nothing to pull, so the local data is just reloaded.
        if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {
            getAccountsData(false);
        }else{
            TreeMap<String, Object> parms = new TreeMap<>();//创建一个TreeMap（有序的Map集合）
            // The stored time is sent as startTime, and the response's time is saved before the
            // changes are applied, so the next call asks only for changes after this one.
            parms.put("startTime", SharedPrefHelper.getInstance().getTime());
            BaseRetrofitClient.getInstance().create(ApiService.class).accountSynchList(parms)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与ViewModel周期同步
                    .compose(RxUtils.schedulersTransformer())  //线程调度
                    .subscribe(new ApiDisposableObserver<AccountSynchListResponse>() {

                        @Override
                        public void onSuccess(AccountSynchListResponse data, List<AccountSynchListResponse> aList) {
                            if (data!=null){
                                SharedPrefHelper.getInstance().setTime(data.getTime());
                                List<UserAccountBean> addList = data.getAddList();
                                if (addList!=null&&addList.size()>0) {
                                    for (int i = 0; i < addList.size(); i++) {
                                        // A server entry is inserted only when no local row
                                        // already has its id, so repeated syncs do not duplicate
                                        // rows.
                                        if (AccountsDaoUtils.getInstance().getAccountByAccountId(addList.get(i).getId()).size()==0) {
                                            UserAccountBean  bean=addList.get(i);
                                                AccountsDaoUtils.getInstance().insertAccount(SharedPrefHelper.getInstance().getUserId(),bean.getId(),
                                                        bean.getType(),bean.getPrice(),0L,DateUtil.getAccountTime(bean.getAccountTime()),
                                                        bean.getCategoryName(),"",bean.getCategoryIcon(),
                                                        bean.getRemark(),1,2);

                                        }
                                    }
                                }
                                List<UserAccountBean> deletList = data.getDeletList();
                                if (deletList!=null&&deletList.size()>0) {
                                    for (int i = 0; i < deletList.size(); i++) {
                                        // Deletions and updates match local rows by the item's
                                        // getAccountId(), while additions use getId(). Only the
                                        // first matching row is deleted or updated.
                                        List<AccountTable> accountTableList = AccountsDaoUtils.getInstance().getAccountByAccountId(deletList.get(i).getAccountId());
                                        if (accountTableList.size()>0){
                                            AccountsDaoUtils.getInstance().deleteByAccount(accountTableList.get(0));
                                        }
                                    }
                                }
                                List<UserAccountBean> updateList = data.getUpdateList();
                                if (updateList!=null&&updateList.size()>0) {
                                    for(int i = 0; i<updateList.size(); i++) {
                                        List<AccountTable> accountTableList = AccountsDaoUtils.getInstance().getAccountByAccountId(updateList.get(i).getAccountId());
                                        if (accountTableList.size()>0){
                                            // An update overwrites the category name, icon (stored
                                            // as the press icon), price, date and remark of the
                                            // local row; its type and ids are left as they were.
                                            AccountTable accountTable=accountTableList.get(0);
                                            accountTable.setCategoryName(updateList.get(i).getCategoryName());
                                            accountTable.setPressIcon(updateList.get(i).getCategoryIcon());
                                            accountTable.setPrice(updateList.get(i).getPrice());
                                            accountTable.setDate(DateUtil.getAccountTime(updateList.get(i).getAccountTime()));
                                            accountTable.setRemark(updateList.get(i).getRemark());
                                            AccountsDaoUtils.getInstance().updateAccount(accountTable);
                                        }
                                    }
                                }
                            }
                            // This is sent even when data is null, so the view always reloads the
                            // current month from the database after a sync attempt.
                            Messenger.getDefault().sendNoMsg(MConstants.REFRESH_ACCOUNTS_LIST);
                        }

                        @Override
                        public void onComplete() {

                        }

                    });
        }
    }

    public BindingCommand dateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flip tells the view to show its date selection; the boolean's value itself
            // carries no meaning.
            uc.dateObservable.set(!uc.dateObservable.get());
        }
    });

    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the login screen.
            startActivity(WechatLoginActivity.class);
        }
    });


    /**
     * Each field is a toggle that the view watches for changes; none of them is meant to be read
     * as true or false.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);//完成刷新
        public ObservableBoolean adapterRefreshing = new ObservableBoolean(false);//adapter刷新
        public ObservableBoolean moneyRefreshing = new ObservableBoolean(false);//钱数刷新
        public ObservableBoolean dateObservable = new ObservableBoolean(false);//显示日期
        public ObservableBoolean loginObservable = new ObservableBoolean(false);
    }

}
