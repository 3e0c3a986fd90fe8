/*
 * Hosts the current user's own activity lists as three tabbed pages. initFragments builds each
 * page once from a fixed negative type value and the signed-in user's id, and caches them in
 * mFragmentList so later calls return the same list. initTitles returns the three matching titles
 * in the same index order. No fragment arguments are read.
 */
package com.evratix.thinksnsplus.modules.activities.mine;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;

import java.util.ArrayList;
import java.util.List;

public class MineAcitvitiesViewPagerFragment extends TSViewPagerFragment<FollowFansListContract.Presenter> {


    /**
     * Takes no arguments, so every instance shows the same pages for the signed-in user.
     */
    public static MineAcitvitiesViewPagerFragment newInstance() {
        MineAcitvitiesViewPagerFragment cardVipViewPagerFragment = new MineAcitvitiesViewPagerFragment();
        return cardVipViewPagerFragment;
    }

    @Override
    public List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            // published, interested and want-to-join lists, in the order of the titles
            mFragmentList.add(ActivitiesListFragment.Companion.createInstance(-7L,
                    AppApplication.getMyUserId()));
            mFragmentList.add(ActivitiesListFragment.Companion.createInstance(-5L,
                    AppApplication.getMyUserId()));
            mFragmentList.add(ActivitiesListFragment.Companion.createInstance(-6L,
                    AppApplication.getMyUserId()));
        }
        return mFragmentList;
    }

    @Override
    public List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.published));
        titles.add(getString(R.string.intrest));
        titles.add(getString(R.string.want_join));
        return titles;
    }

    @Override
    public int getOffsetPage() {
        // Returns 2, one less than the three pages built in initFragments.
        return 2;
    }

    @Override
    public void initData() {

    }

}
