/*
 * Builds the chart screen's figures on the calling thread from bills read through
 * AccountsDaoUtils, picking the logged-in or logged-out query by whether a token is stored.
 * iniAccountsData chooses the view by status and calls one period loader, which fills mChartList
 * with summed points and then passes the period's bills to setData. setData derives total,
 * average, maxValue and the sorted ranking, then toggles uc.dataObservable so bound views redraw.
 * timeCommand and typeCommand only flip the other uc flags, and Messenger messages rerun the whole
 * load.
 */
package com.brameria.accounts.ui.chart.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.framework.contant.MConstants;
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.ui.chart.bean.AccountRankingBean;
import com.brameria.accounts.ui.chart.bean.ViewTimesBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.NumberUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

/**
 * Data of the chart screen, computed synchronously from the local database: the line chart points
 * (mChartList, one per month, day or weekday), their maximum, the total and the average, and the
 * ranking (mList). Status 1 is year, 2 is month and 3 is week. With an empty name the ranking
 * groups the period's bills by category; with a name only that category's bills are read and the
 * ranking lists them one by one.
 */
public class ChartViewModel extends BaseViewModel {
    //1年 2月 3周
    public int status = 3;
    //类别名称，为空时为总图表
    public String name;
    //1支出 2收入
    public int type = 1;
    //初始日期 yyyy-MM-dd
    public String initDate;
    //选中的年 yyyy
    public String year;
    //选中的月 MM
    public String month;
    //选中周的七天 yyyy-MM-dd
    public String[] weeks;
    /**
     * Caption for the week view: "本周" when the selected week contains today, otherwise the text
     * DateUtil gives for initDate's week.
     */
    public String weekText;
    //年视图横轴
    public String[] months = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    //月视图横轴
    public String[] days;
    //排行榜
    public List<AccountRankingBean> mList = new ArrayList<>();
    //折线图
    public List<ViewTimesBean> mChartList = new ArrayList<>();
    /**
     * Largest point of mChartList, reset to 0 by every setData; it stays 0 when no point is above
     * zero.
     */
    public double maxValue;

    public ObservableField<String> rankingName = new ObservableField<>("");
    /**
     * Label of the type selector; the constructor starts it at the expense string to match type 1.
     */
    public ObservableField<String> typeName = new ObservableField<>("");
    /**
     * Period caption, set by iniAccountsData for the chosen view.
     */
    public ObservableField<String> time = new ObservableField<>("");
    /**
     * Set by setData from the period total divided by the number of chart points.
     */
    public ObservableField<String> avg = new ObservableField<>("");
    public ObservableField<String> total = new ObservableField<>("");

    // Set by the first iniAccountsData, which takes the period from initDate. Later calls (type
    // switch, refresh) keep the period the user picked.
    private boolean isInit = false;

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each flag is toggled rather than set, so every event changes the value and fires callbacks
     * even when the same event repeats.
     */
    public class UIChangeObservable {
        //数据刷新
        public ObservableBoolean dataObservable = new ObservableBoolean(false);
        //类型选择
        public ObservableBoolean typeObservable = new ObservableBoolean(false);
        //时间选择
        public ObservableBoolean timeSelectObservable = new ObservableBoolean(false);
    }

