/*
 * Shows a small popup menu of three rows next to an anchor view and reports the tapped row through
 * MyCallBack as 0 for delete, 1 for edit or 2 for details. show() reads where the anchor sits on
 * screen and stores the result in type before calling setText, which swaps the top and bottom
 * labels when the menu opens above the anchor. onClick later reads the same type to map each row
 * back to its code, so show() must run before any click is handled.
 */
package com.brameria.accounts.framework.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brameria.accounts.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

import org.xclcharts.common.DensityUtil;

public class SeleceAccountsDialog extends PopupWindow implements View.OnClickListener {
    public Activity mActivity;
    public MyCallBack callBack;
    /**
     * Clickable row backgrounds; llAll is the container whose drawable flips with the placement.
     */
    private View bgDel,bgUpdate,bgDetails,llAll;
    private TextView tvDel,tvUpdate,tvDetails;

    /**
     * 1 when the popup was last placed above the anchor and 0 when below; setText and onClick both
     * read it.
     */
    private int type;
    public SeleceAccountsDialog(Activity mActivity,MyCallBack callBack) {
        this.mActivity = mActivity;
        this.callBack = callBack;
        initView();
    }

    protected void initView() {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_accounts, null);
        this.setContentView(v);
        // Two thirds of the screen width, dividing first in integer arithmetic: a 1000 px screen
        // gives 1000/3*2 = 666 px.
        this.setWidth(DensityUtils.getScreenWidth(mActivity)/3*2);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        bgDel = v.findViewById(R.id.bg_del);
        tvDel = v.findViewById(R.id.tv_del);
        bgDel.setOnClickListener(this);

        bgUpdate = v.findViewById(R.id.bg_update);
        tvUpdate = v.findViewById(R.id.tv_update);
        bgUpdate.setOnClickListener(this);

        bgDetails = v.findViewById(R.id.bg_details);
        tvDetails = v.findViewById(R.id.tv_details);
        bgDetails.setOnClickListener(this);

        llAll = v.findViewById(R.id.ll_all);

        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.DialogWindowStyle);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }
    /**
     * With type 1 the delete label moves to the bottom row and the details label to the top, and
     * the background switches to its top variant.
     */
    public void setText(){
        if (type==1){
            tvDel.setText("查看明细");
            tvDetails.setText("删除");
            llAll.setBackgroundResource(R.drawable.bg_home_accounts_top);
        }else {
            tvDel.setText("删除");
            tvDetails.setText("查看明细");
            llAll.setBackgroundResource(R.drawable.bg_home_accounts_bottom);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg_del:
                if (callBack != null) {
                    // The top row shows details when the menu opens above the anchor, so it
                    // reports 2 there and 0 for delete otherwise.
                    if (type==1){
                        callBack.onCommit(2);
                    }else {
                        callBack.onCommit(0);
                    }
                }
                dismiss();
                break;
            case R.id.bg_update:
                if (callBack != null) {
                    callBack.onCommit(1);
                }
                dismiss();
                break;
            case R.id.bg_details:
                if (callBack != null) {
                    if (type==1){
                        callBack.onCommit(0);
                    }else {
                        callBack.onCommit(2);
                    }
                }
                dismiss();
                break;
        }
    }
    public void show(View view) {
        int [] location = new int[2];
        view.getLocationOnScreen(location);
        // Lower-half test: on a 2000 px tall screen an anchor at y = 1200 exceeds 1000, so the
        // menu opens 158 dp above the anchor's top edge instead of dropping below it.
        if (location[1]>(DensityUtils.getScreenHeight(mActivity)/2)){
            type = 1;
            setText();
            showAtLocation(view, Gravity.LEFT|Gravity.TOP, 0, location[1]-(DensityUtil.dip2px(mActivity,158)));
        }else {
            type = 0;
            setText();
            showAsDropDown(view);
        }
    }
    public interface MyCallBack {
       /**
         * callback方法
         *
         * @param type 0:删除1:编辑2:明细
         */
        void onCommit(int type);
    }
}
