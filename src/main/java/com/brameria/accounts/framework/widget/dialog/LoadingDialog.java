/*
 * Shows a non-cancelable progress dialog whose message setMessage can replace while it is
 * displayed.
 */
package com.brameria.accounts.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brameria.accounts.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

/**
 * 加载对话框
 *
 */
public class LoadingDialog extends Dialog {
	private View view;
	private TextView tvMsg;
	private ProgressBar proBar;
	private Context context;
	private String content;

	public LoadingDialog(Context context,String content) {
		super(context, R.style.dialog_style);
		// Clears the dim flag so the screen behind stays undimmed while loading.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.context=context;
		this.content = content;
		view = View.inflate(context, R.layout.dialog_loading, null);

		init();
        // Called after init because tvMsg is only looked up there.
        setMessage(content);
	}

	private void init(){
		setContentView(view, new ViewGroup.LayoutParams(
				DensityUtils.dip2px(context, 280),ViewGroup.LayoutParams.WRAP_CONTENT));
		setCancelable(false);
		proBar = (ProgressBar) findViewById(R.id.proBar);
		tvMsg = (TextView) findViewById(R.id.tv_msg);
	}

	public void setMessage(String msg){
		tvMsg.setText(msg);
	}


}
