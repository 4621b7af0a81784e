/*
 * Binds CategoryTable rows into a RecyclerView in one of two modes, fixed at construction by
 * mType. In mode 0 each row shows a delete icon and the extra ivMore image, and tapping the icon
 * hands the row's bean to delCategory. In any other mode the row shows an add icon and hides
 * ivMore, and the same tap goes to addCategory. The owner supplies the list and MyCallback and
 * decides what adding or deleting does.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.dao.CategoryTable;
import com.brameria.accounts.framework.utils.LocalImageUtils;
import com.brameria.accounts.framework.widget.CircleImageView;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    public Context mContext;
    public List<CategoryTable> mList;
    /**
     * Only 0 is tested; any other value, including a negative one, selects the add mode.
     */
    private int mType;
    public MyCallback mCallback;
    /**
     * Receives the bean of the row whose ivType icon was tapped; the adapter itself does not
     * change mList.
     */
    public interface MyCallback {
        void addCategory(CategoryTable bean);

        void delCategory(CategoryTable bean);
    }

    public CategoryAdapter(Context mContext,int mType, List<CategoryTable> mList,MyCallback mCallback) {
        this.mContext = mContext;
        this.mList = mList;
        this.mCallback = mCallback;
        this.mType = mType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_accounts_category, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryTable bean = mList.get(position);
        // Rows here always use the default icon; no pressed state is tracked.
        holder.ivIcon.setImageResource(LocalImageUtils.getImageRes(mContext, bean.getDefaultIcon()));

        // Each branch sets visibility, image and listener together, so a recycled holder from the
        // other mode is fully overwritten.
        if(mType == 0){
            holder.ivMore.setVisibility(View.VISIBLE);
            holder.ivType.setImageResource(R.mipmap.ic_category_del);

            // The listener captures this row's bean, and a rebind replaces it with the new row's
            // bean.
            holder.ivType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mCallback != null){
                        mCallback.delCategory(bean);
                    }
                }
            });
        }else{
            holder.ivMore.setVisibility(View.GONE);
            holder.ivType.setImageResource(R.mipmap.ic_category_add);

            holder.ivType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mCallback != null){
                        mCallback.addCategory(bean);
                    }
                }
            });
        }
        // Null or empty names become an empty title, so text from a previously bound row does not
        // remain.
        if (!TextUtils.isEmpty(bean.getName()))
            holder.tvTitle.setText(bean.getName());
        else
            holder.tvTitle.setText("");
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView ivType;
        public ConstraintLayout llAll;
        public CircleImageView ivIcon;
        public ImageView ivMore;
        public TextView tvTitle;


        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ivType = (ImageView) rootView.findViewById(R.id.iv_type);
            this.llAll = (ConstraintLayout) rootView.findViewById(R.id.ll_all);
            this.ivIcon = (CircleImageView) rootView.findViewById(R.id.iv_icon);
            this.ivMore = (ImageView) rootView.findViewById(R.id.iv_more);
            this.tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        }

    }

}
