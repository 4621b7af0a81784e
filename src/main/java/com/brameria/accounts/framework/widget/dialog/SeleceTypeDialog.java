/*
 * Full-width popup pinned to the bottom of the window that lets the user pick expenditure (1) or
 * income (2) and reports the choice through MyCallBack. type starts from the constructor argument,
 * and setVisibility shows the check mark that matches it. Tapping a row updates type, refreshes
 * the mark, calls back and dismisses, while tapping the other area only dismisses.
 */
package com.brameria.accounts.framework.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.brameria.accounts.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

public class SeleceTypeDialog extends PopupWindow implements View.OnClickListener {
    public Activity mActivity;
    public MyCallBack callBack;
    private View bgIncome,bgExpenditure;
    private ImageView ivCheckIncome,ivCheckExpenditure;
    /**
     * Area outside the two rows; a tap there closes the popup without a callback.
     */
    private View other;
    private int type;
    public SeleceTypeDialog(Activity mActivity, int type, MyCallBack callBack) {
        this.mActivity = mActivity;
        this.type = type;
        this.callBack = callBack;
        initView();
    }

    protected void initView() {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_type, null);
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the screen below the status bar minus 80 dp: with a 2000 px screen, a 60 px status
        // bar and 80 dp at 3x density, 2000 - 60 - 240 = 1700 px.
        this.setHeight(DensityUtils.getScreenHeight(mActivity)-DensityUtils.getStatusBarHeight(mActivity)-DensityUtils.dip2px(mActivity,80));

        bgIncome = v.findViewById(R.id.bg_income);
        bgIncome.setOnClickListener(this);

        bgExpenditure = v.findViewById(R.id.bg_expenditure);
        bgExpenditure.setOnClickListener(this);

        ivCheckIncome = v.findViewById(R.id.iv_check_income);
        ivCheckExpenditure = v.findViewById(R.id.iv_check_expenditure);

        other = v.findViewById(R.id.other);
        other.setOnClickListener(this);

        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.DialogWindowStyle);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // Runs after the views are bound so the starting type shows its check mark.
        setVisibility();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg_income:
                if (callBack != null) {
                    // type only changes when a callback is set; without one the row just
                    // dismisses.
                    type = 2;
                    setVisibility();
                    callBack.onCommit(type);
                }
                dismiss();
                break;
            case R.id.bg_expenditure:
                if (callBack != null) {
                    type = 1;
                    setVisibility();
                    callBack.onCommit(type);
                }
                dismiss();
                break;
            case R.id.other:
                dismiss();
                break;
        }
    }
    public void setVisibility(){
        // Only 1 marks expenditure; 2 and any other value, including an unrecognised constructor
        // argument, mark income.
        if (type==1){
            ivCheckIncome.setVisibility(View.GONE);
            ivCheckExpenditure.setVisibility(View.VISIBLE);
        }else {
            ivCheckIncome.setVisibility(View.VISIBLE);
            ivCheckExpenditure.setVisibility(View.GONE);
        }
    }
    public void show(View view) {
        int [] location = new int[2];
        view.getLocationOnScreen(location);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    public interface MyCallBack {
        /**
         * callback方法
         *
         * @param type 1：支出2:收入
         */
        void onCommit(int type);
    }
}
