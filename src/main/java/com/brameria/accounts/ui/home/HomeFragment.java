/*
 * Shows one month's bills from HomeViewModel in a list, with income and expenditure totals, a
 * login hint and a month picker. Data loads once, when the fragment first becomes visible:
 * initData sets isFirstLoad and loads at once if already visible, otherwise setUserVisibleHint
 * does the load later. Pulling down or up steps to an adjacent month by rewriting viewModel.year
 * (digits plus 年) and viewModel.month, then reloads. The view model signals changes through
 * observable fields in uc, and initViewObservable answers each one by redrawing the list or
 * totals, opening the picker, ending the refresh gesture or updating the login hint.
 */
package com.brameria.accounts.ui.home;

import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.view.TimePickerView;
import com.brameria.accounts.R;
import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.databinding.FragmentHomeBinding;
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.framework.utils.TimePickerHelp;
import com.brameria.accounts.framework.widget.PullToRefreshLayout;
import com.brameria.accounts.framework.widget.dialog.SeleceAccountsDialog;
import com.brameria.accounts.ui.home.activity.AccountsDetailActivity;
import com.brameria.accounts.ui.home.adapter.HomeBillAdapter;
import com.brameria.accounts.ui.home.adapter.HomeBillDetailAdapter;
import com.brameria.accounts.ui.home.viewModel.HomeViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.NumberUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    private TimePickerView pvTime;
    private HomeBillAdapter mAdapter;
    /**
     * True from initData until the first visible load; onDestroyView clears it so a hint that
     * arrives while there is no view does not load.
     */
    private boolean isFirstLoad = false;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        initAdapter();//初始化Adapter

        isFirstLoad = true;
        // In a pager the visibility hint can arrive before or after initData; whichever of the two
        // runs second while the fragment is visible performs the load.
        if(getUserVisibleHint()){
            viewModel.getAccountsData(true);
            isFirstLoad=false;
        }
        binding.refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout refreshLayout) {
                // year carries a 年 suffix, so it is stripped to build "year-month" input, e.g.
                // "Y年" and "M" give "Y-M". The returned array holds the new year at index 0 and
                // the month at index 1.
                String[] str = DateUtil.getNextMonthDate(viewModel.year.get().replace("年","")+"-"+viewModel.month.get());
                viewModel.year.set(str[0]+"年");
                viewModel.month.set(str[1]);
                // Reloads the list for the year and month just written.
                viewModel.accountList();
            }
            @Override
            public void onLoadMore(PullToRefreshLayout refreshLayout) {
                // Same steps as onRefresh, but uses getLastMonthDate to move the other way.
                String[] str = DateUtil.getLastMonthDate(viewModel.year.get().replace("年","")+"-"+viewModel.month.get());
                viewModel.year.set(str[0]+"年");
                viewModel.month.set(str[1]);
                viewModel.accountList();
            }
        });
    }

    /**
     * 首次可见时加载数据
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible call loads; later visibility changes do nothing until initData
        // runs again.
        if(isFirstLoad && isVisibleToUser){
            viewModel.getAccountsData(true);
            isFirstLoad=false;
        }
    }

    public void initAdapter() {
        // The login hint is shown only while no token is saved; loginObservable repeats this check
        // later.
        if(TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())){
            binding.tvLogin.setVisibility(View.VISIBLE);
        }else{
            binding.tvLogin.setVisibility(View.GONE);
        }

        // The adapter shares viewModel.mList, so the view model's changes to that list appear
        // after notifyDataSetChanged.
        mAdapter = new HomeBillAdapter(getActivity(), viewModel.mList,new HomeBillDetailAdapter.MyCallback(){
            @Override
            public void details(AccountTable table) {
                Bundle bundle = new Bundle();
                bundle.putLong("key_id",table.getId());
                startActivity(AccountsDetailActivity.class, bundle);
            }

            @Override
            public void callback(View v,final AccountTable bean) {
                SeleceAccountsDialog codeDialog = new SeleceAccountsDialog(getActivity(), new SeleceAccountsDialog.MyCallBack() {
                    @Override
                    public void onCommit(int positon) {
                        // Menu position 0 deletes the bill, 1 updates it and 2 opens its detail
                        // screen; any other value is ignored.
                        if(positon==0){
                            viewModel.deleteAccount(bean);
                        }else if(positon==1){
                            viewModel.updateAccount(bean);
                        }else if(positon==2){
                            Bundle bundle = new Bundle();
                            bundle.putLong("key_id",bean.getId());
                            startActivity(AccountsDetailActivity.class, bundle);
                        }
                    }
                });
                if (codeDialog.isShowing()) {
                    codeDialog.dismiss();
                }else{
                    codeDialog.show(v);
                }
                // The list is redrawn whenever the menu closes, whatever option was picked, so a
                // deleted or changed bill is reflected.
                codeDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        binding.rvDetail.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a visibility hint that comes while the view is gone starts no load; the next
        // initData sets it again.
        isFirstLoad=false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 订阅界面id更新发生改变的观察者
        viewModel.uc.adapterRefreshing.addOnPropertyChangedCallback (new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        mAdapter.notifyDataSetChanged();
                    }
                });
        // 订阅界面更新发生改变的观察者
        viewModel.uc.moneyRefreshing.addOnPropertyChangedCallback (new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The amount is split at the decimal point so the fraction can be drawn smaller,
                // e.g. "12.50" becomes 12.<small>50</small>; with no point, the whole text is set
                // as is.
                String[] split1 = NumberUtils.formatDecimals(viewModel.income).split("\\.");
                if(split1.length>1){
                    String str = split1[0]+".<font><small>"+split1[1]+"</small></font>";
                    binding.tvIncomeValue.setText(Html.fromHtml(str));
                }else{
                    binding.tvIncomeValue.setText(split1[0]);
                }

                String[] split2 = NumberUtils.formatDecimals(viewModel.expenditure).split("\\.");
                if(split2.length>1){
                    String str = split2[0]+".<font><small>"+split2[1]+"</small></font>";
                    binding.tvExpenditureValue.setText(Html.fromHtml(str));
                }else{
                    binding.tvExpenditureValue.setText(split2[0]);
                }
            }
        });
        //日期
        viewModel.uc.dateObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The picker is built on the first request and kept; later requests only call show
                // on it.
                if(pvTime==null){
                    pvTime = TimePickerHelp.showTimePicker(getActivity(), 2, null, new TimePickerHelp.MyCallbcak() {
                        @Override
                        public void callback(Date date) {
                            // Stores the year as digits plus 年 and the month as two digits (MM),
                            // the same shape the refresh handlers strip and parse.
                            viewModel.year.set(new SimpleDateFormat("yyyy").format(date)+"年");
                            viewModel.month.set(new SimpleDateFormat("MM").format(date));
                            viewModel.getAccountsData(false);
                        }
                    });
                }else{
                    pvTime.show();
                }
            }
        });
        // 延迟结束刷新和加载更多
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback (new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The no-argument Handler binds to the current thread's looper, so this callback
                // must run on a thread that has one, such as the main thread.
                Handler finishHandler =new Handler(){

                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        binding.refreshLayout.refreshFinish(0);
                        binding.refreshLayout.loadmoreFinish(0);
                    }

                };
                // Both refresh and load-more are ended 500 ms after the signal, whichever gesture
                // was active.
                finishHandler.sendEmptyMessageDelayed(0, 500);
            }
        });
        viewModel.uc.loginObservable.addOnPropertyChangedCallback (new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Repeats the token check from initAdapter so the hint follows later login or
                // logout.
                if(TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())){
                    binding.tvLogin.setVisibility(View.VISIBLE);
                }else{
                    binding.tvLogin.setVisibility(View.GONE);
                }
            }
        });
    }
}
