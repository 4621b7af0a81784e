/*
 * Launch screen that checks base permissions and, once they pass, waits one second and routes to
 * GuideActivity on the first launch or MainActivity afterwards. onStart starts the check with
 * permissionsResult as its callback, onRequestPermissionsResult hands the system's answers back to
 * PermissionsUtils, and a refusal shows a PermissionsDialog whose cancel finishes this activity.
 */
package com.brameria.accounts.ui.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

import com.brameria.accounts.R;
import com.brameria.accounts.framework.widget.PermissionsDialog;
import com.brameria.accounts.ui.main.MainActivity;

import me.goldze.mvvmhabit.utils.PermissionsUtils;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;
import me.goldze.mvvmhabit.utils.UIManager;

public class SplashActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // An instance that is not the root of its task closes at once and never sets a layout.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The same root check keeps the permission request from running in an instance that is not
        // the task root.
        if (isTaskRoot()) {
            PermissionsUtils.getInstance().checkBasePermissions(this, 1000, permissionsResult);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //申请结果回调
        PermissionsUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons(int request) {
            turnToAct();
        }

        @Override
        public void forbitPermissons(String msg) {
            new PermissionsDialog(SplashActivity.this, msg, new PermissionsDialog.MyCallBack() {
                @Override
                public void onCancel() {
                    finish();
                }
            })
                    .show();
        }
    };

    private void turnToAct() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //初始化判断是否第一次登录
                if (SharedPrefHelper.getInstance().getIsFirst()) {
                    SharedPrefHelper.getInstance().setIsFirst(false);
                    UIManager.turnToAct(SplashActivity.this, GuideActivity.class);
                } else {
                    UIManager.turnToAct(SplashActivity.this, MainActivity.class);
                }
                // Finishing takes the splash off the back stack in either branch.
                finish();
            }
        }, 1000);
    }
}
