/*
 * Shows the user's wallet balance above two reward-list tabs and acts as the MVP view for
 * WalletPresenter. Loading starts in initData, on pull-to-refresh, or on a matching "refresh"
 * event, and each of these calls loadWalletDetail. The presenter answers through showWalletDetail,
 * which stops the spinners and stores balanceText and noBalance. The txtExtra click handler reads
 * those two fields later to choose between showing a toast and opening ExtraActivity. The tab
 * pager is filled once in initViewPager, using the arguments that newInstance set.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;
import com.evratix.thinksnsplus.modules.pension.current.PensionCurrentActivity;
import com.evratix.thinksnsplus.modules.pension.extra.ExtraActivity;
import com.evratix.thinksnsplus.modules.reward.RewardFragment;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.widget.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class WalletFragment extends TSFragment<WalletContract.Presenter> implements WalletContract.View {
    /**
     * Key used both for the activity's intent extra and for the fragment argument; true selects
     * the second tab on open.
     */
    public static final String JUMP_FRIEND_KEY = "jump_friend";
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_right)
    public TextView txtRight;
    @BindView(R.id.layer_scroll)
    public NestedScrollView layerScroll;
    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.txt_total)
    public TextView txtTotal;
    @BindView(R.id.layer_reward)
    public View layerReward;
    @BindView(R.id.vp_indicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.vp_fragment)
    public ViewPager vpFragment;
    @BindView(R.id.txt_extra)
    public TextView txtExtra;
    /**
     * True when the last loaded balance was zero or below. It starts false and is read by the
     * txtExtra click handler.
     */
    public boolean noBalance = false;
    /**
     * 打赏
     */
    public ArrayList<Fragment> rewardFragments = new ArrayList<>(2);

    /**
     * Copied from the arguments in initViewPager; when true, the pager starts on page 1.
     */
    public boolean jumpToFriend = false;
    /**
     * Last formatted balance. It is shown in txtTotal and passed to ExtraActivity as the
     * extra_property extra, and stays null until a load succeeds.
     */
    public String balanceText;

    /**
     * The flag goes into the arguments Bundle, not a field, so it is still there if the system
     * recreates the fragment.
     */
    public static WalletFragment newInstance(boolean jumpToFriend) {
        WalletFragment walletFragment = new WalletFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(JUMP_FRIEND_KEY, jumpToFriend);
        walletFragment.setArguments(bundle);
        return walletFragment;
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
    public boolean setUseStatusView() {
        return false;
    }

    private void initViews() {
        txtCenter.setText(R.string.title_my_wallet);
        UIUtil.setViewSize(ivTop, 0, 682);
        UIUtil.setViewMargin(layerReward, 0, 457f, 36f, 36f);
        // Pads the top bar by the status bar height so its content sits below the status bar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        ivCustomeBack.setImageResource(R.mipmap.ico_title_back_white);
        txtCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        txtRight.setText(R.string.txt_wallet_right);
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PensionCurrentActivity.class);
                startActivity(intent);

            }
        });

        // A pull reloads the balance and every reward page. Only the balance response ends the
        // refresh animation, in showWalletDetail.
        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadWalletDetail();
                int count = rewardFragments.size();
                for (int i = 0; i < count; i++) {
                    ((RewardFragment) rewardFragments.get(i)).refresh();
                }
            }
        });

        // On each scroll step, the vertical offset goes to UIUtil, which restyles the top bar
        // background.
        layerScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                UIUtil.updateTopEntranceBg(getContext(), layerTopBar, scrollY);
            }
        });
        // With nested scrolling off, this scroll view does not hand its scroll deltas up to a
        // nested parent.
        layerScroll.setNestedScrollingEnabled(false);
        initViewPager();
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens ExtraActivity once. Errors are only printed.
        RxView.clicks(txtExtra).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Uses the state from the most recent showWalletDetail; before any load,
                    // noBalance is false.
                    if (noBalance) {
                        ToastUtils.showToast(getContext(), getString(R.string.toast_wallet_no_money));
                    } else {
                        Intent intent = new Intent(getContext(), ExtraActivity.class);
                        intent.putExtra("extra_property", balanceText);
                        startActivity(intent);
                    }
                }, Throwable::printStackTrace);
        UIUtil.setArialBlackStyle(getContext(), txtTotal);
    }

    /**
     * Reads the tab flag, builds both pages and the indicator, and selects page 1 if asked.
     */
    private void initViewPager() {
        Bundle arg = getArguments();
        if (arg != null) {
            jumpToFriend = arg.getBoolean(JUMP_FRIEND_KEY);
        }

        // Page order must match the titles below: index 0 gets newInstance(1, 2) and index 1 gets
        // newInstance(2, 2).
        rewardFragments.add(RewardFragment.newInstance(1, 2));
        rewardFragments.add(RewardFragment.newInstance(2, 2));


        // With getChildFragmentManager, the pages belong to this fragment and follow its
        // lifecycle.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return rewardFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return rewardFragments.get(position);
            }
        };
        String[] titles = new String[]{
                getString(R.string.tab_food_stamp_my),
                getString(R.string.tab_food_stamp_friend)
        };
        vpFragment.setAdapter(adapter);
        // Both titles show at once, with no size or color change on selection; highlightTab sets
        // the bold state instead.
        viewPagerIndicator.setVisibleChildCount(2);
        viewPagerIndicator.setTitles(titles);
        viewPagerIndicator.setChangeSize(false);
        viewPagerIndicator.setChangeColor(false);
        viewPagerIndicator.setViewPager(vpFragment);
        viewPagerIndicator.setListener(new ViewPagerIndicator.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrolled(int position, float off, int offPixel) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the adapter and indicator are set up. Without the flag, page 0 stays
        // selected.
        if (jumpToFriend) {
            vpFragment.setCurrentItem(1);
        }
    }

    /**
     * Bolds the child at position and sets every other child to normal. Each indicator child is
     * cast to TextView, so a non-text child would throw ClassCastException. Example: position 1
     * with two tabs leaves tab 0 normal and makes tab 1 bold.
     */
    private void highlightTab(int position) {
        int count = viewPagerIndicator.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView textView = (TextView) viewPagerIndicator.getChildAt(i);
            if (i == position) {
                textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * EventBus handler for the "refresh" tag. Only a RefreshBean whose page is 4 reloads the
     * balance; null and other pages are ignored.
     */
    @Subscriber(tag = "refresh")
    public void onRefresh(RefreshBean refreshBean) {
        if (refreshBean != null && refreshBean.getPage() == 4) {
            mPresenter.loadWalletDetail();
        }
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_my_wallet;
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
     * Shows the center loading view before the first request; showWalletDetail closes it.
     */
    @Override
    public void initData() {
        super.initData();
        showLoadingView();
        mPresenter.loadWalletDetail();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initViews();
    }

    /**
     * Stops both the pull refresh and the loading view, then sets noBalance and balanceText.
     * Example: a balance of 0 sets noBalance to true, so tapping txtExtra shows a toast instead of
     * opening ExtraActivity. PayConfig.getMoney3Digit formats the text.
     */
    @Override
    public void showWalletDetail(WalletBean walletBean) {
        layerRefresh.finishRefresh();
        closeLoadingView();
        if (walletBean.getBalance() <= 0) {
            noBalance = true;
        } else {
            noBalance = false;
        }
        balanceText = PayConfig.getMoney3Digit(walletBean.getBalance());
        txtTotal.setText(balanceText);
    }
}
