/*
 * Shows CategoryTable rows as icon-only items in a RecyclerView and reports each tap through
 * MyCallback with both the bean and its position. The row whose position equals index is drawn
 * with its pressed icon, and the owner moves that selection with setIndex.
 */
package com.brameria.accounts.ui.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.CategoryTable;
import com.brameria.accounts.framework.utils.LocalImageUtils;
import com.brameria.accounts.framework.widget.CircleImageView;

import java.util.List;

public class CustomizeCategoryAdapter extends RecyclerView.Adapter<CustomizeCategoryAdapter.ViewHolder> {

    public Context mContext;
    public List<CategoryTable> mList;
    /**
     * Starts at 0, so the first row shows its pressed icon until setIndex picks another position;
     * a negative value leaves every row on its default icon.
     */
    private int index;
    private MyCallback callback;


    public CustomizeCategoryAdapter(Context mContext, List<CategoryTable> mList, MyCallback callback) {
        this.mContext = mContext;
        this.mList = mList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the layout parameters on the item's XML root are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_category, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryTable bean = mList.get(position);
        // For example, with index 2 only position 2 gets getPressIcon and the rest get
        // getDefaultIcon; both branches set an image, so recycled holders are refreshed.
        if (position == index) {
            holder.ivIcon.setImageResource(LocalImageUtils.getImageRes(mContext, bean.getPressIcon()));
        } else {
            holder.ivIcon.setImageResource(LocalImageUtils.getImageRes(mContext, bean.getDefaultIcon()));
        }

        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null)
                    callback.callback(bean, position);
            }
        });

    }

    public int getIndex() {
        return index;
    }

    /**
     * Only stores the value; visible rows change only when they are bound again.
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
        public ConstraintLayout llAll;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ivIcon = (CircleImageView) rootView.findViewById(R.id.iv_icon);
            this.llAll = (ConstraintLayout) rootView.findViewById(R.id.ll_all);
        }

    }

    public interface MyCallback {
        void callback(CategoryTable bean, int position);
    }
}
