package com.evratix.baseproject.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a TSViewPagerFragment and their titles; only the page in view is told it is visible.
 */
public class TSViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = new String[0];

    @SuppressWarnings("deprecation")
    public TSViewPagerAdapter(FragmentManager fm) {
        // With this behaviour every page is resumed and told through setUserVisibleHint whether it
        // is in view; TSListFragment passes that on to its presenter.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void bindData(List<Fragment> fragments, String[] titles) {
        mFragments = fragments;
        mTitles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /** Pages are told apart by identity, so a page added later gets an id of its own. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        // POSITION_NONE for a page no longer in the list makes the pager drop it on
        // notifyDataSetChanged.
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public int getCount() {
        // Extra pages or titles are ignored: 4 pages with 3 titles show 3 pages.
        return Math.min(mFragments.size(), mTitles.length);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
