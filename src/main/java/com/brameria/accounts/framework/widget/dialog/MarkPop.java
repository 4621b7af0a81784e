/*
 * Shows a popup for one day's chart point, with a total line and up to three account entries with
 * the largest prices. The constructor builds everything in initView, which sizes the window to
 * half the screen width, fills the rows from the bean and schedules an automatic dismiss. show
 * then works out the horizontal placement from the touch x and moves the top arrow when the popup
 * has to be pinned to a screen edge.
 */
package com.brameria.accounts.framework.widget.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.framework.utils.LocalImageUtils;
import com.brameria.accounts.ui.chart.bean.ViewTimesBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.utils.DensityUtils;
import me.goldze.mvvmhabit.utils.NumberUtils;

import org.xclcharts.common.DensityUtil;

/**
 * 标注数据
 */
public class MarkPop extends PopupWindow {
    public Activity mActivity;
    /**
     * A value of 1 labels the total as the day's expenditure; any other value labels it as income.
     */
    public int type;
    private ImageView ivIcon1, ivIcon2, ivIcon3;
    private TextView tvName1, tvName2, tvName3;
    private TextView tvDate1, tvDate2, tvDate3;
    private TextView tvPrice1, tvPrice2, tvPrice3;
    private LinearLayout llAccounts1, llAccounts2, llAccounts3;
    private TextView tvTotal;
    private ImageView ivTop;
    private ViewTimesBean bean;


    public MarkPop(Activity activity, int type, ViewTimesBean bean) {
        mActivity = activity;
        this.bean = bean;
        this.type = type;
        initView();
    }

    protected void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_mark, null);
        setContentView(view);
        setWidth(DensityUtils.getScreenWidth(mActivity) / 2);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        ivIcon1 = view.findViewById(R.id.iv_icon1);
        tvName1 = view.findViewById(R.id.tv_name1);
        tvDate1 = view.findViewById(R.id.tv_date1);
        tvPrice1 = view.findViewById(R.id.tv_price1);
        llAccounts1 = view.findViewById(R.id.ll_accounts1);

        ivIcon2 = view.findViewById(R.id.iv_icon2);
        tvName2 = view.findViewById(R.id.tv_name2);
        tvDate2 = view.findViewById(R.id.tv_date2);
        tvPrice2 = view.findViewById(R.id.tv_price2);
        llAccounts2 = view.findViewById(R.id.ll_accounts2);

        ivIcon3 = view.findViewById(R.id.iv_icon3);
        tvName3 = view.findViewById(R.id.tv_name3);
        tvDate3 = view.findViewById(R.id.tv_date3);
        tvPrice3 = view.findViewById(R.id.tv_price3);
        llAccounts3 = view.findViewById(R.id.ll_accounts3);

        tvTotal = view.findViewById(R.id.tv_total);
        ivTop = view.findViewById(R.id.iv_top);

        if (type == 1) {
            tvTotal.setText("当日总支出：" + NumberUtils.formatDecimals(bean.getPrice()));
        } else {
            tvTotal.setText("当日总收入：" + NumberUtils.formatDecimals(bean.getPrice()));
        }

        List<AccountTable> accountList = bean.getAccountList();
        // Sorts the bean's own list in place, largest price first, so the three rows show the
        // three biggest entries. Equal prices compare as 0.
        Collections.sort(accountList, new Comparator<AccountTable>() {
            @Override
            public int compare(AccountTable o1, AccountTable o2) {
                return o1.getPrice() > o2.getPrice() ? -1 : (o1.getPrice() < o2.getPrice() ? 1 : 0);
            }
        });
        // Each row is shown only if the list has that many entries. An empty list hides all three
        // rows, leaving only the total.
        if (accountList.size() > 0) {
            llAccounts1.setVisibility(View.VISIBLE);
            AccountTable accountTable1 = accountList.get(0);
            ivIcon1.setImageResource(LocalImageUtils.getImageRes(mActivity, accountTable1.getPressIcon()));
            tvName1.setText(accountTable1.getCategoryName());
            tvDate1.setText(accountTable1.getDate());
            tvPrice1.setText(NumberUtils.formatDecimals(accountTable1.getPrice()));
        } else {
            llAccounts1.setVisibility(View.GONE);
        }
        if (accountList.size() > 1) {
            llAccounts2.setVisibility(View.VISIBLE);
            AccountTable accountTable2 = accountList.get(1);
            ivIcon2.setImageResource(LocalImageUtils.getImageRes(mActivity, accountTable2.getPressIcon()));
            tvName2.setText(accountTable2.getCategoryName());
            tvDate2.setText(accountTable2.getDate());
            tvPrice2.setText(NumberUtils.formatDecimals(accountTable2.getPrice()));
        } else {
            llAccounts2.setVisibility(View.GONE);
        }
        if (accountList.size() > 2) {
            llAccounts3.setVisibility(View.VISIBLE);
            AccountTable accountTable3 = accountList.get(2);
            ivIcon3.setImageResource(LocalImageUtils.getImageRes(mActivity, accountTable3.getPressIcon()));
            tvName3.setText(accountTable3.getCategoryName());
            tvDate3.setText(accountTable3.getDate());
            tvPrice3.setText(NumberUtils.formatDecimals(accountTable3.getPrice()));
        } else {
            llAccounts3.setVisibility(View.GONE);
        }

        // Touches outside the window dismiss it.
        setOutsideTouchable(true);

        // The Handler is bound to the constructing thread's looper. After 2000 ms it closes the
        // popup if it is still showing, and does nothing if it was already dismissed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MarkPop.this.isShowing()) {
                    MarkPop.this.dismiss();
                }
            }
        }, 2000);
    }

    public interface MyCallBack {
        void onCommit(int i);
    }


    /**
     * Shows the popup centred on x when it fits on screen; otherwise pins it to
     * a screen edge and shifts the top arrow towards x.
     */
    public void show(View view, int x, int y) {
        // sideSpace is the gap on each side when the popup is centred, and offset is how far x
        // lies left of screen centre. Example with a 1080 px screen and a 540 px popup: sideSpace
        // is 270 and center is 540. An x of 600 gives an offset of -60, so left = 270 + 60 = 330
        // and the popup spans 330 to 870, centred on 600.
        int sideSpace = (DensityUtil.getScreenWidth(mActivity) - getWidth()) / 2;
        int center = DensityUtil.getScreenWidth(mActivity) / 2;
        int offset = center - x;
        int absOffset = Math.abs(offset);
        int left = 0;
        // The comparison is strict, so an offset equal to sideSpace takes the edge branch with a
        // margin of 0.
        if (sideSpace > absOffset) {
            left = sideSpace - offset;
        } else {
            // Example with the same sizes: x 100 gives offset 440 and margin 170, so the popup
            // stays at left 0 and the arrow gets a right margin of 170. x 1000 gives offset -460
            // and margin 190, so left is 540 and the arrow gets a left margin of 190.
            int margin = Math.abs(offset) - sideSpace;
            if (offset > 0) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivTop.getLayoutParams();
                linearParams.setMargins(0, 0, margin, 0);
                ivTop.setLayoutParams(linearParams);

            } else {
                left = DensityUtil.getScreenWidth(mActivity) - getWidth();
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivTop.getLayoutParams();
                linearParams.setMargins(margin, 0, 0, 0);
                ivTop.setLayoutParams(linearParams);

            }
        }

        // y is used as given, and both offsets are measured from the top-left of the window that
        // holds view.
        showAtLocation(view, Gravity.TOP | Gravity.LEFT, left, y);
    }
}
