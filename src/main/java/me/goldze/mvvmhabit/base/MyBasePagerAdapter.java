/*
 * Serves a ViewPager its pages from a fragment list and its titles from a parallel array, both
 * kept as the references given and read on each call.
 */
package me.goldze.mvvmhabit.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A ViewPager adapter over a fixed list of fragments, with one title per page.
 */
public class MyBasePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public MyBasePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array gives no titles; otherwise it needs an entry for every position below
        // getCount.
        return titles == null ? null : titles[position];
    }
}