    /**
     * Only flips uc.timeSelectObservable; what happens next is up to observers of that flag.
     */
    public BindingCommand timeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.timeSelectObservable.set(!uc.timeSelectObservable.get());
        }
    });

    /**
     * Only flips uc.typeObservable for observers to react to.
     */
    public BindingCommand typeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.typeObservable.set(!uc.typeObservable.get());
        }
    });

    /**
     * initDate is today, so initPeriod selects today's year, month and week before any load;
     * listeners are registered last, once those fields are set.
     */
    public ChartViewModel(@NonNull Application application) {
        super(application);
        initDate = DateUtil.yyyy_MM_dd.format(new Date());
        initPeriod();
        typeName.set(application.getString(R.string.accounts_expenditure));
        registerRefresh();
    }

    private void registerRefresh() {
        // A bill added or edited, or any reload of the bills (delete, sync, login, logout),
        // recomputes the shown period.
        Messenger.getDefault().register(this, MConstants.REFRESH_ACCOUNTS_TIME, true, new BindingConsumer<AccountTable>() {
            @Override
            public void call(AccountTable accountTable) {
                // The bill passed in is not used; the whole period is reloaded.
                iniAccountsData();
            }
        }, AccountTable.class);
        Messenger.getDefault().register(this, MConstants.REFRESH_ACCOUNTS_LIST, new BindingAction() {
            @Override
            public void call() {
                iniAccountsData();
            }
        });
    }

    /**
     * 根据initDate初始化年、月、周
     */
    private void initPeriod() {
        // The array is read below as year, month and day; when initDate yields null the
        // no-argument overload gives the parts instead.
        String[] arr = DateUtil.getAccountDate(initDate);
        if (arr == null) {
            arr = DateUtil.getAccountDate();
        }
        year = arr[0];
        month = arr[1];
        // The seven yyyy-MM-dd dates of that day's week, which getWeekAccountsData reads by index
        // 0 to 6.
        weeks = DateUtil.getWeekDay(year + "-" + month + "-" + arr[2]);
        String today = DateUtil.yyyy_MM_dd.format(new Date());
        // A plain string match, which works because weeks and today share the yyyy-MM-dd form.
        if (Arrays.asList(weeks).contains(today)) {
            weekText = "本周";
        } else {
            weekText = DateUtil.getWeekNumberText(initDate);
        }
    }

    /**
     * 加载当前状态的数据
     */
    public void iniAccountsData() {
        if (!isInit) {
            isInit = true;
            initPeriod();
        }
        // Any status other than 1 or 2 falls to the week view, as the default 3 does.
        if (status == 1) {
            time.set(year + "年");
            getYearAccountsData(year);
        } else if (status == 2) {
            time.set(year + "年" + month + "月");
            getMonthAccountsData(year, month);
        } else {
            time.set(weekText);
            getWeekAccountsData(weeks);
        }
    }

    /**
     * 年视图：每月一个点
     */
    public void getYearAccountsData(String year) {
        List<AccountTable> list;
        if (isLogin()) {
            list = AccountsDaoUtils.getInstance().getLoginAccountData(getUserId(), type, year, name);
        } else {
            list = AccountsDaoUtils.getInstance().getLogoutAccountData(type, year, name);
        }
        mChartList.clear();
        // Each of the twelve labels gets a point even when no bill matches, so the year chart
        // keeps twelve slots; a bill joins a slot only on an exact string match of its month.
        for (int i = 0; i < months.length; i++) {
            List<AccountTable> monthList = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                if (months[i].equals(list.get(j).getMonth())) {
                    monthList.add(list.get(j));
                }
            }
            mChartList.add(newViewTimesBean(monthList));
        }
        // A category row opens its drill-down at the initial date when that lies in this year,
        // else at the year's first day.
        String date = initDate.startsWith(year) ? initDate : year + "-01-01";
        setData(list, date);
    }

    /**
     * 月视图：每天一个点
     */
    public void getMonthAccountsData(String year, String month) {
        List<AccountTable> list;
        if (isLogin()) {
            list = AccountsDaoUtils.getInstance().getLoginAccountData(getUserId(), type, year, month, name);
        } else {
            list = AccountsDaoUtils.getInstance().getLogoutAccountData(type, year, month, name);
        }
        // Points per month follow the calendar, e.g. 28 or 29 for February; parseInt throws if
        // year or month is not numeric.
        int dayCount = DateUtil.getDaysByYearMonth(Integer.parseInt(year), Integer.parseInt(month));
        days = new String[dayCount];
        mChartList.clear();
        for (int i = 0; i < dayCount; i++) {
            // Pads to two digits to match stored dates: i = 0 gives "01", i = 9 gives "10".
            days[i] = (i < 9 ? "0" : "") + (i + 1);
            String date = year + "-" + month + "-" + days[i];
            mChartList.add(newViewTimesBean(getDayList(list, date)));
        }
        // Same drill-down rule as the year view, narrowed to the month: initDate if it lies in
        // this month, else the month's first day.
        String date = initDate.startsWith(year + "-" + month) ? initDate : year + "-" + month + "-01";
        setData(list, date);
    }

    /**
     * 周视图：每天一个点
     */
    public void getWeekAccountsData(String[] weeks) {
        List<AccountTable> list;
        if (isLogin()) {
            // The seven dates go in as separate arguments, so weeks must hold at least seven
            // entries.
            list = AccountsDaoUtils.getInstance().getLoginAccountData(getUserId(), type, weeks[0], weeks[1], weeks[2], weeks[3], weeks[4], weeks[5], weeks[6], name);
        } else {
            list = AccountsDaoUtils.getInstance().getLogoutAccountData(type, weeks[0], weeks[1], weeks[2], weeks[3], weeks[4], weeks[5], weeks[6], name);
        }
        mChartList.clear();
        for (int i = 0; i < weeks.length; i++) {
            mChartList.add(newViewTimesBean(getDayList(list, weeks[i])));
        }
        // The drill-down date is initDate when it is one of the seven days, else the week's first
        // day.
        String date = Arrays.asList(weeks).contains(initDate) ? initDate : weeks[0];
        setData(list, date);
    }

    private boolean isLogin() {
        // No token means logged out; those bills are stored under user id 0.
        return !TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken());
    }

    private long getUserId() {
        return SharedPrefHelper.getInstance().getUserId();
    }

    /**
     * Linear filter by exact date string; a day with no bills yields an empty list and so a zero
     * point.
     */
    private List<AccountTable> getDayList(List<AccountTable> list, String date) {
        List<AccountTable> dayList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            if (date.equals(list.get(j).getDate())) {
                dayList.add(list.get(j));
            }
        }
        return dayList;
    }

    /**
     * Sums prices in list order and keeps that same list, so a point's bills are exactly those
     * counted; an empty list gives 0.
     */
    private ViewTimesBean newViewTimesBean(List<AccountTable> accountList) {
        double price = 0;
        for (int i = 0; i < accountList.size(); i++) {
            price += accountList.get(i).getPrice();
        }
        ViewTimesBean bean = new ViewTimesBean();
        bean.setPrice(price);
        bean.setAccountList(accountList);
        return bean;
    }

    /**
     * 计算总额、平均值、最大值和排行榜
     *
     * @param list 该时段的账目
     * @param date 类别排行进入明细时带的日期
     */
    private void setData(List<AccountTable> list, String date) {
        double sum = 0;
        for (int i = 0; i < list.size(); i++) {
            sum += list.get(i).getPrice();
        }
        // maxValue persists between loads, so it must be reset before the scan.
        maxValue = 0;
        for (int i = 0; i < mChartList.size(); i++) {
            if (mChartList.get(i).getPrice() > maxValue) {
                maxValue = mChartList.get(i).getPrice();
            }
        }
        total.set((type == 1 ? "总支出：" : "总收入：") + NumberUtils.formatDecimals(sum));
        // The average is per point of the chart: per month in the year view, per day otherwise.
        double average = mChartList.size() > 0 ? sum / mChartList.size() : 0;
        // e.g. 300 spent over a 30-day month gives an average of 10.
        avg.set("平均值：" + NumberUtils.formatDecimals(average));

        // mList is one instance for the model's life, so it is cleared and refilled rather than
        // replaced.
        mList.clear();
        if (TextUtils.isEmpty(name)) {
            // One row per category, in order of first appearance before sorting.
            Map<String, AccountRankingBean> map = new LinkedHashMap<>();
            for (int i = 0; i < list.size(); i++) {
                AccountTable table = list.get(i);
                // Keyed by category name, so bills whose categories share a name merge into one
                // row that keeps the first bill's icon.
                AccountRankingBean bean = map.get(table.getCategoryName());
                if (bean == null) {
                    bean = new AccountRankingBean();
                    bean.setCategoryName(table.getCategoryName());
                    bean.setCategoryIcon(table.getPressIcon());
                    // Every category row carries the caller's drill-down date, not a bill's own
                    // date.
                    bean.setDate(date);
                    map.put(table.getCategoryName(), bean);
                }
                bean.setPrice(bean.getPrice() + table.getPrice());
            }
            mList.addAll(map.values());
        } else {
            // One row per bill of the category.
            for (int i = 0; i < list.size(); i++) {
                AccountTable table = list.get(i);
                AccountRankingBean bean = new AccountRankingBean();
                bean.setId(table.getId());
                bean.setCategoryName(table.getCategoryName());
                bean.setCategoryIcon(table.getPressIcon());
                bean.setDate(table.getDate());
                bean.setRemark(table.getRemark());
                bean.setPrice(table.getPrice());
                mList.add(bean);
            }
        }
        for (int i = 0; i < mList.size(); i++) {
            // Share as a percentage of the period total; e.g. 30 of a sum of 120 gives 25. A sum
            // of 0 or less gives 0 for every row instead of dividing.
            mList.get(i).setRatio(sum > 0 ? mList.get(i).getPrice() * 100 / sum : 0);
        }
        // Highest amount first.
        Collections.sort(mList, new Comparator<AccountRankingBean>() {
            @Override
            public int compare(AccountRankingBean o1, AccountRankingBean o2) {
                return Double.compare(o2.getPrice(), o1.getPrice());
            }
        });
        // Toggled last, after every field above is set, so observers read a complete state.
        uc.dataObservable.set(!uc.dataObservable.get());
    }
}
