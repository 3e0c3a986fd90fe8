/*
 * Builds the home screen: a ViewPager with three child pages (two feed lists and one video list)
 * under a tab indicator, a top advert banner and a publish popup menu. onCreate loads the feed
 * types first, from the app config or else from the cache DAO. initView then pads the toolbar,
 * starts the advert load and builds the pages. initData wires the search tap and the drag
 * handling. Refresh requests from the app bar behavior, from the "refresh" event-bus tag and from
 * callers go to whichever page is current. Photo-selector results and comment clicks are relayed
 * out to the selector and the external listener.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.youth.banner.Banner;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.HomeTopClassifyBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.video.DynamicVideoListContract;
import com.evratix.thinksnsplus.modules.dynamic.list.video.DynamicVideoListFragment2;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.create_topic.CreateQATopicActivity;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.evratix.thinksnsplus.utils.HomeTopBannerImageLoaderUtil;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.ViewPagerIndicator;
import com.evratix.thinksnsplus.widget.coordinatorlayout.MainBehavior;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements four callback interfaces. The child pages and the app bar's MainBehavior call back
 * into this fragment through them instead of talking to each other.
 */
public class MainFragment extends TSFragment implements
        DynamicFragment.OnCommentClickListener, PhotoSelectorImpl.IPhotoBackListener, MainBehavior.onRefreshChangeListener, DynamicFragment.OnRefreshStateChangeLisenler {

    public static final int PHOTO_REQUEST_CODE = 100;
    public static final int MAX_PHOTO_COUNT = 5;

    public static final long TYPE_ID_ONE = 1L;
    public static final long TYPE_ID_TWO = 2L;
    public static final long TYPE_ID_THREE = 3L;
    public static final long TYPE_ID_FOUR = 4L;
    public static final long TYPE_ID_FIVE = 5L;
    public static final long TYPE_ID_SIX = 6L;
    public static final long TYPE_ID_SEVEN = 7L;
    public static final long TYPE_ID_EIGHT = 8L;
    public static final long TYPE_ID_NINE = 9L;
    public static final long TYPE_ID_TEN = 10L;

    @BindView(R.id.toolbar)
    public Toolbar mMainToolbar;
    /**
     * Auto-play is started in onStart and stopped in onStop, so the banner only cycles while the
     * fragment is visible.
     */
    @BindView(R.id.banner_home_top)
    public Banner mTopBanner;

    @BindView(R.id.v_status_bar_placeholder)
    public View mStatusBarPlaceholder;

    /**
     * initViewPager casts this view's CoordinatorLayout behavior to MainBehavior, so the layout
     * must attach a MainBehavior here or none at all.
     */
    @BindView(com.quanminyanglao.android.R.id.al_appbar)
    public AppBarLayout mAppBarLayout;

    /**
     * Gets top padding equal to the status bar height plus the toolbar height, so the pager starts
     * below both.
     */
    @BindView(R.id.ll_main_contiaenr)
    public LinearLayout mLlMainCoanter;

    @BindView(R.id.tv_home_top_search)
    public TextView tvHomeTopSearch;

    @BindView(R.id.vp_indicator)
    public ViewPagerIndicator viewPagerIndicator;

    @BindView(R.id.vp_fragment)
    public ViewPager vpFragment;

    /**
     * Pages of vpFragment, indexed by vpFragment.getCurrentItem() throughout. The list is built
     * only when null, so a recreated view reuses the same page instances.
     */
    public ArrayList<Fragment> fragments;


    //for adverts
    public Subscription advertSubscription;
    /**
     * Written on an IO thread by fetchAdverts and read on the main thread by setupTopBanner, which
     * runs only after the load completes.
     */
    public List<RealAdvertListBean> adverts;
    //for super classify
    public CommonAdapter<HomeTopClassifyBean> topClassifyAdapter;
    public List<HomeTopClassifyBean> topClassifies = new ArrayList<>();

    /**
     * Target for showCommentView; when null, comment clicks from the pages are dropped.
     */
    public DynamicFragment.OnCommentClickListener commentClickListener;

    /**
     * Filled in onCreate, before initViewPager reads it to append one title per feed type.
     */
    public List<FeedTypeBean> feedTypes; //类型
    /**
     * Built lazily on the first showPublishMenu call. Activity results and the photo event are
     * forwarded only once it exists.
     */
    public PhotoSelectorImpl photoSelector;
    /**
     * Built once and then reused, so the permission-based item labels are fixed at first build.
     */
    public ActionPopupWindow actionPopupWindow;
    /**
     * Set to true in initViewPager when the user may push to a category, at the same point where
     * the "all" title is put at the front.
     */
    public boolean hasAllFeedType;

    public MainBehavior mainBehavior;

    public MainFragment() {
    }

    /**
     * Creates the fragment with the listener that receives comment clicks.
     */
    public static MainFragment newInstance(DynamicFragment.OnCommentClickListener commentClickListener) {
        // The listener is kept only in a field, not in the empty arguments bundle attached here.
        MainFragment fragment = new MainFragment();
        fragment.setCommentClickListener(commentClickListener);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCommentClickListener(DynamicFragment.OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        mTopBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTopBanner.stopAutoPlay();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The padding step also starts the advert fetch, so the banner load begins before the
        // pager is built.
        initStatusBarPadding();
        initViewPager();
    }

    @Override
    public boolean setNeedShadowViewClick() {
        return false;
    }

    public void sendImageTextDynamic() {
        super.setRightClick();
        // needLogin returns false in this class, so here the login popup is skipped and the send
        // page always opens.
        if (needLogin()) {
            showLoginPop();
            return;
        }
        SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
        sendDynamicDataBean.setDynamicBelong(0);
        // Type 1 opens the send page for a text dynamic with no photos; getPhotoSuccess uses type
        // 0 when photos come back.
        sendDynamicDataBean.setDynamicType(1);
        SendDynamicActivity.start(getContext(), sendDynamicDataBean);
    }

    private void showPublishMenu() {
        if (photoSelector == null) {
            // The selector is given this fragment both as host and as IPhotoBackListener, so
            // results arrive in getPhotoSuccess and getPhotoFailure.
            photoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                    .build().photoSelectorImpl();
        }

        // A popup that already exists is only shown again, so its items and listeners keep the
        // state they had at first build.
        if (actionPopupWindow != null) {
            actionPopupWindow.show();
            return;
        }

        actionPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_image_dynamic))
                .item2Str(getString(R.string.send_vidoe))
                .item3Str(TSUerPerMissonUtil.getInstance().canCreateQATopic() ? getString(R.string.create_qa_topic) : "")
                .item4Str(TSUerPerMissonUtil.getInstance().canSendGoods() ? getString(R.string.goods) : "")
                .item5Str(TSUerPerMissonUtil.getInstance().canPublishKnowledge() ? getString(R.string.kownledge) : "")
                .item6Str(TSUerPerMissonUtil.getInstance().canCreateActivity() ? getString(R.string.activity) : "")
                .item7Str(getString(R.string.pub_qa))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> {
                    actionPopupWindow.hide();
                    // Records this fragment as the requester, so
                    // sendDynamicPhotFirstOpenSendDynamicPage only handles photo intents meant for
                    // it.
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = MainFragment.class.getSimpleName();
                    // Asks the selector for up to 9 photos.
                    photoSelector.getPhotoListFromSelector(9, null);
                })
                .item2ClickListener(() -> {
                    actionPopupWindow.hide();
                    // Both camera and microphone are required; res is true only if every requested
                    // permission was granted.
                    mRxPermissions
                            .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                            .subscribe(res -> {
                                if (res) {
                                    // Below 100 from getSDCardAvailableSize, the video flow is
                                    // refused with a storage error.
                                    if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                                        // A draft saved under "video_dynamic" is resumed only if
                                        // its video file still exists on disk; otherwise the video
                                        // picker opens instead.
                                        SendDynamicDataBean dataBean = (SendDynamicDataBean) SharePreferenceUtils.getObject(mActivity, "video_dynamic");
                                        if (isVideoFileExists(dataBean)) {
                                            SendDynamicActivity.start(getContext(), dataBean);
                                        } else {
                                            VideoSelectActivity.start(mActivity, false);
                                        }
                                    } else {
                                        showSnackErrorMessage(getString(R.string.storage_no_free));
                                    }
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion));
                                }
                            });
                })
                .item3ClickListener(() -> { // create qa topic
                    actionPopupWindow.hide();
                    CreateQATopicActivity.start(mActivity, null);
                })
                .item4ClickListener(() -> { // goods
                    actionPopupWindow.hide();
                    SendGoodsActivity.Companion.start(mActivity);
                })
                .item5ClickListener(() -> { // kownledge
                    actionPopupWindow.hide();
                    CreateKownledgeActivity.start(mActivity, null);
                })
                .item6ClickListener(() -> { // create activity
                    actionPopupWindow.hide();
                    CreateActivitiesActivity.Companion.start(mActivity, 0);
                })
                .item7ClickListener(() -> { // pub_qa
                    actionPopupWindow.hide();
                    CreateQAActivity.Companion.start(mActivity, 0);
                })
                .bottomClickListener(() -> { // cancel
                    actionPopupWindow.hide();
                })
                .build();
        actionPopupWindow.show();
    }

    private boolean isVideoFileExists(SendDynamicDataBean dataBean) {
        if (dataBean != null) {
            // A present bean is assumed to carry non-null video info; a null bean gives false.
            return FileUtils.isFileExists(dataBean.getVideoInfo().getPath());
        }
        return false;
    }

    private void initStatusBarPadding() {

        // The toolbar's top padding equals the status bar height. The container below adds the
        // toolbar height too: for example, a 72 px status bar and 144 px toolbar give 216 px.
        mMainToolbar.setPadding(0, DeviceUtils.getStatuBarHeight(getContext()), 0, 0);
        mLlMainCoanter.setPadding(0, DeviceUtils.getStatuBarHeight(getContext()) + getResources().getDimensionPixelOffset(R.dimen.toolbarHeight), 0, 0);
        initBanner();
    }


    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // Registers this fragment for refresh-state changes on the app bar behavior, which later
        // calls onRefreshClosed.
        mainBehavior = (MainBehavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        if (mainBehavior != null) {
            mainBehavior.setOnRefreshChangeListener(this);
        }
        // Page order is 0 recommended feed, 1 followed feed, 2 video list; the tab titles below
        // follow the same order.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(DynamicFragment.newInstance("recommended", this, false));
            fragments.add(DynamicFragment.newInstance("newFollow", this, false));
            Bundle videoList = new Bundle();
            // The video page's own refresh is turned off; refreshing it goes through doRefresh,
            // which calls getNewDataFromNet.
            videoList.putBoolean("refresh_enable", false);
            DynamicVideoListFragment2 fragment = DynamicVideoListFragment2.companion.newInstance(videoList, this);
            fragments.add(fragment);
        }
        // A limit of 3 keeps all three pages alive while swiping, so the instances in the
        // fragments list stay the live ones.
        vpFragment.setOffscreenPageLimit(3);
        // The adapter hands out the prebuilt instances, and getCount follows the list size.
        vpFragment.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        String[] titles = {getString(R.string.tab_main_recommand), getString(R.string.tab_main_follow), getString(R.string.tab_main_video)};
        // The combined list is built from the three fixed subtitles, then each feed type name,
        // then the goods comment title. With category permission, "all" goes first: for example,
        // with types A and B the result is all, follow, hot, same city, A, B, comment.
        List<String> subTitles = Arrays.asList(getString(R.string.follow), getString(R.string.hot), getString(R.string.same_city));
        List<String> lastTitls = new ArrayList<>(subTitles);
        if (feedTypes != null) {
            for (FeedTypeBean typeBean : feedTypes) {
                lastTitls.add(typeBean.getName());
            }
        }
        lastTitls.add(getString(R.string.goods_point_comment));
        // all feed type
        if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
            lastTitls.add(0, getString(R.string.feed_type_all));
            hasAllFeedType = true;
        }
        // Shows three tabs at once with no size or colour change on selection; the selected tab is
        // marked only by bold text through updateIndicatorTypeface.
        viewPagerIndicator.setVisibleChildCount(3);
        viewPagerIndicator.setTitles(titles);
        viewPagerIndicator.setChangeSize(false);
        viewPagerIndicator.setChangeColor(false);
        viewPagerIndicator.setViewPager(vpFragment);
        viewPagerIndicator.setListener(new ViewPagerIndicator.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateIndicatorTypeface(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_main_viewpager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo selector needs the raw result to finish picking; before it exists there is
        // nothing to forward.
        if (photoSelector != null) {
            photoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app config is tried first. On a miss, the cache DAO is read and the result is
        // written back into the config, so later reads hit the config.
        if (AppApplication.getAppConfig() != null) {
            feedTypes = AppApplication.getAppConfig().getFeedTypeBeans();
        }
        if (feedTypes == null) {
            feedTypes = AppApplication.getInstance().getCacheComponent().feedTypeDao().getMultiDataFromCache();
            if (AppApplication.getAppConfig() != null) {
                AppApplication.getAppConfig().setFeedTypeBeans(feedTypes);
            }
        }
    }

    //banner start
    private void initBanner() {
        fetchAdverts();
    }

    private void fetchAdverts() {
        // The advert list is read from the local DAO on an IO thread. Results go through the
        // adverts field, not onNext. With no stored bean the emitter never completes, so
        // setupTopBanner is not called and the banner keeps its layout state. The subscription is
        // kept so onDestroyView can cancel it.
        advertSubscription = Observable.create(emitter -> {
            AllAdverListBean bean = AppApplication.getInstance().getAppComponent().allAdvertDao().getAdvertListBean();
            if (bean == null) {
                return;
            }
            adverts = bean.getMRealAdvertListBeen();
            emitter.onCompleted();
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Runs on the main thread because of observeOn, so the banner views can be
                        // touched here.
                        setupTopBanner();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load errors are only printed; the banner then stays as laid out.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });


    }

    private void setupTopBanner() {
        // With no adverts the banner is left untouched.
        if (adverts == null || adverts.isEmpty()) {
            return;
        }

        // Three parallel lists indexed by advert position. The banner click position picks the
        // matching link and title.
        List<String> titles = new ArrayList<>();
        List<String> imageUrls = new ArrayList<>();
        List<String> uris = new ArrayList<>();
        for (RealAdvertListBean realAdvertListBean : adverts) {
            titles.add(realAdvertListBean.getTitle());
            imageUrls.add(realAdvertListBean.getAdvertFormat().getImage().getImage());
            uris.add(realAdvertListBean.getAdvertFormat().getImage().getLink());
        }
        if (imageUrls.isEmpty()) {
            return;
        }
        mTopBanner.setVisibility(View.VISIBLE);
        // The height is one third of the screen width minus the two side margins. For example, a
        // 1080 px screen with 30 px spacing_mid gives (1080 − 60) / 3 = 340 px.
        mTopBanner.getLayoutParams().height = (DeviceUtils.getScreenWidth(getContext())
                - getResources().getDimensionPixelOffset(R.dimen.spacing_mid) * 2) / 3;
        mTopBanner.setShape(1, getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp));
        // Waits 5000 ms on each slide, with an 800 ms slide animation between them.
        mTopBanner.setDelayTime(5000);
        mTopBanner.setScrollTime(800);
        mTopBanner.setImageLoader(new HomeTopBannerImageLoaderUtil());
        mTopBanner.setImages(imageUrls);
        mTopBanner.setBannerStyle(1);
        mTopBanner.setOnBannerListener(position -> RealAdvertListBean.handleAdervtClick(mActivity, uris.get(position), titles.get(position)));
        // Posted so start runs after the pending layout pass; it is skipped if the fragment has
        // lost its activity by then.
        mTopBanner.post(() -> {
            if (mActivity != null) {
                mTopBanner.start();
            }
        });
    }
    //banner end

    @Override
    public void initData() {
        // Only the first tap in each one-second window opens search.
        RxView.clicks(tvHomeTopSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> startActivity(new Intent(mActivity, SearchContainerActivity.class)));
        vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When a drag starts, getCurrentItem is still the page being left. If that page is
                // a feed, its comment input is closed before it moves off screen.
                if (state == ViewPager.SCROLL_STATE_DRAGGING && fragments.get(vpFragment.getCurrentItem()) instanceof DynamicContract.View) {//关闭评论栏
                    ((DynamicContract.View) fragments.get(vpFragment.getCurrentItem())).closeInputView();
                }
            }
        });
        // Without category permission the pager is forced onto the first page.
        if (!TSUerPerMissonUtil.getInstance().canPushToCategory()) {
            vpFragment.setCurrentItem(0);
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses the popup and cancels an advert load that is still running before the view
        // goes away, so neither outlives the view.
        dismissPop(actionPopupWindow);
        if (advertSubscription != null && !advertSubscription.isUnsubscribed()) {
            advertSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onRefreshClosed() {
        // Called by MainBehavior when its refresh gesture closes; it tells the behavior to stop
        // its refreshing state.
        if (mainBehavior != null) {
            mainBehavior.stopRefreshing();
        }
    }

    @org.simple.eventbus.Subscriber(tag = "refresh")
    public void onRefresh(RefreshBean refreshBean) {
        // Only events for page 6 refresh the current page. The optional toast uses the application
        // context, so it still works without an attached activity.
        if (refreshBean != null && refreshBean.getPage() == 6) {
            doRefresh();
            if (!TextUtils.isEmpty(refreshBean.getToastContent())) {
                ToastUtils.showToast(AppApplication.getInstance(), refreshBean.getToastContent());
            }
        }
    }

    @org.simple.eventbus.Subscriber(tag = "pension_refresh")
    public void onRefreshPension(RefreshBean refreshBean) {
        Log.d(TAG, "onEvent: pension page refresh event");
        // Page-1 pension events only show their toast; nothing is refreshed.
        if (refreshBean != null && refreshBean.getPage() == 1) {
            if (!TextUtils.isEmpty(refreshBean.getToastContent())) {
                ToastUtils.showToast(getContext(), refreshBean.getToastContent());
            }
        }

    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // Photos picked from the publish menu open the send page as type 0 with the photos
        // attached.
        SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
        sendDynamicDataBean.setDynamicBelong(0);
        sendDynamicDataBean.setDynamicPrePhotos(photoList);
        sendDynamicDataBean.setDynamicType(0);
        SendDynamicActivity.start(getContext(), sendDynamicDataBean);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {

    }

    @org.simple.eventbus.Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent intent) {
        // 首次创建 PhotoSelector 需要 点击图片后进行 intent 赋值
        if (photoSelector != null && MainFragment.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            // Replays the intent as an activity result with request code 1000 and RESULT_OK, so
            // the selector handles it as if it had come back through onActivityResult.
            photoSelector.onActivityResult(1000, Activity.RESULT_OK, intent);
        }
    }

    public boolean needLogin() {
        return false;
    }

    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBeanV2, int commentLevel, CommentFragment.OnCommentCountUpdateListener updateListener) {
        // Comment clicks from any page are passed up unchanged to the listener supplied in
        // newInstance.
        if (commentClickListener != null) {
            commentClickListener.showCommentView(dynamicDetailBeanV2, commentLevel, updateListener);
        }
    }

    /**
     * Casts the current page to ITSListView, so every page reachable here must implement it.
     */
    public void refreshCurrentList() {
        ((ITSListView) fragments.get(vpFragment.getCurrentItem())).startRefrsh();
    }

    public void setCurrentPage(int page) {
        // Switches pages with the smooth scroll animation.
        vpFragment.setCurrentItem(page, true);
    }

    public boolean backPressed() {
        // Only a feed page may consume back; the video page and any other page return false, so
        // the caller handles back itself.
        if (fragments.get(vpFragment.getCurrentItem()) instanceof DynamicContract.View) {
            return ((DynamicContract.View) fragments.get(vpFragment.getCurrentItem())).backPressed();
        }
        return false;
    }

    @Override
    public void doRefresh() {
        if (fragments.get(vpFragment.getCurrentItem()) instanceof DynamicContract.View) {
            ((DynamicContract.View) fragments.get(vpFragment.getCurrentItem())).refreshDataWithNoAnimation();
            LogQ.d(MainFragment.class, "doRefresh recommend");
        }
        if (fragments.get(vpFragment.getCurrentItem()) instanceof DynamicVideoListContract.View) {
            ((DynamicVideoListFragment2) fragments.get(vpFragment.getCurrentItem())).getNewDataFromNet();
        }
        Log.d(TAG, "doRefresh: " + (fragments.get(vpFragment.getCurrentItem()) instanceof DynamicVideoListContract.View));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 更改字体是否加粗
     */
    private void updateIndicatorTypeface(int position) {
        // Every indicator child is cast to TextView. The tab at position gets bold text and each
        // other tab gets normal text.
        int childCount = viewPagerIndicator.getChildCount();
        TextView tv;
        for (int i = 0; i < childCount; i++) {
            tv = (TextView) viewPagerIndicator.getChildAt(i);
            if (i == position) {
                tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                tv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
        }
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public void alphaChange(float alpha, int state, int x, int y) {

    }
}
