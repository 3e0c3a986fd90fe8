/*
 * Shows a food-stamp balance screen with pull-to-refresh and two reward tabs. After the base view
 * setup, initListeners() styles the top bar, registers the refresh, scroll and click handlers, and
 * builds the tab pager. initData() then shows the loading view and asks the presenter to
 * loadFoodStamp(). The presenter answers through showFoodStamp(), which ends the refresh and
 * loading states and fills in the balance, the money estimate, the rule text and the rule link. A
 * pull-to-refresh reloads the balance and every reward tab, while an event-bus "refresh" event for
 * page 2 reloads only the balance.
 */
package com.evratix.thinksnsplus.modules.pension.foodstamp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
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
import com.evratix.baseproject.base.TSFullFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampBean;
import com.evratix.thinksnsplus.modules.pension.conversion.ConversionActivity;
import com.evratix.thinksnsplus.modules.reward.RewardFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.widget.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class FoodStampFragment extends TSFullFragment<FoodStampContract.Presenter>
        implements FoodStampContract.View {
    public static final String ARG_JUMP_FRIEND = "jump_friend";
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
    @BindView(R.id.txt_food_stamp)
    public TextView txtFoodStamp;
    @BindView(R.id.txt_money)
    public TextView txtMoney;
    @BindView(R.id.txt_rule)
    public TextView txtRule;
    @BindView(R.id.txt_explain)
    public TextView txtExplain;
    @BindView(R.id.layer_reward)
    public View layerReward;
    @BindView(R.id.vp_indicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.vp_fragment)
    public ViewPager vpFragment;
    @BindView(R.id.txt_conversion)
    public TextView txtConversion;
    /**
     * Holds the pager's pages in tab order. The refresh listener casts each entry to
     * RewardFragment, so only RewardFragment pages may be added.
     */
    public ArrayList<Fragment> rewardFragments = new ArrayList<>(2);
    /**
     * Copied from the fragment arguments in initViewPager(); when true, the pager opens on the
     * second tab instead of the first.
     */
    public boolean jumpToFriend = false;
    /**
     * Link opened by the rule button; it stays null until the first showFoodStamp() call sets it
     * from the bean.
     */
    public String ruleUrl;

    public FoodStampFragment() {
    }

    /**
     * The flag is stored in the arguments Bundle so that initViewPager() can read it back later
     * through getArguments().
     */
    public static FoodStampFragment newInstance(boolean jumpFriend) {
        FoodStampFragment foodStampFragment = new FoodStampFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_JUMP_FRIEND, jumpFriend);
        foodStampFragment.setArguments(args);

        return foodStampFragment;
    }

    private void initListeners() {
        txtCenter.setText(R.string.title_food_stamp);
        txtRight.setText(getString(R.string.txt_btn_rule));

        UIUtil.setViewSize(ivTop, 0, 682);

        UIUtil.setViewMargin(layerReward, 0, 457, 36, 36);

        // 增加沉头效果
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()),
                0, 0);
        ivCustomeBack.setImageResource(R.mipmap.ico_title_back_white);

        txtCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        // A pull reloads the balance through the presenter and calls refresh() on each reward tab,
        // so both tabs update together; showFoodStamp() later calls finishRefresh() to close the
        // pull indicator.
        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadFoodStamp();
                int fragSize = rewardFragments.size();
                for (int index = 0; index < fragSize; index++) {
                    RewardFragment fragment = (RewardFragment) rewardFragments.get(index);
                    fragment.refresh();
                }
            }
        });

        layerScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Recomputes the top bar background from the vertical scroll offset on every
                // scroll change.
                UIUtil.updateTopEntranceBg(getContext(), layerTopBar, scrollY);
            }
        });

        layerScroll.setNestedScrollingEnabled(false);

        initViewPager();

        // throttleFirst keeps only the first click in each one-second window, so rapid taps open
        // the rule page once; errors are printed as stack traces.
        RxView.clicks(txtRight)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    CustomWEBActivity.start(getContext(), ruleUrl, getString(R.string.txt_btn_rule));
                }, Throwable::printStackTrace);

        RxView.clicks(txtConversion)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startActivity(new Intent(getContext(), ConversionActivity.class));
                }, Throwable::printStackTrace);

        UIUtil.setArialBlackStyle(getContext(), txtFoodStamp);
    }

    private void initViewPager() {
        Bundle arguments = getArguments();
        // Arguments are null when the fragment was not created through newInstance(); in that case
        // jumpToFriend stays false.
        if (null != arguments) {
            jumpToFriend = getArguments().getBoolean(ARG_JUMP_FRIEND);
        }

        // The two pages are created in the same order as the titles below, so index 1 matches the
        // second title and setCurrentItem(1) selects it.
        rewardFragments.add(RewardFragment.newInstance(1, 1));
        rewardFragments.add(RewardFragment.newInstance(2, 1));
        vpFragment.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return rewardFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return rewardFragments.get(i);
            }
        });
        String[] titles = new String[]{getString(R.string.tab_food_stamp_my), getString(R.string.tab_food_stamp_friend)};
        viewPagerIndicator.setVisibleChildCount(2);
        viewPagerIndicator.setTitles(titles);
        viewPagerIndicator.setChangeSize(false);
        viewPagerIndicator.setChangeColor(false);
        viewPagerIndicator.setViewPager(vpFragment);
        viewPagerIndicator.setListener(new ViewPagerIndicator.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectTab(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Runs after the adapter and indicator are attached, so the pager already has two pages
        // when item 1 is selected.
        if (jumpToFriend) {
            vpFragment.setCurrentItem(1);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The loading view stays on screen until showFoodStamp() calls closeLoadingView() on the
        // first response.
        showLoadingView();
        mPresenter.loadFoodStamp();
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this fragment into event-bus delivery, which the @Subscriber method
        // onRefresh() needs.
        return true;
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_food_stamp;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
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
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListeners();

    }

    @Subscriber(tag = "refresh")
    public void onRefresh(RefreshBean refreshBean) {
        // Only non-null events whose page equals 2 reload the balance; the reward tabs are not
        // refreshed on this path.
        if (refreshBean != null && refreshBean.getPage() == 2) {
            mPresenter.loadFoodStamp();
        }
    }


    @Override
    public void showFoodStamp(FoodStampBean foodStamp) {
        // Ends both the pull-to-refresh and the centre loading view, so one response closes
        // whichever of the two started the load.
        layerRefresh.finishRefresh();
        closeLoadingView();
        ruleUrl = foodStamp.getRule_url();
        // Builds the estimate as "≈", then the pension formatted by getMoney3Digit, then the
        // currency unit string; getPension() must parse as a double, and a non-numeric value
        // throws NumberFormatException here.
        StringBuilder moneyText = new StringBuilder("≈");
        moneyText.append(PayConfig.getMoney3Digit(Double.parseDouble(foodStamp.getPension())));
        moneyText.append(getString(R.string.unit_money_rmb));

        txtFoodStamp.setText(PayConfig.getStamp3Digit(foodStamp.getFoodstamp_balance()));
        txtMoney.setText(moneyText);
        FoodStampBean.FoodStamp foodstamp = foodStamp.getFoodstamp();
        // When the nested FoodStamp is null, the rule and explanation views keep whatever text
        // they already had.
        if (null != foodstamp) {
            // The rule is HTML, so it is rendered through Html.fromHtml instead of being shown as
            // raw markup.
            txtRule.setText(Html.fromHtml(foodstamp.getRule()));
            String explain = foodstamp.getDescription();
            txtExplain.setText(explain);
        }

    }

    /**
     * Walks every child of the indicator, casting each to TextView, and makes only the child at
     * position bold; for example, with two tabs and position 1, child 0 becomes normal and child 1
     * becomes bold.
     */
    private void selectTab(int position) {
        int tabNum = viewPagerIndicator.getChildCount();
        for (int i = 0; i < tabNum; i++) {
            TextView textView = (TextView) viewPagerIndicator.getChildAt(i);
            if (i == position) {
                textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
        }
    }

}
