/*
 * Shows the user's invite statistics, invite code and rule text, and routes taps to related
 * screens. initView() calls setupViews(), which sizes views, installs refresh, scroll and
 * throttled click handlers, and gets the clipboard service. initData() shows a loading view and
 * asks the presenter to load. The presenter answers with showInviteInfo() or showLoadFailed(), and
 * both close the loading view and end any pull-to-refresh. Rule tips are split so the last number
 * in each can be styled apart.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.mpt.android.stv.Slice;
import com.mpt.android.stv.SpannableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.invite.InviteInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.evratix.thinksnsplus.modules.pension.foodstamp.FoodStampActivity;
import com.evratix.thinksnsplus.modules.pension.friend.FriendsDetailActivity;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the contract view; the module passes it to the presenter as the rootView.
 */
public class InviteMainFragment extends TSFragment<InviteMainContract.Presenter> implements InviteMainContract.View {

    public static InviteMainFragment newInstance() {
        return new InviteMainFragment();
    }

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
    @BindView(R.id.iv_top_title)
    public ImageView ivTopTitle;
    @BindView(R.id.sp_txt_rule)
    public SpannableTextView spTxtRule;
    @BindView(R.id.iv_center)
    public ImageView ivCenter;
    @BindView(R.id.txt_invite_code)
    public TextView txtInviteCode;
    @BindView(R.id.txt_copy)
    public TextView txtCopy;
    @BindView(R.id.layer_data)
    public View layerData;
    @BindView(R.id.txt_invite_num)
    public TextView txtNum;
    @BindView(R.id.txt_food_stamp)
    public TextView txtFoodStamp;
    @BindView(R.id.txt_income)
    public TextView txtIncome;
    @BindView(R.id.txt_rule_bottom)
    public TextView txtRuleBottom;
    @BindView(R.id.txt_invite_now)
    public TextView txtInviteNow;

    @BindView(R.id.layer_invite_num)
    public View layerInviteNum;
    @BindView(R.id.layer_food_stamp)
    public View layerFoodStamp;
    @BindView(R.id.layer_income)
    public View layerIncome;

    /**
     * Set in setupViews() and used only by the copy handler.
     */
    public ClipboardManager mClipboardManager;

