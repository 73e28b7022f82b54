package com.work.freedomworker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tab pager: one fragment per tab, titled from the list at the same index.
 */
public class TaskTabFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> titles;

    public TaskTabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        // The pages rely on setUserVisibleHint for their lazy loading (BaseLazyLoadFragment).
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
