/*
 * Modal prompt that shows a new version's name, release time and notes and lets the user confirm
 * or cancel. The constructor stores the values and builds and fills the view at once, so the text
 * is in place before show is called. Confirm runs the optional MyCallBack and then dismisses the
 * dialog. Cancel only dismisses it.
 */
package com.brameria.accounts.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameria.accounts.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

/**
 * 描    述：版本信息提示框
 * ================================================
 */
public class VersionInfoDialog extends Dialog implements View.OnClickListener {

    private View view;
    private Context context;
    private MyCallBack callBack;
    private TextView tvVersion;
    private TextView tvTime;
    private TextView tvRemarks;
    private TextView tvCancel;
    private TextView tvConfirm;
    private String versionName;
    private String updataTime;
    private String updataContent;

    public VersionInfoDialog(Context context,String versionName,String updataTime,String updataContent, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.callBack = callBack;
        this.versionName=versionName;
        this.updataTime=updataTime;
        this.updataContent=updataContent;
        view = View.inflate(context, R.layout.dialog_version_info, null);
        init();
    }

    private void init() {
        // Width is 250 dp in pixels. Because the dialog cannot be cancelled, the back key does not
        // close it; only the two buttons call dismiss.
        setContentView(view, new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 250), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(false);
        tvVersion=findViewById(R.id.tv_version);
        tvTime=findViewById(R.id.tv_time);
        tvRemarks=findViewById(R.id.tv_remarks);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // A null or empty value leaves whatever text the layout already defines for that view.
        if (!TextUtils.isEmpty(versionName)){
            tvVersion.setText(versionName);
        }
        if (!TextUtils.isEmpty(updataTime)){
            tvTime.setText(updataTime);
        }
        if (!TextUtils.isEmpty(updataContent)){
            tvRemarks.setText(updataContent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // callBack may be null; in that case confirm simply closes the dialog.
                if (callBack!=null){
                    callBack.onCommit();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Single hook for the confirm button, invoked before the dialog dismisses.
     */
    public interface MyCallBack {
        void onCommit();
    }
}
