/*
 * Full screen fragment that shows two FriendFragment pages in a ViewPager, with a two tab
 * indicator above them and a top bar padded for the status bar. Pulling the refresh layout calls
 * refresh on every page, and the first page to report completion ends the refresh animation.
 * initView runs the view setup once the base class has finished, and the pages list is kept in
 * step with the fragments the pager really shows, so refreshes reach the visible pages.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFullFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.pension.list.FriendFragment;
import com.evratix.thinksnsplus.widget.ViewPagerIndicator;

import java.util.ArrayList;

public class FriendsDetailFragment extends TSFullFragment<FriendsDetailContract.Presenter> implements FriendsDetailContract.View{

    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.layer_scroll)
    public NestedScrollView layerScroll;
    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
    @BindView(R.id.layer_reward)
    public View layerReward;
    @BindView(R.id.vp_indicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.vp_fragment)
    public ViewPager vpFragment;

    /**
     * Holds the pages in tab order: index 0 is the page created with 1 and index 1 the page
     * created with 0.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>(2);


    public static FriendsDetailFragment newInstance() {
        FriendsDetailFragment fragment = new FriendsDetailFragment();
        return fragment;
    }

    /**
     * No base toolbar is used; the title is set on txtCenter inside layerTopBar in setupViews.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    private void setupViews() {
        txtCenter.setText(R.string.title_old_friend);
        // Top padding equals the status bar height, so the bar's content starts below the status
        // bar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        layerTopBar.setBackgroundColor(getResources().getColor(R.color.white));

        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The cast relies on every entry being a FriendFragment, which setupViewPager and
                // the write-back in instantiateItem keep true.
                int size = fragments.size();
                for (int i = 0; i < size; i++) {
                    ((FriendFragment) fragments.get(i)).refresh();
                }
            }
        });

        // Turning nested scrolling off stops this scroll view from sending nested scroll events to
        // its parents.
        layerScroll.setNestedScrollingEnabled(false);

        setupViewPager();
    }

    private void setupViewPager() {
        // Each page gets its own listener, but both end the shared layerRefresh, so the spinner
        // stops as soon as either page finishes, not when both have.
        fragments.add(FriendFragment.newInstance(1,new FriendFragment.OnRefreshCompleteListener() {
            @Override
            public void onRefreshComplete() {
                layerRefresh.finishRefresh();
            }
        }));
        fragments.add(FriendFragment.newInstance(0,new FriendFragment.OnRefreshCompleteListener() {
            @Override
            public void onRefreshComplete() {
                layerRefresh.finishRefresh();
            }
        }));

        // FragmentPagerAdapter calls getItem only when it has no fragment for that position yet;
        // instantiateItem below then writes back the fragment the pager actually uses.
        vpFragment.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After recreation the pager returns the restored fragment, so keep the list in step.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }
        });

        // The titles follow the order of the fragments list, so tab 0 labels the page at index 0.
        String[] tabTitles = new String[]{
                getString(R.string.tab_auth),
                getString(R.string.tab_un_auth)
        };
        // With setChangeSize and setChangeColor false, the bold typeface set on selection is the
        // only change this code makes to mark the selected tab.
        viewPagerIndicator.setVisibleChildCount(2);
        viewPagerIndicator.setTitles(tabTitles);
        viewPagerIndicator.setChangeSize(false);
        viewPagerIndicator.setChangeColor(false);
        viewPagerIndicator.setViewPager(vpFragment);
        viewPagerIndicator.setListener(new ViewPagerIndicator.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles every tab on each selection, leaving exactly one bold tab when the
                // position matches a child.
                updateTabTypeface(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        // setupViews uses the bound views, so it runs only after super.initView.
        super.initView(rootView);
        setupViews();
    }


    /**
     * 更新选中的 tab 为 bold 样式
     */
    private void updateTabTypeface(int selectedTab) {
        // Each indicator child is cast to TextView. For example, with two tabs and selectedTab 1,
        // tab 0 becomes NORMAL and tab 1 BOLD; an index past the last child leaves every tab
        // NORMAL.
        int childCount = viewPagerIndicator.getChildCount();
        for (int i=0; i<childCount; ++i) {
            TextView tab = (TextView) viewPagerIndicator.getChildAt(i);
            if (i == selectedTab) {
                tab.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                tab.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
        }
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_friend_detail;
    }


    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

}
