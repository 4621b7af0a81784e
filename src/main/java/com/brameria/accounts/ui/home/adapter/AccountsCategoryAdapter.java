/*
 * Binds a list of CategoryTable rows into a RecyclerView, each row showing an icon and a name. One
 * row at a time can show its pressed icon: the one whose position equals index, which the owner
 * sets through setIndex. A tap on any row is reported through MyCallback. The last row goes to
 * setting with its bean, and every other row goes to callback with its position.
 */
package com.brameria.accounts.ui.home.adapter;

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
import com.brameria.accounts.dao.CategoryTable;
import com.brameria.accounts.framework.utils.LocalImageUtils;
import com.brameria.accounts.framework.widget.CircleImageView;

import java.util.List;

public class AccountsCategoryAdapter extends RecyclerView.Adapter<AccountsCategoryAdapter.ViewHolder> {

    public Context mContext;
    public List<CategoryTable> mList;
    /**
     * -1 matches no position, so every row shows its default icon until setIndex is called.
     */
    private int index = -1;
    private MyCallback callback;

    public AccountsCategoryAdapter(Context mContext, List<CategoryTable> mList, MyCallback callback) {
        this.mContext = mContext;
        this.mList = mList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_accounts_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryTable bean = mList.get(position);
        // Both branches set an image, so a recycled holder never keeps the icon of the row it
        // showed before.
        if (position == index) {
            holder.ivIcon.setImageResource(LocalImageUtils.getImageRes(mContext, bean.getPressIcon()));
        } else {
            holder.ivIcon.setImageResource(LocalImageUtils.getImageRes(mContext, bean.getDefaultIcon()));
        }

        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last position is handled apart: with 5 items, a tap on position 4 calls
                // setting(bean), while positions 0 to 3 call callback(position).
                if (position == mList.size() - 1) {
                    if (callback != null)
                        callback.setting(bean);
                } else {
                    if (callback != null)
                        callback.callback(position);
                }
            }
        });
        // A null or empty name is written as an empty string, so a recycled row does not keep an
        // earlier title.
        if (!TextUtils.isEmpty(bean.getName()))
            holder.tvTitle.setText(bean.getName());
        else
            holder.tvTitle.setText("");
    }

    public int getIndex() {
        return index;
    }

    /**
     * Only stores the value; rows already on screen keep their icon until they are bound again.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public CircleImageView ivIcon;
        public TextView tvTitle;
        public ConstraintLayout llAll;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ivIcon = (CircleImageView) rootView.findViewById(R.id.iv_icon);
            this.tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            this.llAll = (ConstraintLayout) rootView.findViewById(R.id.ll_all);
        }

    }


    public interface MyCallback {
        void callback(int index);

        void setting(CategoryTable bean);
    }

}
