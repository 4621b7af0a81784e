/*
 * Binds a list of ranking entries to rows that show an icon, an amount, a share percentage and a
 * progress bar, and passes row taps to a callback. The name given to the constructor picks the row
 * style. An empty name gives undated rows titled by category. Any other name gives dated rows
 * titled by remark, falling back to the category name. The list is kept by reference, not copied,
 * so changes the owner makes to it show after a notify call.
 */
package com.brameria.accounts.ui.chart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.utils.LocalImageUtils;
import com.brameria.accounts.ui.chart.bean.AccountRankingBean;

import java.util.List;

import me.goldze.mvvmhabit.utils.NumberUtils;

public class ChartRankingAdapter extends RecyclerView.Adapter<ChartRankingAdapter.ViewHolder> {
    public Context mContext;
    public List<AccountRankingBean> mList;
    /**
     * Empty or null selects category rows without a date; any other value selects dated entry
     * rows.
     */
    private String name;
    /**
     * May be null, in which case row taps do nothing.
     */
    private MyCallback callback;

    public ChartRankingAdapter(Context context, List<AccountRankingBean> list, String name, MyCallback callback) {
        mContext = context;
        this.mList = list;
        this.name = name;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ChartRankingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chart_ranking, viewGroup, false);
        return new ChartRankingAdapter.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ChartRankingAdapter.ViewHolder holder, int i) {
        // Final so the click listener below can capture the bean for this position.
        final AccountRankingBean bean = mList.get(i);
        holder.ivIcon.setImageResource(LocalImageUtils.getImageRes(mContext,bean.getCategoryIcon()));//图片标识
        holder.tvPrice.setText(NumberUtils.formatDecimals(bean.getPrice()));//价格
        if(TextUtils.isEmpty(name)){
            holder.tvDate.setVisibility(View.GONE);
            // The text is cleared as well as hidden because a recycled holder may still carry a
            // date from an earlier bind.
            holder.tvDate.setText("");
            if(!TextUtils.isEmpty(bean.getCategoryName())){
                holder.tvTitle.setText(bean.getCategoryName());
            }else{
                // Empty text is set instead of skipping the call, so a recycled row never keeps an
                // old title.
                holder.tvTitle.setText("");
            }
        }else{
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText(bean.getDate());//日期
            // In dated mode the remark wins, then the category name, and only then an empty title.
            if(!TextUtils.isEmpty(bean.getRemark())){
                holder.tvTitle.setText(bean.getRemark());
            }else if(!TextUtils.isEmpty(bean.getCategoryName())){
                holder.tvTitle.setText(bean.getCategoryName());
            }else{
                holder.tvTitle.setText("");
            }
        }
        // Ratio is read as a percentage: keepPrecision keeps two decimals and a % sign is
        // appended.
        holder.tvPro.setText(NumberUtils.keepPrecision(bean.getRatio(),2)+"%");//占比
        // The int cast drops the fraction, so a ratio of 37.9 fills the bar to 37.
        holder.proBar.setProgress((int) bean.getRatio());//进度条

        // A fresh listener is set on every bind so a tap always reports the bean now shown in this
        // row.
        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callback!=null){
                    callback.callback(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up every child view once, when the holder is created, so each bind only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView ivIcon;
        public ProgressBar proBar;
        public TextView tvTitle;
        public TextView tvPro;
        public TextView tvPrice;
        public TextView tvDate;
        public ConstraintLayout llAll;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
            this.proBar = (ProgressBar) rootView.findViewById(R.id.proBar);
            this.tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            this.tvPro = (TextView) rootView.findViewById(R.id.tv_pro);
            this.tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
            this.tvDate = (TextView) rootView.findViewById(R.id.tv_date);
            this.llAll = (ConstraintLayout) rootView.findViewById(R.id.ll_all);
        }
    }

    /**
     * 定义一个接口，让使用此适配器的activity实现, 传入参数就是你自定义的东西
     */
    public interface MyCallback {
        /**
         * Receives the bean of the row that was tapped.
         */
        void callback(AccountRankingBean bean);
    }

}
