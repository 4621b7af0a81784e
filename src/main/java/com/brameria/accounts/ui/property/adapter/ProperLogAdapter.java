/*
 * Shows one row per LogListBean in item_property_log, with the first ten characters of its create
 * time and a labelled, formatted price. The list is shared by reference, so it must not be null,
 * and its current size is the row count.
 */
package com.brameria.accounts.ui.property.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.home.adapter.HomeBillDetailAdapter;
import com.brameria.accounts.ui.property.bean.LogListBean;

import java.util.List;

import me.goldze.mvvmhabit.utils.NumberUtils;

public class ProperLogAdapter extends RecyclerView.Adapter<ProperLogAdapter.ViewHolder> {

    public Context mContext;
    /**
     * This is the caller's list itself, not a copy, and getItemCount and onBindViewHolder read it
     * directly on each call.
     */
    public List<LogListBean> mList;
    private HomeBillDetailAdapter.MyCallback callback;

    public ProperLogAdapter(Context mContext, List<LogListBean> list, HomeBillDetailAdapter.MyCallback callback) {
        this.mContext = mContext;
        this.mList = list;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_log, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final LogListBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            // Only the first ten characters of the create time are shown. A non-empty value must
            // therefore be at least ten characters long, or substring throws.
            holder.tvTime.setText(bean.getCreateTime().substring(0, 10));
        } else {
            // Holders are recycled, so the text is cleared here; otherwise a row with no create
            // time would show the time of an earlier item.
            holder.tvTime.setText("");
        }
        // The fixed label is joined directly to the price string that NumberUtils.formatDecimals
        // returns.
        holder.tvPrice.setText("余额调整为：" + NumberUtils.formatDecimals(bean.getPrice()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView tvTime;
        public TextView tvPrice;
        public ConstraintLayout llAll;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            llAll = (ConstraintLayout) itemView.findViewById(R.id.ll_all);
        }
    }
}
