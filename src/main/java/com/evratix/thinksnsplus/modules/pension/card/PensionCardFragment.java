/*
 * Shows the user's pension card screen, loading the card on start, on pull-to-refresh and on each
 * "event_auth" event bus post. The presenter answers through showCardInfo or showMessage, and both
 * close the loading view and end the refresh. When the card's is_auth value is 1, the top and
 * bottom banners are filled from the card's member list and opened at its level index. Otherwise
 * an auth prompt is shown that opens AuthActivity when tapped. The two banners pass page
 * selections to each other through two shared flags.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.LogQ;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class PensionCardFragment extends TSFragment<PensionCardContract.Presenter> implements PensionCardContract.View {

    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_AUTH_PENDING = 1;
    public static final int TYPE_LEVEL_TWO = 2;
    public static final int TYPE_LEVEL_THREE = 3;
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
    @BindView(R.id.banner)
    public BannerViewPager banner;
    @BindView(R.id.banner_bottom)
    public BannerViewPager bannerBottom;
    @BindView(R.id.iv_card)
    public ImageView ivCard;
    @BindView(R.id.layer_auth)
    public View layerAuth;

    public PensionCardBottomAdapter bottomAdapter;
    public PensionCardAdapter pensionAdapter;
    /**
     * Set on the top banner's first page selection and never reset, so from then on it stays true.
     */
    public boolean topBannerSelected;
    /**
     * Set on the bottom banner's first page selection and never reset; the top banner passes its
     * position on only once this is true.
     */
    public boolean bottomBannerSelected;
    /**
     * Copied from the last card shown and handed to the bottom adapter together with levelIndex.
     */
    public int inviterCount;
    /**
     * Level index of the last card shown; both banners open on this page, and the top adapter
     * marks it as selected.
     */
    public int levelIndex;
    /**
     * The last card passed to showCard; it stays null while only the auth prompt has been shown.
     */
    public PensionCardBean cardBean;

    public static PensionCardFragment newInstance() {
        return new PensionCardFragment();
    }

    /**
     * Runs once from initView before any data arrives, so the adapters built here are empty until
     * showCard fills them.
     */
    private void initViews() {
        ivBack.setImageResource(R.mipmap.ico_title_back_black);
        // Pads the custom top bar by the status bar height, because this fragment turns off the
        // base toolbar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        txtCenter.setText(R.string.title_pension_card);
        txtCenter.setTextColor(getResources().getColor(R.color.black_33));

        UIUtil.setViewSize(banner, 0, 518);
        UIUtil.setViewSize(ivCard, 674, 480);
        UIUtil.setViewSize(layerAuth, 674, 392);
        UIUtil.setViewSize(bannerBottom, 0, 1300);

        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling to refresh reloads the card. showCardInfo or showMessage ends the refresh.
                mPresenter.loadCardInfo();
            }
        });

        // Kept in a field because showCard later sets the selected position and card details on
        // it.
        pensionAdapter = new PensionCardAdapter(getContext());
        banner.a(getLifecycle())
                .a(pensionAdapter)
                .a(ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.yellow_f7))
                .a(0, 100, 0, 0)
                .d(5)
                .d(false)
                .c(false)
                .m(getResources().getDimensionPixelOffset(R.dimen.dp_15))
                .o(getResources().getDimensionPixelOffset(R.dimen.dp_15))
                .n(8)
                .a();

        // The two banners follow each other's page only after both have reported a selection
        banner.a(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The flag is set before the check, so a selection here is passed on only once the
                // bottom banner has also reported one.
                topBannerSelected = true;
                if (bottomBannerSelected) {
                    bannerBottom.a(position, true);
                }
            }
        });


        // Kept in a field because showCard later gives it the level index and inviter count.
        bottomAdapter = new PensionCardBottomAdapter(getContext());
        bannerBottom.a(getLifecycle())
                .a(bottomAdapter)
                .i(8)
                .d(false)
                .c(false)
                .a();

        bannerBottom.a(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the top banner's callback: it sets its own flag first, then passes the
                // position on only if the top banner has already reported a selection.
                bottomBannerSelected = true;
                if (topBannerSelected) {
                    banner.a(position, true);
                }
            }

        });

    }

    /**
     * Leaves the bottom banner's visibility as it is and hides only the top banner. throttleFirst
     * keeps just the first tap in each one-second window, so a quick double tap opens AuthActivity
     * once. Errors from the click stream are printed, not shown.
     */
    private void showAuthLayer() {
        layerAuth.setVisibility(View.VISIBLE);
        ivCard.setVisibility(View.VISIBLE);
        banner.setVisibility(View.GONE);
        RxView.clicks(layerAuth)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> startActivity(new Intent(getContext(), AuthActivity.class)), Throwable::printStackTrace);

    }

    @Override
    public void initData() {
        super.initData();
        // The load starts before the loading view is shown. showCardInfo closes the loading view
        // when the result arrives, showMessage when the load fails.
        mPresenter.loadCardInfo();
        showLoadingView();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initViews();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension_card;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    /**
     * The screen draws its own top bar (layerTopBar), so the base toolbar is off and its height is
     * reported as 0.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    /**
     * Returns true, and the fragment has an event bus subscriber, updateAuth.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }


    /**
     * The failure path: it ends both the centre loading view and the pull-to-refresh, so neither
     * stays spinning after an error, before the base shows the message.
     */
    @Override
    public void showMessage(String message) {
        closeLoadingView();
        layerRefresh.finishRefresh();
        super.showMessage(message);
    }

    /**
     * data is dereferenced at once, so it must not be null. Only an is_auth of exactly 1 shows the
     * card; any other value, such as 0, shows the auth prompt.
     */
    @Override
    public void showCardInfo(PensionCardBean data) {
        closeLoadingView();
        layerRefresh.finishRefresh();

        if (data.getIs_auth() == 1) {
            showCard(data);
        } else {
            showAuthLayer();
        }
    }

    /**
     * The type argument is ignored, and any post with this tag reloads the whole card.
     */
    @Subscriber(tag = "event_auth")
    public void updateAuth(int type) {
        mPresenter.loadCardInfo();
    }

    /**
     * Hides the auth prompt and card image and shows the top banner, undoing showAuthLayer.
     * getMember() is dereferenced, so it must not return null. Both adapters get their state
     * before they receive the member list. For example, with levelIndex 2 and four members, both
     * banners are set to the third page.
     */
    private void showCard(PensionCardBean data) {
        this.cardBean = data;
        inviterCount = data.getInviter_count();
        levelIndex = data.getLevel_index();
        layerAuth.setVisibility(View.GONE);
        ivCard.setVisibility(View.GONE);
        banner.setVisibility(View.VISIBLE);

        String pensionLevel = data.getPension_level();
        int date = data.getPension_level_int();
        String startDate = data.getCreated_at();
        String personName = data.getName();
        String idCard = data.getId_card_no();
        long security = data.getPension_balance();
        String cardNo = data.getPension_card_no();

        // The member count is only logged here; it is not used to bound levelIndex.
        int memberSize = data.getMember().size();
        LogQ.d(PensionCardFragment.class, "showLevel size = " + memberSize);

        pensionAdapter.setSelectedPosition(levelIndex);
        pensionAdapter.setCardInfo(pensionLevel, date, startDate, personName, idCard, security, cardNo);

        banner.c(data.getMember());
        banner.setCurrentItem(levelIndex);

        // For example, a card with level_index 1 and inviter_count 3 passes (1, 3) here.
        bottomAdapter.setUnlockAndProgress(levelIndex, inviterCount);
        bannerBottom.c(data.getMember());
        bannerBottom.setCurrentItem(levelIndex);
    }

}
