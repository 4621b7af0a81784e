/*
 * Lists the AccountTable records of one HomeBillAdapter item, each row showing an icon, a title
 * and a signed amount. A tap sends the record to details. A long press shades the row and sends
 * both the row view and the record to callback. Both calls go through the MyCallback that
 * HomeBillAdapter passes down.
 */
package com.brameria.accounts.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.AccountTable;
import com.brameria.accounts.framework.utils.LocalImageUtils;

import java.util.List;

import me.goldze.mvvmhabit.utils.NumberUtils;

public class HomeBillDetailAdapter extends RecyclerView.Adapter<HomeBillDetailAdapter.ViewHolder> {

    public Context mContext;
    public List<AccountTable> mList;
    private MyCallback callback;

    public HomeBillDetailAdapter(Context mContext, List<AccountTable> mList, MyCallback callback) {
        this.mContext = mContext;
        this.mList = mList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_bill_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccountTable bean = mList.get(position);
        // Records always use their pressed icon, unlike the category lists, which switch between
        // default and pressed icons.
        holder.ivIcon.setImageResource(LocalImageUtils.getImageRes(mContext, bean.getPressIcon()));

        // The title falls back in order: remark, then category name, then an empty string that
        // clears text left by a recycled row.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            holder.tvTitle.setText(bean.getRemark());
        }else if(!TextUtils.isEmpty(bean.getCategoryName())){
            holder.tvTitle.setText(bean.getCategoryName());
        }else{
            holder.tvTitle.setText("");
        }
        // Only type 1 gets a minus sign; any other type, for example 0, is shown with a plus, so a
        // price of 12.5 with type 1 reads as a minus followed by the formatted 12.5.
        if (bean.getType() == 1) {
            holder.tvPrice.setText("-" + NumberUtils.formatDecimals(bean.getPrice()));
        } else {
            holder.tvPrice.setText("+" + NumberUtils.formatDecimals(bean.getPrice()));
        }
        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null)
                    callback.details(bean);
            }
        });

        // When callback is null a long press does nothing, not even the shading.
        holder.llAll.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (callback != null){
                    // The shaded view itself is handed to the callback together with the record.
                    holder.llAll.setBackgroundColor(Color.parseColor("#eeeeee"));
                    callback.callback(holder.llAll,bean);
                }
                    // Returning false leaves the long press unconsumed, so the click listener
                    // above can still run when the touch is released.
                    return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView ivIcon;
        public TextView tvTitle;
        public TextView tvPrice;
        public TextView tvContent;
        public ConstraintLayout llAll;
        public TextView tvToState;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
            this.tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            this.tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
            this.tvContent = (TextView) rootView.findViewById(R.id.tv_content);
            this.llAll = (ConstraintLayout) rootView.findViewById(R.id.ll_all);
        }

    }

    public interface MyCallback {
        void callback(View view, AccountTable bean);

        void details(AccountTable bean);
    }

}
