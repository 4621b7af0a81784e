/*
 * Sets up the WeChat-named login screen: a white status bar with dark icons, and a text link that
 * opens a two-entry picker leading to registration or mobile login. All screen setup happens in
 * initData, the layout comes from initContentView, and initViewObservable subscribes to nothing.
 */
package com.brameria.accounts.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.gyf.barlibrary.ImmersionBar;
import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityLoginWechatBinding;
import com.brameria.accounts.framework.widget.dialog.SelectListDialog;
import com.brameria.accounts.ui.login.activity.MobileLoginActivity;
import com.brameria.accounts.ui.login.activity.RegisterActivity;
import com.brameria.accounts.ui.login.viewModel.LoginViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class WechatLoginActivity extends BaseActivity<ActivityLoginWechatBinding, LoginViewModel> {
    /**
     * Built on the first tap of tvOther and kept, so later taps reopen the same dialog instead of
     * creating another.
     */
    private SelectListDialog typeDialog;

    @Override
    public void initData() {
        // Cleared before ImmersionBar is set up, which paints the status bar white and switches
        // its icons dark so they stay readable on white.
        isSetTranslucent = false;
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeDialog == null) {
                    typeDialog = new SelectListDialog(WechatLoginActivity.this, new String[]{"注册", "手机登录"}, new SelectListDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 is the first entry of the array above and opens
                            // RegisterActivity; every other position, here only 1, opens
                            // MobileLoginActivity.
                            if (position == 0) {
                                startActivity(RegisterActivity.class);
                            } else {
                                startActivity(MobileLoginActivity.class);
                            }
                        }
                    });
                }
                typeDialog.show();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_wechat;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {

    }
}
