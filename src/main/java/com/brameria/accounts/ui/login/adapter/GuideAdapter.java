/*
 * Pages a fixed list of prebuilt views through a ViewPager: the page count is the list size, each
 * page is added to and removed from the container by its position, and the view object itself
 * serves as the page key.
 */
package com.brameria.accounts.ui.login.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
    //竖直滑动的pager集合
    private List<View> verticalViews1;


    public GuideAdapter(List<View> verticalViews){

        verticalViews1 = verticalViews;
    }


    @Override
    public int getCount() {
        return verticalViews1.size();
    }

    //这里调用isViewFromObject()判断
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem hands back the very view it just
        // added.
        return view == object;
    }

    //将当前view添加到ViewGroup容器中
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(verticalViews1.get(position));
        return verticalViews1.get(position);
    }

    //使从ViewGroup中移出当前view
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(verticalViews1.get(position));
    }
}
