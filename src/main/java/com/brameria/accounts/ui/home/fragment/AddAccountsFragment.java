/*
 * Screen fragment for entering or editing one account entry: it reads its arguments into the
 * shared AddAccountsViewModel, fills a four-column category grid, and reacts to the view model's
 * observable flags. initData handles the arguments first, then wires input focus, then builds the
 * adapter, so view-model fields such as type and the chosen category are already set when the grid
 * appears. Category taps write the chosen name and icons back into the view model, and date-picker
 * results update accountTime and its display text there. The view model therefore holds every
 * value the form collects.
 */
package com.brameria.accounts.ui.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.view.TimePickerView;
import com.brameria.accounts.R;
import com.brameria.accounts.dao.AccountsDaoUtils;
import com.brameria.accounts.dao.CategoryTable;
import com.brameria.accounts.databinding.FragmentAccountsAddBinding;
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.framework.utils.TimePickerHelp;
import com.brameria.accounts.ui.home.activity.CategorySettingActivity;
import com.brameria.accounts.ui.home.adapter.AccountsCategoryAdapter;
import com.brameria.accounts.ui.home.viewModel.AddAccountsViewModel;
import com.brameria.accounts.ui.login.WechatLoginActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.NumberUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;

public class AddAccountsFragment extends BaseFragment<FragmentAccountsAddBinding, AddAccountsViewModel> {
    /**
     * Created in initAdapter; the refreshAdapter callback in initViewObservable calls
     * notifyDataSetChanged on it.
     */
    private AccountsCategoryAdapter mAdapter;
    /**
     * 时间选择器
     */
    protected TimePickerView pvTime;
    /**
     * Read from the arguments only in edit mode; compared with viewModel.type to decide whether
     * the existing entry's icons and the llAccounts panel are kept.
     */
    private int updateType;

    /**
     * Factory that attaches the caller's bundle as the fragment arguments, where initData later
     * reads key_type, isUpdate, key_id and updateType.
     */
    public static AddAccountsFragment getInstance(Bundle bundle) {
        AddAccountsFragment addAccountsFragment = new AddAccountsFragment();
        addAccountsFragment.setArguments(bundle);
        return addAccountsFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_accounts_add;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        // Without arguments neither branch runs, so accountTime and its display text stay as the
        // view model left them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // key_type defaults to 0 and isUpdate to 1; only isUpdate 0 selects the edit path,
            // matching the bundle built by the detail view model's edit command.
            viewModel.type = bundle.getInt("key_type", 0);
            viewModel.isUpdate = bundle.getInt("isUpdate", 1);
            if (viewModel.isUpdate == 0) {
                // A missing key_id reads as 0; if the lookup gives null, every field below stays
                // unset, but the click listeners and the grid are still set up.
                Long id = bundle.getLong("key_id");
                updateType = bundle.getInt("updateType", 1);
                viewModel.mAccountBean = AccountsDaoUtils.getInstance().getAccountById(id);
                if (viewModel.mAccountBean != null) {
                    viewModel.id = viewModel.mAccountBean.getId();
                    viewModel.accountId = viewModel.mAccountBean.getAccountId();
                    viewModel.categoryName = viewModel.mAccountBean.getCategoryName();
                    viewModel.accountTime = viewModel.mAccountBean.getDate();
                    // Both sides use the yyyy-MM-dd pattern, so an entry dated with today's string
                    // shows 今天, and any other date is passed to DateUtil.getMM_dd.
                    if (viewModel.accountTime.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
                        viewModel.accountTimeText.set("今天");
                    } else {
                        viewModel.accountTimeText.set(DateUtil.getMM_dd(viewModel.accountTime));
                    }
                    // The inputs start empty and the stored price and remark appear only as hints;
                    // the stored values are kept in initPrice and initRemark on the view model.
                    viewModel.content.set("");
                    viewModel.initPrice = viewModel.mAccountBean.getPrice();
                    binding.tvContent.setHint(NumberUtils.formatDecimals(viewModel.mAccountBean.getPrice()));
                    viewModel.initRemark = viewModel.mAccountBean.getRemark();
                    viewModel.remark.set("");
                    // Concatenating with an empty string turns a null remark into the text "null"
                    // rather than passing null to setHint.
                    binding.etRemark.setHint(viewModel.mAccountBean.getRemark()+"");
                    // When the fragment is opened through the detail view model's edit command, no
                    // updateType is passed, so it defaults to 1. A type-1 entry then keeps its
                    // icons and shows llAccounts, while a type-0 entry hides the panel until a
                    // category is tapped.
                    if (updateType == viewModel.type) {
                        viewModel.defaultIcon = viewModel.mAccountBean.getDefaultIcon();
                        viewModel.pressIcon = viewModel.mAccountBean.getPressIcon();
                        binding.llAccounts.setVisibility(View.VISIBLE);
                    }else {
                        binding.llAccounts.setVisibility(View.GONE);
                    }
                }

            } else {
                // New entries start dated today, in the same yyyy-MM-dd form used for the today
                // comparisons.
                viewModel.accountTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                viewModel.accountTimeText.set("今天");

            }
        }

        binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the amount view hides the keyboard and stops the remark field from
                // taking focus; tapping the remark field makes it focusable again.
                hideInputMethod(getActivity());
                binding.etRemark.setFocusable(false);
                binding.etRemark.setFocusableInTouchMode(false);
            }
        });
        binding.etRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etRemark.setFocusable(true);
                binding.etRemark.setFocusableInTouchMode(true);
            }
        });
        initAdapter();

    }

    /**
     * 初始化Adapter
     */
    public void initAdapter() {
        //添加数据
        viewModel.addListData();
        //设置adapter
        mAdapter = new AccountsCategoryAdapter(getActivity(), viewModel.mList, new AccountsCategoryAdapter.MyCallback() {

            @Override
            public void callback(int position) {
                // Selecting a cell copies its name and both icon names into the view model, moves
                // the highlight to that position and redraws the whole grid, then reveals
                // llAccounts.
                viewModel.categoryName = viewModel.mList.get(position).getName();
                viewModel.defaultIcon = viewModel.mList.get(position).getDefaultIcon();
                viewModel.pressIcon = viewModel.mList.get(position).getPressIcon();
                mAdapter.setIndex(position);
                mAdapter.notifyDataSetChanged();
                binding.llAccounts.setVisibility(View.VISIBLE);
            }

            @Override
            public void setting(CategoryTable categoryTable) {
                // Category settings need a stored token: without one the login screen opens
                // instead, and with one the current type is passed on as key_type.
                if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getToken())) {
                    startActivity(WechatLoginActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_type", viewModel.type);
                    startActivity(CategorySettingActivity.class, bundle);
                }
            }
        });
        // The initial highlight comes from viewModel.defaultIndex, so that value must be set
        // before this runs.
        mAdapter.setIndex(viewModel.defaultIndex);
        binding.rvCategory.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rvCategory.setAdapter(mAdapter);
    }

    @Override
    public void initViewObservable() {
        // Each change of refreshAdapter, whatever its value, triggers a full redraw of the
        // category grid.
        viewModel.uc.refreshAdapter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mAdapter.notifyDataSetChanged();
            }
        });
        viewModel.uc.dateObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The picker is built once, on the first date event, and seeded with accountTime
                // as it is at that moment; later events only show the same instance again.
                if (pvTime == null) {
                    pvTime = TimePickerHelp.showTimePicker(getActivity(), 3, viewModel.accountTime, new TimePickerHelp.MyCallbcak() {
                        @Override
                        public void callback(Date date) {
                            // The chosen date is stored as yyyy-MM-dd; its display text is 今天 when
                            // that equals today's string, and otherwise the MM-dd form of the
                            // chosen date.
                            viewModel.accountTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                            if (viewModel.accountTime.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
                                viewModel.accountTimeText.set("今天");
                            } else {
                                viewModel.accountTimeText.set(new SimpleDateFormat("MM-dd").format(date));
                            }

                        }
                    });
                } else {
                    pvTime.show();
                }
            }
        });
    }

    public void hideInputMethod(Activity activity) {
        // Acts only when some view in the activity has focus, since the window token comes from
        // that view; any exception from the call is printed and ignored.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
