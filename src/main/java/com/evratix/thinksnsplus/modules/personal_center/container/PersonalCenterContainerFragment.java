/*
 * Builds the profile screen for one user: a collapsing header with avatar, name, intro, gender,
 * auth badge and follower, following and like counts, above a tabbed pager whose first page is a
 * PersonalCenterFragment made from this fragment's arguments. When onUserInfoUpdate delivers the
 * user, it stores userInfo, rebuilds every tab after the first and fills the header. Toolbar
 * "more", the follow button and back handling pass through to that first page. A
 * PersonalCenterBehavior on the app bar fades the toolbar and triggers refresh of the current
 * page. A single DynamicCommentFragment is added lazily and then shown or hidden as a bottom
 * sheet, with dynamicId recording which post it holds.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.commonconfig.utils.AndroidBug5497Workaround;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.follow_fans.FansListActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowListActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterContract;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.qa.list.QAListFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.widget.coordinatorlayout.PersonalCenterBehavior;
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the container for the profile pages and as their callback target: pages report user
 * data, comment requests and loading states back through the listener methods it implements.
 */
public class PersonalCenterContainerFragment extends TSViewPagerFragment
        implements
        DynamicFragment.OnCommentClickListener,
        CommentFragment.OnCommentHideListener,
        OnUserInfoChangeLisener {

    /**
     * Sent as the "page_type" extra, with the user id as "page_data", when the fans or follow
     * layer opens its list screen.
     */
    public static final int TYPE_FANS = 0;
    public static final int TYPE_FOLLOW = 1;

    @BindView(R.id.layer_detail)
    public View layerDetail;
    @BindView(R.id.layer_fans)
    public View layerFans;
    @BindView(R.id.layer_follow)
    public View layerFollow;

    @BindView(R.id.bt_chat)
    public TextView mBtChat;
    @BindView(R.id.bt_follow)
    public TextView mBtFollow;

    @BindView(R.id.ll_chat_container)
    public View mLlChatContainer;

    @BindView(R.id.rl_toolbar)
    public View mRlToolbar;

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.iv_share)
    public ImageView mIvShare;
    @BindView(R.id.iv_more)
    public ImageView mIvMore;
    @BindView(R.id.iv_refresh)
    public ImageView mIvRefresh;
    @BindView(R.id.v_line_toolbar)
    public View mVLineToolbar;
    @BindView(R.id.ll_dynamic_count_container)
    public View mLlDynamicCountContainer;
    @BindView(R.id.tv_dynamic_count)
    public TextView mTvDynamicCount;
    @BindView(R.id.al_appbar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_auth)
    public ImageView ivAuth;
    @BindView(R.id.iv_sex)
    public ImageView ivSex;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;

    @BindView(R.id.iv_head_icon)
    public UserAvatarView mIvHeadIcon;

    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;

    @BindView(R.id.tv_user_intro)
    public TextView mTvUserIntro;

    @BindView(R.id.tv_name)
    public TextView mTvToolbarCenter;

    @BindView(R.id.txt_fans)
    public TextView txtFans;
    @BindView(R.id.txt_follow)
    public TextView txtFollow;
    @BindView(R.id.txt_like)
    public TextView txtLike;


    /**
     * Created on the first showCommentView call and reused afterwards; onDestroyView detaches its
     * bottom sheet callback and drops it, so the next call builds a new one.
     */
    public DynamicCommentFragment commentFragment;

    @BindView(R.id.fl_deleted)
    public View mFlDeleted;


    /**
     * Null until onUserInfoUpdate runs; the fans and follow handlers then fall back to user id 0,
     * while isCurrentUser reads it without a check and so must only run after an update.
     */
    public UserInfoBean userInfo;
    /**
     * Taken from the app bar's layout params in setupToolbarListeners; stopTopRefresh does nothing
     * while it is still null.
     */
    public PersonalCenterBehavior toolbarBehavior;
    /**
     * Id of the post last passed to showCommentView, starting at 0; a reused comment fragment is
     * reloaded only when a different id arrives.
     */
    public long dynamicId;

    /**
     * The bundle goes unchanged to PersonalCenterFragment in initFragments, so it must carry
     * whatever that page reads.
     */
    public static PersonalCenterContainerFragment newInstance(Bundle bundle) {
        PersonalCenterContainerFragment fragment = new PersonalCenterContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_personal_center_container;
    }


    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public int getTabNormalTextSize() {
        return R.dimen.size_content_assist;
    }

    @Override
    public int getTabChoosedTextSize() {
        return R.dimen.size_content_assist;
    }

    @Override
    public int getYOffset() {
        return 15;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseRewardSuccessView() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        UIUtil.setViewSize(ivBg,0,580);
        UIUtil.setViewMargin(layerDetail,0,0,58,58);
        setupSoftInputWorkaround();
        mLlDynamicCountContainer.setVisibility(View.GONE);
        // Status bar height plus toolbar height, used as the deleted layer's top margin so it
        // starts below the toolbar; for a 24px status bar and a 48px toolbar that is 72px.
        int extraHeight = DeviceUtils.getStatuBarHeight(mActivity) + getResources().getDimensionPixelOffset(R.dimen.toolbar_height);
        // Starting title colour; alphaChange replaces it as the header scrolls.
        mTvToolbarCenter.setTextColor(Color.BLACK);
        setupToolbarListeners();
        setupStatusBarPadding();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mFlDeleted.getLayoutParams();
        layoutParams.setMargins(0, extraHeight, 0, 0);

        // 粉丝
        RxView.clicks(layerFans)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // throttleFirst keeps only the first tap in each second, so a double tap opens
                    // a single fans screen; before the user is loaded the id sent is 0.
                    long mUserId = userInfo != null ? userInfo.getUser_id() : 0;
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_type", TYPE_FANS);
                    bundle.putLong("page_data", mUserId);
                    Intent fansListActivity = new Intent(mActivity, FansListActivity.class);
                    fansListActivity.putExtras(bundle);
                    startActivity(fansListActivity);
                });
        // 关注
        RxView.clicks(layerFollow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Same flow as the fans layer, but with TYPE_FOLLOW, so the follow list opens
                    // for the loaded user or for id 0.
                    long mUserId = userInfo != null ? userInfo.getUser_id() : 0;
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_type", TYPE_FOLLOW);
                    bundle.putLong("page_data", mUserId);
                    Intent followListActivity = new Intent(mActivity, FollowListActivity.class);
                    followListActivity.putExtras(bundle);
                    startActivity(followListActivity);
                });

    }

    /**
     * Back and "more" taps are throttled to one per second and bound to the fragment lifecycle;
     * "more" is acted on only if the first page implements PersonalCenterContract.View.
     */
    private void setupToolbarListeners() {
        // 返回
        RxView.clicks(mIvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    setLeftClick();
                });
        // 更多
        RxView.clicks(mIvMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    if (mFragmentList != null
                            && !mFragmentList.isEmpty()
                            && mFragmentList.get(0) instanceof PersonalCenterContract.View) {
                        ((PersonalCenterContract.View) mFragmentList.get(0)).showTopBarMorePopWindow();
                    }
                });

        // The layout must give the app bar a PersonalCenterBehavior: any other behavior makes this
        // cast throw ClassCastException, and none gives null, so the next line throws
        // NullPointerException.
        toolbarBehavior = (PersonalCenterBehavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        toolbarBehavior.setOnRefreshChangeListener(new PersonalCenterBehavior.onRefreshChangeListener() {
            @Override
            public void alphaChange(float alpha, int textColor, int bgColor, int statusColor) {
                mTvToolbarCenter.setTextColor(textColor);
                // Above 0.4 the toolbar gets the fixed yellow background and a divider; at or
                // below it, the behavior's bgColor is used without a divider. For example, 0.5
                // gives yellow with a line, and 0.3 gives bgColor.
                if (alpha > 0.4) {
                    mRlToolbar.setBackgroundResource(R.color.yellow_f9);
                    mVLineToolbar.setVisibility(View.VISIBLE);
                } else {
                    mVLineToolbar.setVisibility(View.GONE);
                    mRlToolbar.setBackgroundColor(bgColor);
                }
            }

            @Override
            public void doRefresh() {

                // Refreshes only the page now on screen, and only if it implements
                // RefreshListener; stopTopRefresh then ends the pull animation at once rather than
                // waiting for that page to finish loading.
                if (mFragmentList.get(mVpFragment.getCurrentItem()) instanceof RefreshListener) {
                    ((RefreshListener) mFragmentList.get(mVpFragment.getCurrentItem())).onRefresh();
                }
                stopTopRefresh();
            }

            @Override
            public void onRefreshShow() {

            }

            // Like hideLeftTopLoading and showLeftTopLoading, this casts mIvRefresh's drawable, so
            // the refresh icon must be an AnimationDrawable.
            @Override
            public void stopRefresh() {
                ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
                mIvRefresh.setVisibility(View.GONE);
            }
        });
    }

    /**
     * setUseSatusbar returns true in this class, so the toolbar is made taller by the status bar
     * height and padded by the same amount at the top, which keeps its icons below the status bar.
     */
    private void setupStatusBarPadding() {
        if (!setUseSatusbar()) {
            return;
        }
        mRlToolbar.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity);
        mRlToolbar.setPadding(mRlToolbar.getPaddingLeft(), DeviceUtils.getStatuBarHeight(mActivity), mRlToolbar.getPaddingBottom(), mRlToolbar.getPaddingBottom());
    }

    /**
     * Clears the tab strip's left image and its scroll bars after the base class has built the
     * pager.
     */
    @Override
    public void initViewPager(View rootView) {
        super.initViewPager(rootView);
        mTsvToolbar.setLeftImg(0);
        // 屏蔽顶部栏滑动
        mTsvToolbar.setHorizontalScrollBarEnabled(false);
        mTsvToolbar.setVerticalScrollBarEnabled(false);
    }

    /**
     * Hands back presses to the page now shown; that page must be a TSFragment, or the cast
     * throws.
     */
    @Override
    public boolean onBackPressed() {
        return ((TSFragment) mFragmentList.get(mVpFragment.getCurrentItem())).onBackPressed();
    }

    /**
     * A single title, to match the single page from initFragments; onUserInfoUpdate adds the other
     * tabs.
     */
    @Override
    public List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.rank_dynamic));
        return titles;
    }

    /**
     * The list is built only once, so later calls return the same list and the same first page,
     * which onUserInfoUpdate then changes in place.
     */
    @Override
    public List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(PersonalCenterFragment.newInstance(getArguments()));
        }
        return mFragmentList;
    }

    /**
     * The titles and pages are appended in the same order, which is what pairs each tab with its
     * page. With isShowCoupon true there are four tabs (dynamics, knowledge, activities,
     * questions); with it false there are three.
     */
    @Override
    public void onUserInfoUpdate(UserInfoBean userInfoBean, boolean isShowCount, boolean isShowCoupon) {
        closeLoadingView();
        this.userInfo = userInfoBean;
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.rank_dynamic));
        // Drops the pages from any earlier update so repeated updates don't stack extra tabs; this
        // relies on the first page already being in the list.
        mFragmentList.subList(1, mFragmentList.size()).clear();
        // 个人知识库
        if (isShowCoupon) {
            titles.add(getString(R.string.kownledge));
            mFragmentList.add(KownledgeListFragment.Companion.getInstance(null, 4, userInfoBean.getUser_id()));
        }
        titles.add(getString(R.string.activity));
        mFragmentList.add(ActivitiesListFragment.Companion.createInstance(-4L, userInfoBean.getUser_id()));
        titles.add(getString(R.string.question));
        mFragmentList.add(QAListFragment.Companion.getInstance(4, userInfoBean.getUser_id()));

        mTsvToolbar.notifyDataSetChanged(titles);
        tsViewPagerAdapter.bindData(mFragmentList, titles.toArray(new String[0]));
        // A limit of one less than the tab count keeps every page alive; for example, four tabs
        // give a limit of 3.
        mVpFragment.setOffscreenPageLimit(titles.size() - 1);


        bindUserInfo(userInfoBean, isShowCount);

        // Each count is turned to text and parsed back to an int before ConvertUtils.numberConvert
        // formats it for display.
        String followerCount = String.valueOf(userInfoBean.getExtra().getFollowers_count());
        txtFans.setText(ConvertUtils.numberConvert(Integer.parseInt(followerCount)));
        String followingCount = String.valueOf(userInfoBean.getExtra().getFollowings_count());
        txtFollow.setText(ConvertUtils.numberConvert(Integer.parseInt(followingCount)));

        String likesCount = String.valueOf(userInfoBean.getExtra().getLikes_count());
        txtLike.setText(ConvertUtils.numberConvert(Integer.parseInt(likesCount)));

    }

    @Override
    public int tabSpacing() {
        return getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
    }

    /**
     * Shows the layer that initView placed below the toolbar, covering the content under it.
     */
    public void showDeletedLayer() {
        mFlDeleted.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化setSoftInputMode
     */

    public void setupSoftInputWorkaround() {
        // Called from initView before the toolbar listeners and padding are set up.
        AndroidBug5497Workaround.assistActivity(mActivity);
    }

    @Override
    public int setDefaultTabLineHeight() {
        return R.integer.line_height;
    }

    /**
     * The listeners are set again on each update, so the chat, follow and avatar taps always act
     * on the newest user passed in. With isShowCount false, the dynamic-count container stays
     * hidden, as initView already left it.
     */
    private void bindUserInfo(UserInfoBean user, boolean isShowCount) {
        if (!isShowCount) {
            String feedsCount = String.valueOf(user.getExtra().getFeeds_count());
            if (!TextUtils.isEmpty(feedsCount)) {
                Integer.parseInt(feedsCount);
            }

            getView().findViewById(R.id.ll_coantinaer);
            mLlDynamicCountContainer.setVisibility(View.GONE);
        }

        // The chat button is hidden on the signed-in user's own profile and shown on anyone
        // else's.
        mLlChatContainer.setVisibility(AppApplication.getMyUserIdWithdefault() == user.getUser_id() ? View.GONE : View.VISIBLE);
        mBtChat.setOnClickListener(view -> {
            ChatActivity.startChatActivity(mActivity, String.valueOf(user.getUser_id()), 1);
        });

        mBtFollow.setOnClickListener(view -> {
            if (mFragmentList != null
                    && !mFragmentList.isEmpty()
                    && mFragmentList.get(0) instanceof PersonalCenterContract.View) {
                // Users whose is_helper is 1 get no follow action; for all others the tap goes to
                // the first page, which owns the follow request.
                if (user.getIs_helper() == 1) {
                    return;
                }
                ((PersonalCenterContract.View) mFragmentList.get(0)).onUserFollowClick(view, user);
            }
        });

        // 头像
        ImageUtils.loadUserHead(user, mIvHeadIcon, false);
        // 不显示认证
        mIvHeadIcon.setVerifyVisible(android.view.View.GONE);

        tv_user_name.setText(user.getName());

        tv_user_name.post(() -> {
            int[] location = new int[2];
            if (tv_user_name != null) {
                tv_user_name.getLocationOnScreen(location);
            }
        });


        // A sex value of 1 shows the boy icon and 2 the girl icon; any other value hides the
        // gender icon.
        switch (user.getSex()) {
            case 1:
                ivSex.setVisibility(View.VISIBLE);
                ivSex.setImageResource(R.mipmap.ico_gender_boy);
                break;
            case 2:
                ivSex.setVisibility(View.VISIBLE);
                ivSex.setImageResource(R.mipmap.ico_gender_girl);
                break;
            default:
                ivSex.setVisibility(View.GONE);
                break;
        }

        // The auth badge shows only when is_auth equals 1.
        if (user.getIs_auth() == 1) {
            ivAuth.setVisibility(View.VISIBLE);
        } else {
            ivAuth.setVisibility(View.GONE);
        }

        mTvToolbarCenter.setText(user.getName());
        mTvUserIntro.setText(user.getIntro());

        String dynamicCount = String.valueOf(user.getExtra().getFeeds_count());

        // 头像点击
        mIvHeadIcon.setOnClickListener(view -> {
            // Taps are ignored until the avatar image has loaded. A user with no avatar object
            // passes an empty URL to the preview popup.
            if (mIvHeadIcon.getIvAvatar().getDrawable() == null) {
                return;
            }
            String originUrl = user.getAvatar() == null ? "" : user.getAvatar().getUrl();
            TSShowImageListPop.Companion.showOneImage(
                    mActivity,
                    originUrl, mIvHeadIcon.getIvAvatar());
        });
    }

    /**
     * Implemented by pages that should reload on a pull-down in the header; doRefresh skips pages
     * that don't implement it.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    /**
     * The bottom sheet callback is an inner class that calls back into this fragment, so it is
     * detached before the comment fragment reference is dropped.
     */
    @Override
    public void onDestroyView() {
        if (commentFragment != null) {
            commentFragment.setBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) null);
            commentFragment = null;
        }
        super.onDestroyView();
    }

    /**
     * Returns null when there is no avatar image view; otherwise its drawable is turned into a
     * bitmap on a white background, with the default resource passed to the converter.
     */
    @Override
    public Bitmap getUserHeadPic() {
        if (mIvHeadIcon.getIvAvatar() == null) { // 无数据
            return null;
        }
        return ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), mIvHeadIcon.getIvAvatar().getDrawable()
                , R.mipmap.pic_default_secret);
    }

    @Override
    public void onCommentHide() {
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }


    /**
     * Passes the retry click on to the first page, which initFragments always makes a
     * PersonalCenterFragment.
     */
    @Override
    public void setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick();
        ((PersonalCenterFragment) mFragmentList.get(0)).setLoadingViewHolderClick();
    }

    @Override
    public void updatecircleNums(int num) {
    }

    @Override
    public void updateCircles(List<CircleListBean> circles, boolean hasPinned, UserInfoBean user, boolean isSelf) {
    }

    /**
     * Uses GONE and stops the animation; stopTopRefresh uses INVISIBLE, which keeps the icon's
     * space in the layout.
     */
    @Override
    public void hideLeftTopLoading() {
        mIvRefresh.setVisibility(View.GONE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
    }

    @Override
    public void showLeftTopLoading() {
        mIvRefresh.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).start();
    }

    /**
     * Ends both the behavior's pull state and the icon animation, but only once
     * setupToolbarListeners has stored the behavior.
     */
    public void stopTopRefresh() {
        if (toolbarBehavior != null) {
            toolbarBehavior.stopRefreshing();
            ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
            mIvRefresh.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * There are three button states. isFollower and isFollowing both true gives the mutual label,
     * isFollower alone gives "followed", and otherwise the add-follow style is used with its icon
     * at the start.
     */
    @Override
    public void upDateUserFollowState(UserInfoBean userInfoBean) {
        if (userInfoBean.isFollower()) {
            if (userInfoBean.isFollowing()) {
                mBtFollow.setBackgroundResource(R.drawable.shape_button_user_followed_stroke);
                mBtFollow.setText(R.string.followed_eachother);
                mBtFollow.setTextColor(SkinUtils.getColor(R.color.normal_for_assist_text));
                // The relative setter with nulls removes the follow icon that the add-follow state
                // below sets.
                mBtFollow.setCompoundDrawablesRelative(null, null, null, null);

            } else {
                mBtFollow.setBackgroundResource(R.drawable.shape_button_user_followed_stroke);
                mBtFollow.setText(R.string.followed);
                mBtFollow.setTextColor(SkinUtils.getColor(R.color.normal_for_assist_text));
                mBtFollow.setCompoundDrawablesRelative(null, null, null, null);

            }
        } else {
            mBtFollow.setBackgroundResource(R.drawable.shape_button_user_follow_stroke);
            mBtFollow.setText(R.string.add_follow);
            mBtFollow.setTextColor(SkinUtils.getColor(R.color.yellow_f7));
            mBtFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_guanzhu, 0, 0, 0);
        }
    }

    @Override
    public void upDateUserCover(UserInfoBean userInfoBean) {

    }

    /**
     * The left, right-left and right setters map to the back, share and more icons; the
     * two-argument forms also pass a colour resource to UIUtils.
     */
    @Override
    public void setToolBarLeftImage(@DrawableRes int rid) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), rid));

    }

    @Override
    public void setToolBarLeftImage(@DrawableRes int rid, @ColorRes int color) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), rid, color));

    }

    @Override
    public void setToolBarRightLeftImage(@DrawableRes int rid) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), rid));
    }

    @Override
    public void setToolBarRightLeftImage(@DrawableRes int rid, @ColorRes int color) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), rid, color));
    }

    @Override
    public void setToolBarRightImage(@DrawableRes int rid) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), rid));
    }

    @Override
    public void setToolBarRightImage(@DrawableRes int rid, @ColorRes int color) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), rid, color));
    }


    /**
     * Shows the base class's load-error view in place of the content.
     */
    @Override
    public void onLoadError() {
        showLoadViewLoadError();
    }

    /**
     * A null post is ignored. The first call creates the fragment with the post under "dynamic",
     * and later calls hand the new post to the same fragment. The listeners and a new
     * BottomSheetCallback are attached on every call.
     */
    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int replayUserId, CommentFragment.OnCommentCountUpdateListener onCommentCountUpdateListener) {
        if (dynamicDetailBean == null) {
            return;
        }

        if (commentFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic", dynamicDetailBean);
            commentFragment = DynamicCommentFragment.newInstance(bundle);
        } else {
            commentFragment.setDynamicDetailBean(dynamicDetailBean);
        }
        commentFragment.setOnCommentCountUpdateListener(onCommentCountUpdateListener);
        commentFragment.setOnCommentHideListener(PersonalCenterContainerFragment.this);
        commentFragment.setBottomSheetCallback(new BottomSheetCallback());

        FragmentManager fm = getFragmentManager();
        // With no FragmentManager, the method returns after the listeners are set and leaves
        // dynamicId unchanged.
        if (fm == null) {
            return;
        }
        // On the first display the fragment is added into comment_content; after that it is only
        // shown again and its sheet expanded.
        if (!commentFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.comment_content, commentFragment);
            fragmentTransaction.commit();
        } else {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.show(commentFragment);
            fragmentTransaction.commit();
            // dynamicId still holds the previous post here. For example, opening post 5, hiding it
            // and opening 5 again skips updateDynamic, while then opening 7 reloads it.
            if (dynamicId != dynamicDetailBean.getId()) {
                commentFragment.updateDynamic(dynamicDetailBean);
            }
            commentFragment.showBottomSheet();
        }
        this.dynamicId = dynamicDetailBean.getId();

    }

    private DynamicCommentFragment getCommentFragment() {
        return commentFragment;
    }

    /**
     * An open comment sheet takes the first back press and is hidden; otherwise the press goes to
     * the first page, and false means it was not handled.
     */
    public boolean backPressed() {
        if (commentFragment != null && commentFragment.isAdded() && commentFragment.isVisible()) {
            commentFragment.hideBottomSheet();
            return true;
        }
        if (mFragmentList != null
                && !mFragmentList.isEmpty()
                && mFragmentList.get(0) instanceof PersonalCenterFragment) {
            return ((PersonalCenterFragment) mFragmentList.get(0)).backPressed();

        }
        return false;
    }

    /**
     * Compares the loaded user with the signed-in id; it throws if userInfo has not yet been set.
     */
    public Boolean isCurrentUser() {
        return userInfo.getUser_id() == AppApplication.getMyUserIdWithdefault();
    }


    /**
     * 评论框拉伸的回调
     */
    public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        /**
         * When the sheet reaches STATE_HIDDEN, the fragment is hidden but stays added, so the next
         * showCommentView takes the show branch. commitAllowingStateLoss lets this commit go
         * through even after the state has been saved.
         */
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (commentFragment == null) {
                return;
            }
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                FragmentManager fm = getFragmentManager();
                if (fm == null) {
                    return;
                }
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.hide(getCommentFragment());
                fragmentTransaction.commitAllowingStateLoss();
            }
        }

        /**
         * Only the exact ends count: an offset of 0 calls the collapse callbacks and an offset of
         * 1 calls the expand callback, while offsets in between are ignored.
         */
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            if (slideOffset == 0) {
                onCommentHide();
                if (getCommentFragment() != null) {
                    getCommentFragment().onCommentCollapsed();
                }
            } else if (slideOffset == 1) {
                if (getCommentFragment() != null) {
                    getCommentFragment().onCommentExpanded();
                }
            }
        }
    }

}
