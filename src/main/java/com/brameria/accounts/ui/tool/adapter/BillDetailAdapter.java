/*
 * Binds BillMonthBean items to month rows. Each row shows the month with a 月 suffix, the formatted
 * shouru and zhichu values, and a balance worked out here as shouru minus zhichu. The list is held
 * by reference, so the row count follows whatever its owner puts in it.
 */
package com.brameria.accounts.ui.tool.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.tool.bean.BillMonthBean;

import java.util.List;

import me.goldze.mvvmhabit.utils.NumberUtils;

public class BillDetailAdapter extends RecyclerView.Adapter<BillDetailAdapter.ViewHolder> {
    public Context mContext;
    public List<BillMonthBean> mList;

    public BillDetailAdapter(Context mContext, List<BillMonthBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_detail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BillMonthBean bean = mList.get(position);
        // An empty or null month sets blank text, so a recycled row does not keep the previous
        // item's month.
        if (!TextUtils.isEmpty(bean.getMonth())) {
            holder.tvTime.setText(bean.getMonth()+"月");
        } else {
            holder.tvTime.setText("");
        }
        holder.tvIncome.setText(NumberUtils.formatDecimals(bean.getShouru()));
        holder.tvExpenditure.setText(NumberUtils.formatDecimals(bean.getZhichu()));
        // The balance is not read from the bean but computed. For example, shouru 500 and zhichu
        // 320 give 180, and the result is negative when zhichu is larger.
        holder.tvBalance.setText(NumberUtils.formatDecimals(bean.getShouru()-bean.getZhichu()));
    }

    @Override
    public int getItemCount() {
        // mList must not be null, or this call throws.
        return mList.size();
    }

    /**
     * Looks up each row's views once, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView tvTime;
        public TextView tvIncome;
        public TextView tvExpenditure;
        public TextView tvBalance;
        public LinearLayout llAll;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.tvTime = rootView.findViewById(R.id.tv_time);
            this.tvIncome = rootView.findViewById(R.id.tv_income);
            this.tvExpenditure = rootView.findViewById(R.id.tv_expenditure);
            this.tvBalance = rootView.findViewById(R.id.tv_balance);
            this.llAll = rootView.findViewById(R.id.ll_all);
        }
    }
}
