/*
 * Shows one item_property_info row per PrpertyBean: an icon loaded through GlideUtils, the name,
 * an optional remark and the raw price, with a divider line under every row except the last. A tap
 * on the row calls MyCallback.detail and a long press calls MyCallback.delete, each with the bean
 * bound at that position. If the callback is null, both presses do nothing.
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
import com.brameria.accounts.framework.utils.GlideUtils;
import com.brameria.accounts.framework.widget.CircleImageView;
import com.brameria.accounts.ui.property.bean.PrpertyBean;

import java.util.List;

public class PropertyCategoryAdapter extends RecyclerView.Adapter<PropertyCategoryAdapter.ViewHolder> {

    public Context mContext;
    public List<PrpertyBean> mList;
    private MyCallback callback;

    public PropertyCategoryAdapter(Context mContext, List<PrpertyBean> list, MyCallback callback) {
        this.mContext = mContext;
        this.mList = list;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_info, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final PrpertyBean bean = mList.get(position);
        // Only the last row hides its divider. With three items, position 2 hides it and positions
        // 0 and 1 show it. Both branches set the visibility because a recycled holder may still
        // carry GONE from an earlier last row.
        if (position == mList.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        GlideUtils.load(mContext, bean.getIconUrl(), holder.ivIcon);
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tvName.setText(bean.getName());
        } else {
            holder.tvName.setText("");
        }
        // An empty or null remark hides the view entirely, so the row collapses instead of leaving
        // a blank line. The text is cleared as well, so stale content cannot reappear later.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText(bean.getRemark());
        } else {
            holder.tvRemark.setVisibility(View.GONE);
            holder.tvRemark.setText("");
        }
        // Concatenating with an empty string shows the price in Java's default text form, with no
        // decimal formatting.
        holder.tvPrice.setText(bean.getPrice() + "");
        // The listeners are replaced on every bind, and the inner class captures this bind's bean.
        // A recycled holder therefore always reports the item it currently shows.
        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.detail(bean);
                }
            }
        });
        holder.llAll.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (callback != null) {
                    callback.delete(bean);
                }
                // The long press is handled, so no click follows when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public CircleImageView ivIcon;
        public TextView tvName;
        public TextView tvRemark;
        public TextView tvPrice;
        public View line;
        public ConstraintLayout llAll;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ivIcon = (CircleImageView) itemView.findViewById(R.id.iv_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            line = itemView.findViewById(R.id.line);
            llAll = (ConstraintLayout) itemView.findViewById(R.id.ll_all);
        }
    }

    /**
     * Callback shared by the two adapters: detail receives the tapped bean and delete receives the
     * long-pressed one.
     */
    public interface MyCallback {
        void detail(PrpertyBean bean);

        void delete(PrpertyBean bean);
    }
}