    /**
     * The custom top bar stands in for the base toolbar, so the base offsets and status view are
     * turned off.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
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

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_invite_info;
    }

    /**
     * Runs from initView(), so every click and refresh handler is in place before initData()
     * starts the first load.
     */
    private void setupViews() {
        mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Pads the top bar by the status bar height so its contents sit below the status bar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        ivCustomeBack.setImageResource(R.mipmap.ico_title_back_white);
        txtCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        txtCenter.setText(R.string.title_invite_old_friend);
        txtRight.setText(R.string.title_right_invite_detail);
        UIUtil.setViewSize(ivTopTitle, 639, 154);
        UIUtil.setViewSize(ivCenter, 0, 730);
        UIUtil.setViewSize(layerData, 660, 358);
        UIUtil.setViewSize(txtInviteNow, 580, 0);
        UIUtil.setViewMargin(ivTopTitle, 0.0F, 181.0F, 0.0F, 0.0F);

        // Pull-to-refresh reuses the same load call; the refresh indicator ends in either result
        // callback.
        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadInviteInfo();
            }
        });
        layerScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // Lets UIUtil restyle the top bar background from the current vertical scroll
                // offset.
                UIUtil.updateTopEntranceBg(getContext(), layerTopBar, scrollY);
            }
        });
        layerScroll.setNestedScrollingEnabled(false);
        // throttleFirst keeps only the first tap in any one-second window, so a double tap opens
        // one screen, not two.
        RxView.clicks(txtRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(getContext(), FriendsDetailActivity.class);
                    startActivity(intent);
                }, Throwable::printStackTrace);
        RxView.clicks(txtInviteNow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(getContext(), InvitePicActivity.class);
                    startActivity(intent);
                }, Throwable::printStackTrace);
        // Copies the invite code exactly as currently displayed, trimmed, so before any load it
        // copies the placeholder text.
        RxView.clicks(txtCopy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The success toast is shown only once the clip is set; a failure shows only the
                    // failure toast.
                    try {
                        ClipData clipData = ClipData.newPlainText("invite_code", txtInviteCode.getText().toString().trim());
                        mClipboardManager.setPrimaryClip(clipData);
                        ToastUtils.showToast(getContext(), getString(R.string.tip_copy_success));
                    } catch (Exception e){
                        e.printStackTrace();
                        ToastUtils.showToast(getContext(), getString(R.string.tip_copy_failed));
                    }
                }, Throwable::printStackTrace);
        // Opens the same screen as the top-right detail link.
        RxView.clicks(layerInviteNum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(getContext(), FriendsDetailActivity.class);
                    startActivity(intent);
                }, Throwable::printStackTrace);
        RxView.clicks(layerFoodStamp)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(getContext(), FoodStampActivity.class);
                    // The target activities read this extra; this screen only sets it to true.
                    intent.putExtra("jump_friend", true);
                    startActivity(intent);
                }, Throwable::printStackTrace);
        RxView.clicks(layerIncome)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(getContext(), WalletActivity.class);
                    intent.putExtra("jump_friend", true);
                    startActivity(intent);
                }, Throwable::printStackTrace);
        UIUtil.setArialBlackStyle(getContext(), txtFoodStamp);
        UIUtil.setArialBlackStyle(getContext(), txtIncome);
        UIUtil.setArialBlackStyle(getContext(), txtNum);
    }

    @Override
    public void initData() {
        super.initData();
        showLoadingView();
        mPresenter.loadInviteInfo();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setupViews();
    }

    @Override
    public void showInviteInfo(InviteInfoBean infoBean) {
        closeLoadingView();
        layerRefresh.finishRefresh();
        // String.valueOf renders the invite count as plain digits, unlike the formatted balances
        // below.
        txtNum.setText(String.valueOf(infoBean.getInvite_num()));
        spTxtRule.b();
        spTxtRule.a();
        ArrayList<String> tips = infoBean.getTips();
        // When tips is null, the loop and both calls around it are skipped.
        if (tips != null) {
            int tipSize = tips.size();
            spTxtRule.b();
            for (int i = 0;i < tipSize; i++) {
                String tip = tips.get(i);
                addRuleSlices(spTxtRule, tip);
                // Adds a separator only between tips; for example, 3 tips get separators after i =
                // 0 and i = 1, and none after the last.
                if (i < tipSize - 1) {
                    // 换行
                    spTxtRule.a(new Slice.Builder("\n").a());
                }
            }
            spTxtRule.a();
        }
        txtRuleBottom.setText(infoBean.getRule());
        txtInviteCode.setText(infoBean.getInvite_code());
        // Balances are formatted by PayConfig helpers before display.
        txtFoodStamp.setText(PayConfig.getStamp3Digit(infoBean.getFoodstamp_balance()));
        txtIncome.setText(PayConfig.getMoney3Digit(infoBean.getPension_balance()));
    }

    @Override
    public void showLoadFailed(String errorMsg) {
        closeLoadingView();
        layerRefresh.finishRefresh();
        ToastUtils.showToast(getContext(), errorMsg);
    }

    /**
     * 添加一条规则文本，其中最后一段数字（可带%）用黄色显示
     */
    private void addRuleSlices(SpannableTextView spTxtRule, String target) {
        // 返回正则匹配文本的group
        String regex = "^(.*\\D)(\\d+\\%?)(.*)$";
        // The pattern is compiled again on every call, once per tip.
        Pattern compilePattern = Pattern.compile(regex);
        Matcher matcher = compilePattern.matcher(target);
        // This regex has 3 groups, so groupCount() - 1 is 2, the digits and optional percent sign.
        int groupCount = matcher.groupCount();
        String before = target;
        String number = "";
        String after = "";
        // The match must cover the whole tip. Because group 1 is greedy and must end in a
        // non-digit, the last number is picked. For example, "Get 5 then 20% more" gives "Get 5
        // then ", "20%" and " more". A tip that begins with its only number, such as "10 friends",
        // does not match.
        boolean matches = matcher.matches();
        if( matches )
        {
            number = matcher.group(groupCount - 1);
            // Group 1 is the text before the last number and group 3 the text after it.
            before = matcher.group(1);
            after = matcher.group(3);
        }
        // With no match the whole tip goes in the first slice and the others stay empty. The three
        // slices are always added in the order before, number, after.
        spTxtRule.a(new Slice.Builder(before)
                .f(getResources().getColor(R.color.white))
                .g(getResources().getDimensionPixelSize(R.dimen.sp_16))
                .a());
        // The number slice uses a different color from the text around it, and an empty number
        // still adds a slice.
        spTxtRule.a(new Slice.Builder(number)
                .f(getResources().getColor(R.color.yellow_25c))
                .g(getResources().getDimensionPixelSize(R.dimen.sp_16))
                .a());
        spTxtRule.a(new Slice.Builder(after)
                .f(getResources().getColor(R.color.white))
                .g(getResources().getDimensionPixelSize(R.dimen.sp_16))
                .a());
    }
}
