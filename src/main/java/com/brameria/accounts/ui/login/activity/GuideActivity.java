/*
 * Shows a full-screen, swipeable three-page introduction and, from its last page, moves on to the
 * main screen. onCreate removes the title and status bar before inflating activity_guide, then
 * initGuide builds the pages and hands them to a GuideAdapter on the ViewPager.
 */
package com.brameria.accounts.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.brameria.accounts.R;
import com.brameria.accounts.ui.login.adapter.GuideAdapter;
import com.brameria.accounts.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends FragmentActivity {
    private ViewPager viewpager;
    private List<View> views;
    private GuideAdapter baseAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; requesting them afterwards
        // makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        initGuide();
    }

    private void initGuide() {
        viewpager = (ViewPager)findViewById(R.id.viewpager);
        views = new ArrayList<>();
        // All three pages inflate the same item_guide layout and differ only in their image; page
        // order is the order they are added to views below.
        View itemView_1 = View.inflate(this,R.layout.item_guide,null);
        ImageView iv_icon = itemView_1.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(R.mipmap.ic_guide_1);
        View itemView_2 = View.inflate(this,R.layout.item_guide,null);
        ImageView iv_icon2 = itemView_2.findViewById(R.id.iv_icon);
        iv_icon2.setImageResource(R.mipmap.ic_guide_2);
        View itemView_3 = View.inflate(this,R.layout.item_guide,null);
        Button bt_experience = itemView_3.findViewById(R.id.bt_experience);
        ImageView iv_icon3 = itemView_3.findViewById(R.id.iv_icon);
        // The experience button is made visible only on the third page; the first two keep the
        // layout's default visibility.
        bt_experience.setVisibility(View.VISIBLE);
        iv_icon3.setImageResource(R.mipmap.ic_guide_3);
        bt_experience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this,MainActivity.class));
                // Finishing removes the guide from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        });
        views.add(itemView_1);
        views.add(itemView_2);
        views.add(itemView_3);
        baseAdapter = new GuideAdapter(views);
        viewpager.setAdapter(baseAdapter);
    }
}
