/*
 * Builds a two-level list. Each UserPropertyBean becomes an item_property row showing its name and
 * formatted total, and inside it sits a nested RecyclerView that lists the bean's PrpertyBean
 * entries through PropertyCategoryAdapter. The callback given here is passed unchanged to every
 * nested adapter, so taps and long presses on any inner row reach the same handler.
 */
package com.brameria.accounts.ui.property.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.property.bean.UserPropertyBean;

import java.util.List;

import me.goldze.mvvmhabit.utils.NumberUtils;

public class PropertyAdapter extends RecyclerView.Adapter<PropertyAdapter.ViewHolder> {

    public Context mContext;
    public List<UserPropertyBean> mList;
    /**
     * This adapter never calls the callback itself; it only hands it to each
     * PropertyCategoryAdapter built in onBindViewHolder.
     */
    private PropertyCategoryAdapter.MyCallback callback;

    public PropertyAdapter(Context mContext, List<UserPropertyBean> list, PropertyCategoryAdapter.MyCallback callback) {
        this.mContext = mContext;
        this.mList = list;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_property, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final UserPropertyBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tvTitle.setText(bean.getName());
        } else {
            // The text is cleared because holders are recycled; otherwise an unnamed group would
            // keep the previous item's title.
            holder.tvTitle.setText("");
        }
        holder.tvPrice.setText(NumberUtils.formatDecimals(bean.getPrice()));
        // A fresh nested adapter is made on every bind, so a recycled row always shows the entries
        // of the bean at this position. The nested adapter reads getPrpertyList for its size, so
        // that list must be non-null.
        PropertyCategoryAdapter adapter = new PropertyCategoryAdapter(mContext, bean.getPrpertyList(), callback);
        // A new vertical LinearLayoutManager is attached on each bind together with the new
        // adapter.
        holder.rvName.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvName.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView tvTitle;
        public TextView tvPrice;
        public RecyclerView rvName;
        public ConstraintLayout llAll;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            rvName = (RecyclerView) itemView.findViewById(R.id.rv_name);
            llAll = (ConstraintLayout) itemView.findViewById(R.id.ll_all);
        }
    }
}
