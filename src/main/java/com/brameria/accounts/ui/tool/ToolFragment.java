/*
 * Shows a four-column grid of tool entries above income, expenditure and balance totals taken from
 * ToolViewModel. The account data loads once per created view, and only while the fragment is
 * visible to the user. initData opens the isFirstLoad gate and loads at once if the fragment is
 * already visible. Otherwise setUserVisibleHint loads on the first visible hint, and onDestroyView
 * closes the gate. When viewModel.uc.moneyRefreshing changes, each total is formatted and split at
 * the decimal point so the fraction can be drawn smaller.
 */
package com.brameria.accounts.ui.tool;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.FragmentToolBinding;
import com.brameria.accounts.ui.login.WechatLoginActivity;
import com.brameria.accounts.ui.property.PropertyActivity;
import com.brameria.accounts.ui.receipt.ReceiptActivity;
import com.brameria.accounts.ui.tool.adapter.ToolAdapter;
import com.brameria.accounts.ui.tool.bean.FindTypeBean;
import com.brameria.accounts.ui.tool.viewModel.ToolViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.NumberUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ToolFragment extends BaseFragment<FragmentToolBinding, ToolViewModel> {
    private ToolAdapter mAdapter;
    /**
     * Gate that lets exactly one load happen after initData. It is false before the view exists,
     * so a visibility hint arriving earlier does not try to load.
     */
    private boolean isFirstLoad = false;

    @Override
    public void initData() {
        //数据初始化
        isFirstLoad = true;//开放加载数据的权限
        // The adapter is built before loading, since it uses binding, which must already be set up
        // here.
        initAdapter();
        // The hint may have become true before initData ran, while the gate was still closed, so
        // the visible case loads here instead.
        if( getUserVisibleHint() ){
            viewModel.getAccountsData();
            // Closing the gate keeps a later visible hint from loading a second time for the same
            // view.
            isFirstLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed: the view must exist (gate open) and the fragment must now be
        // visible.
        if( isFirstLoad && isVisibleToUser){
            viewModel.getAccountsData();
            isFirstLoad = false;
        }
    }


    public void initAdapter() {
        List<FindTypeBean> list = new ArrayList<>();
        list.add(new FindTypeBean(R.mipmap.ic_tool_property, getString(R.string.tool_property)));
        list.add(new FindTypeBean(R.mipmap.ic_tool_receipt, getString(R.string.receipt_assistant)));
        list.add(new FindTypeBean(R.mipmap.ic_tool_mortgage, getString(R.string.tool_mortgage_calculator)));
        list.add(new FindTypeBean(R.mipmap.ic_tool_exchange, getString(R.string.tool_exchange_rate_converter)));
        // Positions match the order the four beans were added above. Only positions 0 and 1 open a
        // screen.
        mAdapter = new ToolAdapter(getActivity(), list, new ToolAdapter.MyCallback() {
            @Override
            public void callback(int position) {
                if (position == 0) {
                    // With an empty or null token the user goes to the login screen instead of the
                    // tool.
                    if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {
                        startActivity(WechatLoginActivity.class);
                    } else {
                        startActivity(PropertyActivity.class);
                    }
                } else if (position == 1) {
                    if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {
                        startActivity(WechatLoginActivity.class);
                    } else {
                        startActivity(ReceiptActivity.class);
                    }
                } else if (position == 2) {
                    // The last two entries only show a short toast and open nothing.
                    ToastUtils.showShort("请敬期待");
                } else if (position == 3) {
                    ToastUtils.showShort("请敬期待");
                }
            }
        });
        // A span count of 4 puts all four entries in one row.
        binding.rvDetail.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rvDetail.setAdapter(mAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.moneyRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The split takes a regex, so the dot is escaped; a bare "." would match every
                // character. If formatting gives "1234.50", the result is ["1234", "50"], rendered
                // as "1234." with a small "50".
                String[] textChange = NumberUtils.formatDecimals(viewModel.income).split("\\.");
                if (textChange.length > 1) {
                    String changeStr = textChange[0] + ".<font><small>" + textChange[1] + "</small></font>";
                    binding.tvIncomeValue.setText(Html.fromHtml(changeStr));
                } else {
                    // No decimal point in the formatted text, so it is shown unstyled.
                    binding.tvIncomeValue.setText(textChange[0]);
                }

                String[] textChange1 = NumberUtils.formatDecimals(viewModel.expenditure).split("\\.");
                if (textChange1.length > 1) {
                    String changeStr = textChange1[0] + ".<font><small>" + textChange1[1] + "</small></font>";
                    binding.tvExpenditureValue.setText(Html.fromHtml(changeStr));
                } else {
                    binding.tvExpenditureValue.setText(textChange1[0]);
                }

                String[] textChange2 = NumberUtils.formatDecimals(viewModel.balance).split("\\.");
                if (textChange2.length > 1) {
                    String changeStr = textChange2[0] + ".<font><small>" + textChange2[1] + "</small></font>";
                    binding.tvBalanceValue.setText(Html.fromHtml(changeStr));
                } else {
                    binding.tvBalanceValue.setText(textChange2[0]);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing the gate means no visibility change can load data until initData runs again for
        // a new view.
        isFirstLoad = false;//关闭加载数据的权限
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tool;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
