/*
 * Loads help.html from the address in the base_url string into the layout's WebView and shows the
 * load on a progress bar. It uses the plain BaseViewModel, so all of the screen's behaviour is in
 * initData.
 */
package com.brameria.accounts.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivityHelpBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 帮助：在页面内打开后台的帮助页，加载时显示进度
 */
public class HelpActivity extends BaseActivity<ActivityHelpBinding, BaseViewModel> {

    @Override
    public void initData() {
        // Links open inside this WebView rather than in a browser.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. At 100 the bar is removed from the layout, and any
                // lower value shows it again, so a later load brings the bar back.
                if (newProgress == 100) {
                    binding.progressbar.setVisibility(View.GONE);
                } else {
                    binding.progressbar.setVisibility(View.VISIBLE);
                    binding.progressbar.setProgress(newProgress);
                }
            }
        });
        // Plain concatenation, so base_url has to end with a slash: a base ending in /app/ gives
        // /app/help.html.
        binding.webview.loadUrl(getString(R.string.base_url) + "help.html");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_help;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
