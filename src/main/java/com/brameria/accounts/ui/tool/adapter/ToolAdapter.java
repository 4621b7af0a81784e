/*
 * Renders FindTypeBean entries as tiles with an icon and a name. A click on a tile's llAll
 * container passes the bound position to MyCallback, so what each tile opens is decided entirely
 * by the caller. The list is held by reference, and its size is the tile count.
 */
package com.brameria.accounts.ui.tool.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.tool.bean.FindTypeBean;

import java.util.List;

public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ViewHolder> {
    public Context mContext;
    public List<FindTypeBean> mList;
    /**
     * May be null; clicks are then ignored.
     */
    public MyCallback mCallback;

    public ToolAdapter(Context mContext, List<FindTypeBean> mList, MyCallback mCallback) {
        this.mContext = mContext;
        this.mList = mList;
        this.mCallback = mCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FindTypeBean bean = mList.get(position);
        holder.ivIcon.setImageResource(bean.getRes());
        // An empty or null name clears the text, so a recycled tile does not show the previous
        // name.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tvName.setText(bean.getName());
        } else {
            holder.tvName.setText("");
        }

        // A new listener is set on every bind. It captures the position being bound, which the
        // callback receives.
        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.callback(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // mList must not be null, or this call throws.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView ivIcon;
        public TextView tvName;
        public LinearLayout llAll;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ivIcon = rootView.findViewById(R.id.iv_icon);
            this.tvName = rootView.findViewById(R.id.tv_name);
            this.llAll = rootView.findViewById(R.id.ll_all);
        }
    }

    /**
     * Receives the index of the clicked entry in mList, letting the caller map positions to
     * actions.
     */
    public interface MyCallback {
        void callback(int position);
    }
}
