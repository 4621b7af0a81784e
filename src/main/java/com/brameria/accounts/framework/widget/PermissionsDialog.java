/*
 * Builds a non-cancelable dialog whose message names a denied permission, using
 * permissions_message with msg as its format argument. Cancel closes it and calls
 * MyCallBack.onCancel. Confirm closes it and opens the system app-details settings page of this
 * app.
 */
package com.brameria.accounts.framework.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameria.accounts.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

/**
 * 权限被拒绝时的提示框：说明缺少哪项权限。取消交给回调，去设置打开本应用的设置页。
 */
public class PermissionsDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept so that onClick can reach getPackageName and startActivity.
     */
    private Context context;
    private MyCallBack callBack;

    public interface MyCallBack {
        void onCancel();
    }

    /**
     * @param msg the name of the denied permission, as PermissionsUtils reports it
     */
    public PermissionsDialog(Context context, String msg, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.callBack = callBack;
        View view = View.inflate(context, R.layout.dialog_permissions, null);
        // The width is fixed at 280dp converted to pixels; the height wraps the content.
        setContentView(view, new ViewGroup.LayoutParams(
                DensityUtils.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only the two buttons close it.
        setCancelable(false);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setText(context.getString(R.string.permissions_message, msg));
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The dialog is dismissed before the callback runs; with a null callback it simply
                // closes.
                dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
                break;
            case R.id.tv_confirm:
                // 打开本应用的设置页；回到应用时 onStart 会重新检查权限
                dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package: URI carrying this app's package name selects this app's own settings
                // page.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                // The activity is started from the context passed to the constructor.
                context.startActivity(intent);
                break;
        }
    }
}
