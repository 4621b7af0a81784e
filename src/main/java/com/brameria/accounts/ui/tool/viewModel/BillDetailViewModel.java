/*
 * Builds a per-month income and expenditure breakdown for the year held in the year field, for a
 * data-bound bill detail screen. getAccountsData loads the account records once, keeps those of
 * the selected year, sums them into yearly totals and display strings, groups them by month in a
 * TreeMap and turns each month into a BillMonthBean in mList. Observers learn that mList is
 * rebuilt through uc.dataObservable, while dateCommand signals them through uc.dateRefreshing.
 * getAccountsData reads the year from the year field each time it runs.
 */
package com.brameria.accounts.ui.tool.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.ui.tool.bean.BillMonthBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.NumberUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

public class BillDetailViewModel extends BaseViewModel {

    /**
     * Cleared and refilled by each getAccountsData call; entries follow month-key order because
     * they are read from a TreeMap.
     */
    public List<BillMonthBean> mList = new ArrayList<>();
    public ObservableField<String> year = new ObservableField<>("");
    public ObservableField<String> balance = new ObservableField<>("0");
    public ObservableField<String> incomeText = new ObservableField<>("0.0");
    public ObservableField<String> expenditureText = new ObservableField<>("0.0");
    /**
     * Running totals for the selected year; both are reset to zero at the start of each
     * getAccountsData pass.
     */
    public double expenditure;
    public double income;
    private String initYear;
    /**
     * Every account record for the current user; it is filled only while empty, so later
     * getAccountsData calls reuse the first load.
     */
    public List<AccountTable> accountTableList = new ArrayList<>();
    /**
     * Two-digit month keys used to pad the TreeMap, so every month of the year gets an entry even
     * when it has no records.
     */
    public String[] months = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //时间选择器
        public ObservableBoolean dateRefreshing = new ObservableBoolean(false);

        public ObservableBoolean dataObservable = new ObservableBoolean(false);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand dateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag rather than setting true because ObservableBoolean notifies only when
            // its value changes, so each tap reaches observers.
            uc.dateRefreshing.set(!uc.dateRefreshing.get());
        }
    });


    public BillDetailViewModel(@NonNull Application application) {
        super(application);
        // year holds the display form, four digits followed by 年; getAccountsData strips 年 off
        // again before comparing against record years.
        initYear = DateUtil.getyyyy();
        year.set(initYear + "年");
    }

    public void getAccountsData() {
        mList.clear();
        if (accountTableList.size() == 0) {
            // With no token the records saved under user id 0 are loaded; otherwise those of the
            // stored user id are loaded.
            if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {
                accountTableList.addAll(AccountsDaoUtils.getInstance().getAllAccountData(0L));
            } else {
                accountTableList.addAll(AccountsDaoUtils.getInstance().getAllAccountData(SharedPrefHelper.getInstance().getUserId()));
            }
        }

        // TreeMap orders the month keys as strings, which for two-digit keys gives 01 through 12.
        Map<String, List<AccountTable>> treeMapDate = new TreeMap<>();
        String year1 = year.get().replace("年", "");
        expenditure = 0;
        income = 0;
        for (int i = 0; i < accountTableList.size(); i++) {
            // Only records whose year string equals the selected year count. Type 1 adds to
            // expenditure and every other type to income, so a type 1 record priced 30 and a type
            // 0 record priced 100 give expenditure 30, income 100 and balance 70.
            if (year1.equals(accountTableList.get(i).getYear())) {
                if (accountTableList.get(i).getType() == 1) {
                    expenditure += accountTableList.get(i).getPrice();
                } else {
                    income += accountTableList.get(i).getPrice();
                }
                KLog.i("======accountTableList.get(i).getMonth()==" + accountTableList.get(i).getMonth());
                // Appends to the month's existing list or starts a new one; on the existing branch
                // the put stores the same list under the same key again.
                if (treeMapDate.containsKey(accountTableList.get(i).getMonth())) {

                    List<AccountTable> list = treeMapDate.get(accountTableList.get(i).getMonth());
                    list.add(accountTableList.get(i));
                    treeMapDate.put(accountTableList.get(i).getMonth(), list);
                } else {
                    List<AccountTable> list = new ArrayList<>();
                    list.add(accountTableList.get(i));
                    treeMapDate.put(accountTableList.get(i).getMonth(), list);
                }
            }
        }
        incomeText.set("+"+ NumberUtils.formatDecimals(income));
        expenditureText.set("-"+NumberUtils.formatDecimals(expenditure));
        balance.set(NumberUtils.formatDecimals((income - expenditure)));
        // 补齐没有记录的月份
        for (int i = 0; i < months.length; i++) {
            if (!treeMapDate.containsKey(months[i])) {
                treeMapDate.put(months[i], new ArrayList<AccountTable>());
            }
        }
        KLog.i("======treeMapDate==" + treeMapDate.size());
        // Each month's totals are summed again from its own list using the same type rule, so a
        // padded month yields zero for both values.
        for (String key : treeMapDate.keySet()) {
            KLog.i("======key==" + key);
            List<AccountTable> mlist = treeMapDate.get(key);
            double income1 = 0;
            double expenditure1 = 0;
            for (int j = 0; j < mlist.size(); j++) {
                if (mlist.get(j).getType() == 1) {
                    expenditure1 += mlist.get(j).getPrice();
                } else {
                    income1 += mlist.get(j).getPrice();
                }
            }
            BillMonthBean billMonthBean = new BillMonthBean();
            billMonthBean.setShouru(income1);
            billMonthBean.setZhichu(expenditure1);
            billMonthBean.setMonth(key);
            mList.add(billMonthBean);
        }
        // Toggled rather than set, so observers are notified on every rebuild, even when the value
        // would otherwise stay the same.
        uc.dataObservable.set(!uc.dataObservable.get());
    }

}
