package com.evratix.baseproject.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * A screen of pages under a tab bar: the subclass gives the pages and their titles (in the same
 * order); pages beside the one in view stay built up to {@link #getOffsetPage()}.
 */
public abstract class TSViewPagerFragment<P extends IBasePresenter> extends TSFragment<P> {

    protected List<Fragment> mFragmentList;

    protected TabSelectView mTsvToolbar;

    protected ViewPager mVpFragment;

    protected TSViewPagerAdapter tsViewPagerAdapter;

    public abstract List<Fragment> initFragments();

    public abstract List<String> initTitles();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_ts_viewpager;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    /** How many pages on each side of the one in view stay built. */
    public int getOffsetPage() {
        return 3;
    }

    public int getTabNormalTextSize() {
        return R.dimen.size_content;
    }

    public int getTabChoosedTextSize() {
        return R.dimen.size_content;
    }

    /** The tab indicator's distance below the titles, in dp. */
    public int getYOffset() {
        return 0;
    }

    /** The space between two titles, in pixels. */
    public int tabSpacing() {
        return getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
    }

    /** The integer resource of the tab indicator's height. */
    public int setDefaultTabLineHeight() {
        return R.integer.line_height;
    }

    /** Whether the screen shows the reward-success tip over its pages. */
    public boolean setUseRewardSuccessView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        initViewPager(rootView);
    }

    public void initViewPager(View rootView) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        List<String> titles = initTitles();
        // Pages and titles are matched by index, so both lists must be in the same order.
        tsViewPagerAdapter.bindData(initFragments(), titles.toArray(new String[0]));
        // Clamped to at least 1: a subclass returning 0 or less still keeps one page built on each
        // side.
        mVpFragment.setOffscreenPageLimit(Math.max(1, getOffsetPage()));
        mVpFragment.setAdapter(tsViewPagerAdapter);
        // The getters return resource ids, which are turned into pixel sizes here.
        mTsvToolbar.setTextSizes(getResources().getDimension(getTabNormalTextSize()),
                getResources().getDimension(getTabChoosedTextSize()), tabSpacing());
        mTsvToolbar.setViewPager(mVpFragment);
        mTsvToolbar.notifyDataSetChanged(titles);
    }

    /** A tap on the loading view after a failed load: shows the loading again. */
    public void setLoadingViewHolderClick() {
        showLoadingView();
    }

    /** Shows that the screen's first load failed; a tap on the loading view tries again. */
    public void showLoadViewLoadError() {
        mCenterLoadingView.setVisibility(View.VISIBLE);
        // From then on, a tap calls setLoadingViewHolderClick, which shows the loading as a view
        // or a dialog according to needCenterLoadingDialog.
        mCenterLoadingView.setOnClickListener(v -> setLoadingViewHolderClick());
    }
}
