/*
 * Fills a BaseAdapter list with one item per AccountListBean: a date heading with its totals,
 * above an embedded RecyclerView of that bean's AccountTable records. getView reuses the
 * ViewHolder kept in the row view's tag, writes the date and totals, then builds a fresh
 * HomeBillDetailAdapter over getUserAccountList. The MyCallback given to the constructor is handed
 * on unchanged to every nested adapter, so taps on records from any day reach the same owner.
 */
package com.brameria.accounts.ui.home.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.utils.DateUtil;
import com.brameria.accounts.ui.home.bean.AccountListBean;

import java.util.List;

import me.goldze.mvvmhabit.utils.NumberUtils;

public class HomeBillAdapter extends BaseAdapter {

    public Context mContext;
    public List<AccountListBean> mList;
    private HomeBillDetailAdapter.MyCallback callback;

    public HomeBillAdapter(Context mContext, List<AccountListBean> mList,HomeBillDetailAdapter.MyCallback callback) {
        this.mContext = mContext;
        this.mList = mList;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // holder stored as the tag; otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_bill, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AccountListBean bean = mList.get(position);

        // The heading is the date, two spaces, then DateUtil.getWeek of that same date string;
        // without a date the text is cleared.
        if (!TextUtils.isEmpty(bean.getDate())) {
            holder.tvTime.setText(bean.getDate() + "  " + DateUtil.getWeek(bean.getDate()));
        }else {
            holder.tvTime.setText("");
        }

        // When both totals are nonzero, both labelled amounts are shown, getShouru first. When
        // only getZhichu is nonzero, that one is shown alone. In every other case getShouru is
        // shown, so a bean with both at 0.0 shows that label with 0 formatted.
        if(bean.getZhichu() != 0.0 && bean.getShouru()!=0.0){
            holder.tvPrice.setText("收入："+ NumberUtils.formatDecimals(bean.getShouru())+"    支出："+NumberUtils.formatDecimals(bean.getZhichu()));
        }else if(bean.getZhichu() != 0.0){
            holder.tvPrice.setText("支出："+ NumberUtils.formatDecimals(bean.getZhichu()));
        }else {
            holder.tvPrice.setText("收入："+ NumberUtils.formatDecimals(bean.getShouru()));
        }

        // A new detail adapter and layout manager are attached on every call, so a recycled row
        // always lists the records of the bean at this position.
        HomeBillDetailAdapter adapter = new HomeBillDetailAdapter(mContext,bean.getUserAccountList(),callback);
        holder.rvName.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvName.setAdapter(adapter);

        return convertView;
    }

    class ViewHolder {
        public View rootView;
        public TextView tvTime;
        public TextView tvPrice;
        public RecyclerView rvName;
        public ConstraintLayout llAll;


        public ViewHolder(View rootView) {

            this.rootView = rootView;
            this.tvTime = (TextView) rootView.findViewById(R.id.tv_time);
            this.tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
            this.rvName = (RecyclerView) rootView.findViewById(R.id.rv_name);
            this.llAll = (ConstraintLayout) rootView.findViewById(R.id.ll_all);
        }

    }

}
