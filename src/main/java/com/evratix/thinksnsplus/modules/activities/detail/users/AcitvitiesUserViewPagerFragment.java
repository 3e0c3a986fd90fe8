/*
 * Hosts two user-list pages for one activity item, chosen by the id read from the fragment
 * arguments under sourceIdKey. initView copies that id into sourceId before calling the base
 * setup. initFragments builds both list pages from it once and keeps them in mFragmentList, and
 * initTitles supplies one tab title per page in the same index order.
 */
package com.evratix.thinksnsplus.modules.activities.detail.users;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;

import java.util.ArrayList;
import java.util.List;

public class AcitvitiesUserViewPagerFragment extends TSViewPagerFragment<FollowFansListContract.Presenter> {

    public static final String sourceIdKey = "bundle_source_id";
    /**
     * Stays 0 when no arguments were set. initFragments reads it only on its first call, because
     * the pages are cached after that, so it has to be set before that call.
     */
    public int sourceId;

    public static AcitvitiesUserViewPagerFragment newInstance(Bundle bundle) {
        AcitvitiesUserViewPagerFragment cardVipViewPagerFragment = new AcitvitiesUserViewPagerFragment();
        cardVipViewPagerFragment.setArguments(bundle);
        return cardVipViewPagerFragment;
    }

    @Override
    public List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();

            // interested users
            mFragmentList.add(ActivitiesUserListFragment.Companion.newInstance(sourceId, 4));
            // users who want to join
            mFragmentList.add(ActivitiesUserListFragment.Companion.newInstance(sourceId, 3));
        }
        return mFragmentList;
    }

    @Override
    public List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.intrest));
        titles.add(getString(R.string.want_join));
        return titles;
    }

    @Override
    public int getOffsetPage() {
        // Returns 1, one less than the two pages built in initFragments.
        return 1;
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            sourceId = getArguments().getInt(sourceIdKey);
        }
        super.initView(rootView);
    }

    @Override
    public void initData() {

    }

}
