/*
 * Home screen body: a four-page pager switched by the bottom bar, plus a full-screen comment
 * container. initView builds the pages in PAGE_* order and opens the home page, and setCurrentItem
 * keeps the pager and the tab highlight in step. showCommentView and onCommentHide add and remove
 * a CommentFragment in the container, and onBackPressed closes that first, then lets the main page
 * decide. mMainFragment is shared by the publish button and back handling, so it is kept pointing
 * at the pager's live instance.
 */
package com.evratix.thinksnsplus.modules.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.pension.PensionFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

/**
 * The home screen's tabs: the bottom bar switches the pages of {@code vp_home}. A dynamic's
 * comments open over the whole screen, in {@code comment_content}; back closes them first.
 */
public class HomeFragment extends TSFragment<HomeContract.Presenter> implements HomeContract.View,
        DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener {

    /**
     * Page indexes: each must match its position in initView's page list and its row in
     * setCurrentItem's tab table.
     */
    public static final int PAGE_HOME = 0;
    public static final int PAGE_PENSION = 1;
    public static final int PAGE_MESSAGE = 2;
    public static final int PAGE_MINE = 3;

    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.iv_pension)
    ImageView mIvEarnGold;
    @BindView(R.id.tv_pension)
    TextView mTvEarnGold;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.v_message_tip)
    BadgeView mVMessageTip;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    @BindView(R.id.v_mine_tip)
    BadgeView mVMineTip;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    @BindView(R.id.vp_home)
    NoPullViewPager mVpHome;
    @BindView(R.id.ll_bottom_container)
    LinearLayout mLlBottomContainer;
    @BindView(R.id.ll_publish)
    View mPublish;
    /**
     * Looked up by hand in initView rather than bound. Its visibility serves as the "comments
     * open" flag for showCommentView, onCommentHide and onBackPressed.
     */
    View mCommentContent;

    private MainFragment mMainFragment;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mCommentContent = rootView.findViewById(R.id.comment_content);
        mMainFragment = MainFragment.newInstance(this);
        List<Fragment> pages = Arrays.asList(
                mMainFragment,
                PensionFragment.newInstance(),
                HomePageFragment.newInstance(getString(R.string.tab_message)),
                HomePageFragment.newInstance(getString(R.string.tab_mine)));
        // A limit equal to the page count (4) keeps all four pages created while switching, so
        // each page's state survives tab changes.
        mVpHome.setOffscreenPageLimit(pages.size());
        // With this behavior only the page on screen is resumed; the others stay at most started.
        mVpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore, the adapter returns the fragment the FragmentManager already
                // holds instead of calling getItem. Updating mMainFragment here keeps it pointing
                // at the instance really shown.
                Object item = super.instantiateItem(container, position);
                if (position == PAGE_HOME) {
                    mMainFragment = (MainFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        setCurrentItem(PAGE_HOME);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_home) {
            setCurrentItem(PAGE_HOME);
        } else if (id == R.id.ll_pension) {
            setCurrentItem(PAGE_PENSION);
        } else if (id == R.id.ll_message) {
            setCurrentItem(PAGE_MESSAGE);
        } else if (id == R.id.ll_mine) {
            setCurrentItem(PAGE_MINE);
        } else if (id == R.id.ll_publish) {
            // Publish always goes through the home page fragment, whichever page is current.
            mMainFragment.sendImageTextDynamic();
        }
    }

    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int replyUserId, CommentFragment.OnCommentCountUpdateListener updateListener) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CommentFragment.KEY_DYNAMIC, dynamicDetailBean);
        CommentFragment commentFragment = CommentFragment.newInstance(bundle);
        commentFragment.setOnCommentCountUpdateListener(updateListener);
        commentFragment.setOnCommentHideListener(this);
        // replace discards any comment fragment already there, and commitNow attaches the new one
        // before the container is made visible.
        getChildFragmentManager().beginTransaction().replace(R.id.comment_content, commentFragment).commitNow();
        mCommentContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCommentHide() {
        Fragment commentFragment = getChildFragmentManager().findFragmentById(R.id.comment_content);
        // This may run with no comment fragment present, such as on a second hide; the container
        // is hidden either way.
        if (commentFragment != null) {
            getChildFragmentManager().beginTransaction().remove(commentFragment).commitNow();
        }
        mCommentContent.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        if (mCommentContent.getVisibility() == View.VISIBLE) {
            onCommentHide();
            return true;
        }
        // True means handled. On pages other than home this returns false, so the activity handles
        // back; on home the main fragment decides.
        return mVpHome.getCurrentItem() == PAGE_HOME && mMainFragment.backPressed();
    }

    /** Shows the page and marks its tab as the selected one. */
    public void setCurrentItem(int position) {
        mVpHome.setCurrentItem(position, false);
        // Rows are in PAGE_* order. For position 2, only the message icon and text are selected
        // and all others are cleared; a position outside 0 to 3 selects none.
        View[][] tabs = {{mIvHome, mTvHome}, {mIvEarnGold, mTvEarnGold}, {mIvMessage, mTvMessage}, {mIvMine, mTvMine}};
        for (int i = 0; i < tabs.length; i++) {
            for (View tab : tabs[i]) {
                tab.setSelected(i == position);
            }
        }
    }
}
