/*
 * Lets the user pick the app language. On start it reads the stored language type and shows the
 * tick image beside the matching option. When the view model signals a restart, it launches
 * MainActivity again. Type 0 marks follow-system, 1 English and 2 Simplified Chinese, and any
 * other value falls back to the Simplified Chinese tick. Each of the three private helpers leaves
 * exactly one of the three tick images visible.
 */
package com.brameria.accounts.ui.mine.activity;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.brameria.accounts.R;
import com.brameria.accounts.databinding.ActivitySetLanguageBinding;
import com.brameria.accounts.framework.utils.MultiLanguageUtil;
import com.brameria.accounts.ui.main.MainActivity;
import com.brameria.accounts.ui.mine.viewModel.SetLanguageViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SetLanguageActivity extends BaseActivity<ActivitySetLanguageBinding, SetLanguageViewModel> {

    /**
     * Holds the type read in initData; nothing else in this class reads it.
     */
    private int savedLanguageType;

    @Override
    public void initData() {
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType();
        if (savedLanguageType == 0){
            setFollowSytemVisible();
        }else if (savedLanguageType == 1){
            setEnglishVisible();
        }else if (savedLanguageType == 2){
            setSimplifiedVisible();
        }else {
            setSimplifiedVisible();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_language;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.restartObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of restartObservable starts MainActivity with the clear-top and
                // clear-task flags added, whatever value the observable holds.
                Intent intent = new Intent(SetLanguageActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent
                        .FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * 设置简体中文显示
     */
    private void setSimplifiedVisible() {
        binding.ivFollowsystem.setVisibility(View.GONE);
        binding.ivEnglish.setVisibility(View.GONE);
        binding.ivSimplifiedChinese.setVisibility(View.VISIBLE);
    }

    /**
     * 设置English显示
     */
    private void setEnglishVisible() {
        binding.ivFollowsystem.setVisibility(View.GONE);
        binding.ivEnglish.setVisibility(View.VISIBLE);
        binding.ivSimplifiedChinese.setVisibility(View.GONE);
    }

    /**
     * 设置跟随系统显示
     */
    private void setFollowSytemVisible() {
        binding.ivFollowsystem.setVisibility(View.VISIBLE);
        binding.ivEnglish.setVisibility(View.GONE);
        binding.ivSimplifiedChinese.setVisibility(View.GONE);
    }

}
