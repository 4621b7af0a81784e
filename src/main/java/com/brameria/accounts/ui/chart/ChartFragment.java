/*
 * Displays income or expenditure statistics as a line chart plus a ranking list over a year, month
 * or week, all read from and written into a shared ChartViewModel. Fragment arguments seed the
 * view model's period status, category name, type and reference date; the first load is then
 * deferred until the fragment is visible. Radio buttons, the time pickers and the type dialog each
 * update view-model fields, call its loaders and redraw the chart and adapter. The view model's
 * observables redraw the chart again, open the type dialog or open the matching time picker.
 * Ranking taps either drill into a category chart or open a single record.
 */
package com.brameria.accounts.ui.chart;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brameria.accounts.R;
import com.brameria.accounts.databinding.FragmentChartBinding;
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.framework.utils.TimePickerHelp;
import com.brameria.accounts.framework.widget.LineChartView;
import com.brameria.accounts.framework.widget.dialog.MarkPop;
import com.brameria.accounts.framework.widget.dialog.SeleceTypeDialog;
import com.brameria.accounts.ui.chart.activity.ChartActivity;
import com.brameria.accounts.ui.chart.adapter.ChartRankingAdapter;
import com.brameria.accounts.ui.chart.bean.AccountRankingBean;
import com.brameria.accounts.ui.chart.bean.ViewTimesBean;
import com.brameria.accounts.ui.chart.viewModel.ChartViewModel;
import com.brameria.accounts.ui.home.activity.AccountsDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChartFragment extends BaseFragment<FragmentChartBinding, ChartViewModel> {

    /**
     * Built once in initAdapter over viewModel.mList, so it only needs notifyDataSetChanged after
     * the view model refills that list.
     */
    private ChartRankingAdapter mAdapter;
    protected TimePickerView pvYearTime;//年
    protected TimePickerView pvMonthTime;//月
    /**
     * The picker fields start null and are created on first use, then reused so each keeps its
     * selection.
     */
    private OptionsPickerView pvWeekTime;//周

    /**
     * Pending-load flag: true only between initData and the first load, so setUserVisibleHint
     * before initData or after onDestroyView does nothing.
     */
    private boolean isFirstLoad = false;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_chart;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Status defaults to 3 (week) when the argument is missing; other values than 1, 2 or
            // 3 leave every radio button unchecked.
            viewModel.status = bundle.getInt("key_status", 3);
            viewModel.name = bundle.getString("key_name");
            viewModel.type = bundle.getInt("key_type");

            String initDate = bundle.getString("key_date");
            if (!TextUtils.isEmpty(initDate)) {
                // An empty or missing date keeps whatever initDate the view model already holds.
                viewModel.initDate = initDate;
            }
        }
        // The radio is checked before the change listener is attached below, so this selection
        // does not trigger a second data load.
        if (viewModel.status == 3) {
            binding.rbWeek.setChecked(true);
        } else if (viewModel.status == 2) {
            binding.rbMonth.setChecked(true);
        } else if (viewModel.status == 1) {
            binding.rbYear.setChecked(true);
        }

        // An empty name means the full chart, where the type switcher is shown; a name means a
        // single-category drill-down with the switcher hidden.
        if (TextUtils.isEmpty(viewModel.name)) {
            binding.bgType.setVisibility(View.VISIBLE);
        } else {
            binding.bgType.setVisibility(View.GONE);
        }

        // Type 2 is income; any other value, including the missing-argument default of 0, falls
        // back to expenditure.
        if (viewModel.type == 2) {
            viewModel.rankingName.set("收入排行榜");
        } else {
            viewModel.rankingName.set("支出排行榜");
        }
        //初始化适配器
        initAdapter();

        // Lazy load: load now if already visible, otherwise leave the flag set for
        // setUserVisibleHint.
        isFirstLoad = true;
        //当前可见时立即加载数据
        if (getUserVisibleHint()) {
            viewModel.iniAccountsData();
            isFirstLoad = false;
        }

        binding.rgDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Each branch stores the status first, because the dataObservable callback and the
                // time-select callback dispatch on it.
                if (id == binding.rbYear.getId()) {//年
                    viewModel.status = 1;
                    viewModel.time.set(viewModel.year + "年");
                    viewModel.getYearAccountsData(viewModel.year);

                    // Redraws at once from whatever lists and maxValue the view model holds after
                    // the call; the dataObservable callback redraws again when the view model
                    // signals new data.
                    mAdapter.notifyDataSetChanged();
                    binding.chart.setYearData(viewModel.months, viewModel.mChartList, viewModel.maxValue);
                } else if (id == binding.rbMonth.getId()) {
                    viewModel.status = 2;
                    viewModel.time.set(viewModel.year + "年" + viewModel.month + "月");
                    viewModel.getMonthAccountsData(viewModel.year, viewModel.month);
                    mAdapter.notifyDataSetChanged();
                    binding.chart.seMonthtData(viewModel.days, viewModel.mChartList, viewModel.maxValue);
                } else if (id == binding.rbWeek.getId()) {//周
                    viewModel.status = 3;
                    viewModel.time.set(viewModel.weekText);
                    // The week range reuses viewModel.weeks as last chosen in the week picker, not
                    // the current week.
                    viewModel.getWeekAccountsData(viewModel.weeks);

                    mAdapter.notifyDataSetChanged();
                    binding.chart.setWeekData(viewModel.weeks, viewModel.mChartList, viewModel.maxValue);
                }
            }
        });


        binding.chart.setMyOnClickListener(new LineChartView.OnClickListener() {
            @Override
            public void onClick(float x, float y, ViewTimesBean mData) {
                MarkPop mPop = new MarkPop(getActivity(), viewModel.type, mData);
                // The touch coordinates are truncated to whole pixels to anchor the popup inside
                // the chart view.
                mPop.show(binding.chart, (int) x, (int) y);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fires at most once per created view, since the flag is cleared after loading.
        if (isFirstLoad && isVisibleToUser) {
            viewModel.iniAccountsData();
            isFirstLoad = false;
        }
    }

    public void initAdapter() {
        mAdapter = new ChartRankingAdapter(getActivity(), viewModel.mList, viewModel.name, new ChartRankingAdapter.MyCallback() {
            @Override
            public void callback(AccountRankingBean mModel) {
                // Tap action follows the same name test as initData: from the full chart it opens
                // a category chart, from a category chart it opens the record detail.
                if (TextUtils.isEmpty(viewModel.name)) {//图表
                    Bundle bundle = new Bundle();
                    // These keys match the ones initData reads, passing on the current period and
                    // type plus the tapped item's category and date.
                    bundle.putInt("key_status", viewModel.status);
                    bundle.putInt("key_type", viewModel.type);
                    bundle.putString("key_name", mModel.getCategoryName());
                    bundle.putString("key_date", mModel.getDate());
                    startActivity(ChartActivity.class, bundle);
                } else {//列表
                    Bundle bundle = new Bundle();
                    bundle.putLong("key_id", mModel.getId());
                    startActivity(AccountsDetailActivity.class, bundle);
                }
            }
        });

        binding.rvRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRanking.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag stops a later visibility change from loading into a destroyed view.
        isFirstLoad = false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //展示数据
        viewModel.uc.dataObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Dispatches on the current status so the chart uses the x-axis labels (months,
                // days or weeks) of the shown period.
                mAdapter.notifyDataSetChanged();

                if (viewModel.status == 1) {//年表
                    binding.chart.setYearData(viewModel.months, viewModel.mChartList, viewModel.maxValue);
                } else if (viewModel.status == 2) {//月表
                    binding.chart.seMonthtData(viewModel.days, viewModel.mChartList, viewModel.maxValue);
                } else if (viewModel.status == 3) {//周表
                    binding.chart.setWeekData(viewModel.weeks, viewModel.mChartList, viewModel.maxValue);
                }
            }
        });
        //切换类型
        viewModel.uc.typeObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The dialog is created once and keeps the type it was created with; later
                // triggers toggle it between showing and dismissed.
                if (dialog == null) {
                    dialog = new SeleceTypeDialog(getActivity(), viewModel.type, new SeleceTypeDialog.MyCallBack() {
                        @Override
                        public void onCommit(int type) {
                            // Type 1 selects expenditure labels, anything else income labels, and
                            // then the whole data set is reloaded for the new type.
                            viewModel.type = type;

                            if (type == 1) {//支出
                                viewModel.typeName.set(getString(R.string.accounts_expenditure));
                                viewModel.rankingName.set(getString(R.string.chart_expenditure_ranking));
                            } else {//收入
                                viewModel.typeName.set(getString(R.string.accounts_income));
                                viewModel.rankingName.set(getString(R.string.chart_income_ranking));
                            }
                            //重新获取数据
                            viewModel.iniAccountsData();
                        }
                    });
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    dialog.show(binding.rgDate);
                }
            }
        });
        //选择时间
        viewModel.uc.timeSelectObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {//显示年、月或周选择器
                // Opens the picker for the current period; a status outside 1 to 3 opens nothing.
                if (viewModel.status == 1) {
                    showYearTimePicker();
                } else if (viewModel.status == 2) {
                    showMonthTimePicker();
                } else if (viewModel.status == 3) {
                    showWeekTimePicker();
                }
            }
        });
    }


    /**
     * 显示年份选择器
     */
    protected void showYearTimePicker() {
        // The first call creates the picker through TimePickerHelp; later calls only reshow the
        // cached one.
        if (pvYearTime == null) {
            pvYearTime = TimePickerHelp.showTimePicker(getActivity(), 1, viewModel.initDate, new TimePickerHelp.MyCallbcak() {
                @Override
                public void callback(Date date) {
                    // The year is stored as text, e.g. a date in 2023 gives "2023" and the label
                    // "2023年".
                    viewModel.year = new SimpleDateFormat("yyyy").format(date);
                    viewModel.time.set(viewModel.year + "年");
                    //重新加载数据
                    viewModel.getYearAccountsData(viewModel.year);

                    mAdapter.notifyDataSetChanged();
                    binding.chart.setYearData(viewModel.months, viewModel.mChartList, viewModel.maxValue);
                }
            });
        } else {
            pvYearTime.show();
        }
    }

    /**
     * 显示月份选择器
     */
    protected void showMonthTimePicker() {
        if (pvMonthTime == null) {
            pvMonthTime = TimePickerHelp.showTimePicker(getActivity(), 2, viewModel.initDate, new TimePickerHelp.MyCallbcak() {
                @Override
                public void callback(Date date) {
                    viewModel.year = new SimpleDateFormat("yyyy").format(date);
                    // "MM" zero-pads the month, so March 2023 gives year "2023", month "03" and
                    // the label "2023年03月".
                    viewModel.month = new SimpleDateFormat("MM").format(date);
                    viewModel.time.set(viewModel.year + "年" + viewModel.month + "月");

                    //重新加载数据
                    viewModel.getMonthAccountsData(viewModel.year, viewModel.month);
                    mAdapter.notifyDataSetChanged();
                    binding.chart.seMonthtData(viewModel.days, viewModel.mChartList, viewModel.maxValue);
                }
            });
        } else {
            pvMonthTime.show();
        }
    }

    /**
     * 显示周选择器
     */
    protected void showWeekTimePicker() {
        if (pvWeekTime == null) {
            pvWeekTime = TimePickerHelp.showWeeksPicker(getActivity(), viewModel.initDate, new TimePickerHelp.MyWeeksCallbcak() {
                @Override
                public void callback(String yearText, int weeks, String starTime, String endTime) {
                    // When compareDate passes for start against initDate and for initDate against
                    // end, the chosen week holds the reference date and is labelled 本周; otherwise
                    // e.g. yearText "2023" and weeks 12 give "2023年第12周".
                    if (DateUtil.compareDate(starTime, viewModel.initDate) && DateUtil.compareDate(viewModel.initDate, endTime)) {
                        viewModel.weekText = "本周";
                    } else {
                        viewModel.weekText = yearText + "年第" + weeks + "周";
                    }
                    viewModel.time.set(viewModel.weekText);

                    // The weeks number from the picker is used only for the label; the days loaded
                    // and charted come from DateUtil.getWeekDay on the week's start date.
                    viewModel.weeks = DateUtil.getWeekDay(starTime);

                    //重新加载数据
                    viewModel.getWeekAccountsData(viewModel.weeks);
                    mAdapter.notifyDataSetChanged();
                    binding.chart.setWeekData(viewModel.weeks, viewModel.mChartList, viewModel.maxValue);
                }
            });
        } else {
            pvWeekTime.show();
        }
    }

    /**
     * Type-selection dialog, created lazily by the typeObservable callback and shared across
     * triggers.
     */
    private SeleceTypeDialog dialog;
}
