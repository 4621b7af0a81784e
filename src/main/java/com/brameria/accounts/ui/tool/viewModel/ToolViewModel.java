/*
 * Keeps the expenditure, income and balance for one month, taken from DateUtil.getAccountDate at
 * construction, for a data-bound tool screen. getAccountsData queries the records for that year
 * and month, sums them and flips uc.moneyRefreshing so observers reread the public totals. The
 * constructor registers Messenger handlers that rerun getAccountsData on four refresh messages,
 * and billCommand opens the bill detail screen.
 */
package com.brameria.accounts.ui.tool.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.ui.tool.activity.BillDetailActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

public class ToolViewModel extends BaseViewModel {


    /**
     * Display form with 年 appended; getAccountsData removes it to get the query year, while month
     * is passed as it stands.
     */
    public ObservableField<String> year = new ObservableField<>("");
    public ObservableField<String> month = new ObservableField<>("");
    public double expenditure;
    public double income;
    /**
     * income minus expenditure from the last getAccountsData call; all three totals stay zero
     * until the first call.
     */
    public double balance;

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //账单金额刷新
        public ObservableBoolean moneyRefreshing = new ObservableBoolean(false);
    }

    public BindingCommand billCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(BillDetailActivity.class);
        }
    });

    public ToolViewModel(@NonNull Application application) {
        super(application);
        // The handlers registered here read year and month only when they run, not at
        // registration.
        registerRefresh();
        String[] mtext = DateUtil.getAccountDate();
        year.set(mtext[0] + "年");
        month.set(mtext[1]);
    }

    public void registerRefresh() {
        // The AccountTable payload is ignored; this message, like the three registered below it,
        // only reloads the current month's totals.
        Messenger.getDefault().register(this, MConstants.REFRESH_ACCOUNTS_TIME, true, new BindingConsumer<AccountTable>() {
            @Override
            public void call(AccountTable accountTable) {
                getAccountsData();
            }
        }, AccountTable.class);

        Messenger.getDefault().register(this, MConstants.REFRESH_ACCOUNTS_LIST, new BindingAction() {
            @Override
            public void call() {
                getAccountsData();
            }
        });
        Messenger.getDefault().register(this, MConstants.REFRESH_lOGIN, new BindingAction() {
            @Override
            public void call() {
                getAccountsData();
            }
        });
        Messenger.getDefault().register(this, MConstants.REFRESH_lOGOUT, new BindingAction() {
            @Override
            public void call() {
                getAccountsData();
            }
        });
    }


    public void getAccountsData() {
        List<AccountTable> accountTableList = new ArrayList<>();
        // Without a token, records are fetched by year and month alone through the logout query;
        // with a token, the stored user id is added to the query.
        if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {
            accountTableList.addAll(AccountsDaoUtils.getInstance().getLogoutAccountData(year.get().replace("年", ""), month.get()));
        } else {
            accountTableList.addAll(AccountsDaoUtils.getInstance().getLoginAccountData(SharedPrefHelper.getInstance().getUserId(),
                    year.get().replace("年", ""), month.get()));
        }
        expenditure = 0;
        income = 0;
        for (int i = 0; i < accountTableList.size(); i++) {
            // Type 1 counts as expenditure and any other type as income; prices 20 with type 1 and
            // 50 with type 2 give expenditure 20, income 50 and balance 30.
            if (accountTableList.get(i).getType() == 1) {
                expenditure += accountTableList.get(i).getPrice();
            } else {
                income += accountTableList.get(i).getPrice();
            }
        }
        balance = income - expenditure;
        // Flipped so ObservableBoolean always reports a change, even when the totals come out the
        // same as before.
        uc.moneyRefreshing.set(!uc.moneyRefreshing.get());
    }
}
