/*
 * Binds a list of receipts to rows showing the company name and tax number, and reports a tapped
 * row's receipt through a callback. The list is held by reference, not copied, so getItemCount and
 * binding always read its current contents, and whoever changes it must notify the adapter.
 */
package com.brameria.accounts.ui.receipt.adapter;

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
import com.brameria.accounts.ui.receipt.bean.ReceiptBean;

import java.util.List;

public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {
    public Context mContext;
    public List<ReceiptBean> mList ;
    /**
     * May be null, in which case row clicks do nothing.
     */
    private MyCallback mCallback;
    class ViewHolder extends RecyclerView.ViewHolder{
        public View rootView;
        public TextView tvTitle,tvNum;
        public ConstraintLayout llAll;
        public  ViewHolder(View view) {
            super(view);
            rootView = view;
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            llAll = (ConstraintLayout) view.findViewById(R.id.ll_all);

        }
    }
    public ReceiptAdapter(Context context, List<ReceiptBean> data, MyCallback callback) {
        mContext = context;
        mList = data;
        mCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView itself attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReceiptBean bean = mList.get(position);
        // Rows are recycled, so each text view is explicitly cleared when the receipt has no
        // value; otherwise text from a receipt previously bound to this holder would stay visible.
        if (!TextUtils.isEmpty(bean.getName())){
            holder.tvTitle.setText(bean.getName());
        }else {
            holder.tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(bean.getTaxNum())){
            holder.tvNum.setText("税号："+bean.getTaxNum());
        }else {
            holder.tvNum.setText("");
        }
        // A new listener is set on every bind so the click reports the receipt now at this
        // position, not one from the holder's earlier use.
        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null){
                    mCallback.detail(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Receives the receipt whose row was tapped.
     */
    public interface MyCallback{
        void detail(ReceiptBean b);
    }
}
