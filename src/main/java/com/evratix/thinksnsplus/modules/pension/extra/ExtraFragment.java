/*
 * Shows the withdrawal screen: the amount options, the sign-in and invite task progress, the
 * Alipay binding state, and the withdraw button. initData asks the presenter for the extra info,
 * and showExtraInfo then builds both option grids, sets the flags the click handlers read, and
 * draws the task progress from the first regular option. A withdraw tap checks those flags and
 * either opens a confirmation dialog that calls the presenter's withDraw, or sends the user to
 * identity authentication or Alipay binding. Signing, the reward-video task and withdrawal results
 * come back through the View callbacks, which refresh the wallet and extra info.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.modules.pension.extra.record.ExtraRecordActivity;
import com.evratix.thinksnsplus.utils.AdUtil;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class ExtraFragment extends TSFragment<ExtraContract.Presenter> implements ExtraContract.View, ExtraOptionAdapter.OnItemClickListener {

    /**
     * Argument key under which newInstance stores the balance text that setupViews shows before
     * the wallet detail loads.
     */
    public static final String KEY_TOTAL_PROPERTY = "intent_total_property";
    /**
     * Payout type sent with every withdrawal request. It matches the Alipay checkbox, which
     * setupViews locks as checked.
     */
    public static final String ALIPAY_TYPE = "alipay";
    /**
     * Tags passed to each ExtraOptionAdapter and returned in onItemClick, so the fragment can tell
     * which grid was tapped. 1 is the regular amounts grid and 2 is the member-level grid.
     */
    private static final int TYPE_OPTIONS = 1;
    private static final int TYPE_MEMBER_OPTIONS = 2;
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_right)
    public TextView txtRight;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.cb_title)
    public CheckBox cbPayWayAli;
    @BindView(R.id.grid_conversion_money)
    public EaseExpandGridView easeExpandGridView;
    @BindView(R.id.grid_level_money)
    public EaseExpandGridView easeExpandLevelMoney;
    @BindView(R.id.txt_bind_ali_pay_tip)
    public TextView txtBindStatus;
    @BindView(R.id.txt_with_draw_rule_detail)
    public TextView txtWithDrawRuleDetail;
    @BindView(R.id.btn_with_draw)
    public TextView btnWithDrawNow;
    @BindView(R.id.iv_extra_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.iv_avatar2)
    public ImageView ivAvatar2;

    @BindView(R.id.txt_total)
    public TextView txtTotal;
    @BindView(R.id.txt_extra_status)
    public TextView txtStatus;
    @BindView(R.id.txt_status2)
    public TextView txtStatus2;
    @BindView(R.id.txt_extra_subtitle)
    public TextView txtSubTitle;
    @BindView(R.id.txt_subtitle2)
    public TextView txtSubTitle2;
    @BindView(R.id.layer_sign)
    public View layerSign;
    @BindView(R.id.txt_extra_title)
    public TextView txtTitle;
    @BindView(R.id.txt_title2)
    public TextView txtTitle2;
    @BindView(R.id.layer_explain)
    public View layerExplain;
    @BindView(R.id.layer_invite)
    public View layerInvite;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_divider)
    public ImageView ivDivider;
    @BindView(R.id.tx_tip)
    public TextView txtTip;
    @BindView(R.id.ps_extra_progress)
    public ProgressBar progressBar;
    @BindView(R.id.ps_progress2)
    public ProgressBar progressBar2;

    /**
     * Lists shown in the two grids. submitWithDraw indexes them with the adapters' selected
     * positions to build the fee summary.
     */
    public List<OptionBean> optionList;
    public List<OptionBean> memberOptionList;
    public ExtraOptionAdapter optionAdapter;
    public ExtraOptionAdapter memberAdapter;

    /**
     * Initial balance text taken from the arguments. showWalletDetail later replaces the displayed
     * value with the loaded balance.
     */
    public String totalProperty;
    /**
     * Holds the loaded reward ad only until onCached shows it.
     */
    public TTRewardVideoAd rewardVideoAd;
    public Dialog withDrawDialog;
    /**
     * Both flags come from showExtraInfo: is_bind == 1 and is_certification == 1. submitWithDraw
     * reads them to choose between the confirm dialog, authentication and binding.
     */
    public boolean bindAliPay;
    /**
     * True when the task section is hidden, or when both the sign and invite tasks are full.
     * updateSignInfo enables the withdraw button from this value.
     */
    public boolean taskCompleted = false;
    /**
     * These decide whether tapping the sign or invite row does anything. Both are false until
     * updateSignInfo finds an unfinished task.
     */
    public boolean canSign = false;
    public boolean canInvite = false;
    /**
     * Server status == 1. When false, the withdraw tap only shows statusTip, provided that tip is
     * not empty.
     */
    public boolean canWithDraw;
    public String statusTip;
    /**
     * Handling fee in yuan from the server. A negative value selects the first-withdrawal-free
     * text in the confirm dialog.
     */
    public int fee;
    public boolean authenticated;
    /**
     * Type of the grid tapped last. onItemClick compares against it to clear the other grid's
     * selection.
     */
    public int selectedType = 1;

    /**
     * Factory that puts the balance text into the arguments, so it is still there if the system
     * recreates the fragment.
     */
    public static ExtraFragment newInstance(String totalProperty) {
        ExtraFragment withDrawFragment = new ExtraFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TOTAL_PROPERTY, totalProperty);
        withDrawFragment.setArguments(bundle);
        return withDrawFragment;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_withdraw;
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
    public boolean needCenterLoadingDialog() {
        return true;
    }

    /**
     * The button's enabled state follows only taskCompleted. The server status is checked
     * separately in the click handler.
     */
    private void setWithDrawEnabled(boolean enabled) {
        btnWithDrawNow.setEnabled(enabled);
    }

    @Override
    public void initData() {
        super.initData();
        showLoadingView();
        mPresenter.loadExtraInfo();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setupViews();
    }

    private void setupViews() {
        // The top bar is padded by the status bar height because the fragment draws under the
        // status bar without a toolbar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        UIUtil.setViewSize(ivTop, 0, 682);
        txtCenter.setText(R.string.txt_title_with_draw);
        txtRight.setText(R.string.txt_btn_with_draw_record);
        // Alipay is the only payout method, so its checkbox is checked and locked.
        cbPayWayAli.setChecked(true);
        cbPayWayAli.setEnabled(false);
        cbPayWayAli.setText(R.string.option_extra_type_alipay);
        UIUtil.setViewSize(cbPayWayAli, 196, 0);

        UIUtil.setViewSize(txtStatus, 112, 38);
        UIUtil.setViewSize(txtStatus2, 112, 38);
        txtSubTitle.setVisibility(View.GONE);
        txtSubTitle2.setVisibility(View.GONE);

        // Every click stream is throttled to one event per second so double taps do not open two
        // screens or send two requests.
        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> startActivity(new Intent(getContext(), ExtraRecordActivity.class)), Throwable::printStackTrace);

        RxView.clicks(btnWithDrawNow).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // If withdrawal is blocked and there is no tip to show, the tap falls through
                    // to submitWithDraw, which still needs a bound Alipay account and a
                    // confirmation.
                    if (!canWithDraw && !TextUtils.isEmpty(statusTip)) {
                        ToastUtils.showToast(getContext(), statusTip); // 不可提现时提示
                        return;
                    }
                    submitWithDraw();
                }, Throwable::printStackTrace);
        RxView.clicks(layerSign).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Only an unfinished sign task starts the presenter's sign call. Its answer
                    // arrives in showSignInfo or loadSignFailed.
                    if (canSign) {
                        mPresenter.sign();
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(layerInvite).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (canInvite) {
                        startActivity(new Intent(getContext(), InviteMainActivity.class));
                    }
                }, Throwable::printStackTrace);
        // The total is read here rather than in initData, so the text is on screen before any
        // request returns.
        Bundle bundle = getArguments();
        if (bundle != null) {
            totalProperty = bundle.getString(KEY_TOTAL_PROPERTY);
        }
        txtTotal.setText(totalProperty);

        txtStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_pension_task_color));
        txtStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        txtStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.sp_14));

        txtStatus2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_pension_task_color));
        txtStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        txtStatus2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.sp_14));
        UIUtil.setArialBlackStyle(getContext(), txtTotal);
    }

    /**
     * Flow: a loading dialog appears, loadSuccess keeps the ad, onCached plays it, and onAdShow
     * closes the dialog. A finished playback reports the video task to the presenter. A load
     * failure only closes the dialog.
     */
    private void showRewardAd() {
        showLoadingDialog();
        AdUtil.openRewardAd(getActivity(), new AdUtil.OnRewardVideoListener() {
            @Override
            public void loadSuccess(TTRewardVideoAd ad) {
                rewardVideoAd = ad;
            }

            @Override
            public void loadFailed() {
                dismissLoadingDialog();
            }

            @Override
            public void onCached() {
                // The reference is cleared after showing, so a second cache callback cannot play
                // the same ad again.
                if (rewardVideoAd != null) {
                    rewardVideoAd.showRewardVideoAd(getActivity());
                    rewardVideoAd = null;
                }
            }

            @Override
            public void onAdShow() {
                dismissLoadingDialog();
            }

            @Override
            public void onPlayComplete() {
                mPresenter.finishSignVideoTask();
            }
        });
    }

    /**
     * Reloads both the balance and the options/task info after a change such as a successful
     * sign-in.
     */
    private void refresh() {
        showLoading();
        mPresenter.loadWalletDetail();
        mPresenter.loadExtraInfo();
    }

    /**
     * Withdrawal entry point after the click checks. When Alipay is bound, a confirm dialog is
     * built for the selected amount. Otherwise the user is sent to authenticate or to bind,
     * depending on the authenticated flag.
     */
    private void submitWithDraw() {
        if (bindAliPay) {
            int selectedPos, memberPos;
            if (optionAdapter == null && memberAdapter == null) {
                return;
            }
            String id = "";
            selectedPos = optionAdapter.getSelectedPosition();
            memberPos = memberAdapter.getSelectedPosition();
            // The regular grid's selection wins over the member grid. If neither has a selection,
            // the id stays empty.
            if (selectedPos >= 0) {
                id = optionAdapter.getSelectedId();
            } else if (memberPos >= 0) {
                id = memberAdapter.getSelectedId();
            }

            String tip = "";
            // Example for the non-free case: an option with amount 100 and a fee of 2 gives a
            // summary of the option's name, a fee of 2 yuan and 98 yuan received.
            if (fee < 0) {
                tip = "首次提现免费";
            } else if ((optionList != null && selectedPos >= 0 && optionList.size() > selectedPos) || (memberOptionList != null && memberPos >= 0 && memberOptionList.size() > memberPos)) {
                OptionBean optionBean = null;
                if (selectedPos >= 0) {
                    optionBean = optionList.get(selectedPos);
                } else if (memberPos >= 0) {
                    optionBean = memberOptionList.get(memberPos);
                }
                int income = optionBean.getAmount();
                tip = "提现金额：" + optionBean.getName() +
                        "\n手续费：" + fee + "元" +
                        "\n到账金额：" + (income - fee) + "元";
            }

            // The id is copied into an effectively final local so the dialog listener can capture
            // it.
            String finalId = id;
            withDrawDialog = DialogUtil.showExtraTipDialog(getContext(), tip, new DialogUtil.OnActionListener() {
                @Override
                public void onClick() {
                    // The dialog is dismissed before the request, so the request does not wait on
                    // the dialog staying open.
                    if (withDrawDialog != null) {
                        withDrawDialog.dismiss();
                    }
                    mPresenter.withDraw(finalId, ALIPAY_TYPE);
                }
            });
        } else {
            if (!authenticated) {
                ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                Intent intent = new Intent(getContext(), AuthActivity.class);
                // This extra is passed to AuthActivity along with the authentication request. The
                // same extra is set in showExtraInfo.
                intent.putExtra("intent_jump_ali_bind", true);
                startActivity(intent);
            } else {
                new XPopup.Builder(getContext())
                        .asConfirm(getString(R.string.tips), getString(R.string.dialog_content_bind_alipay),
                                getString(R.string.cancel), getString(R.string.go_bind), new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        startActivity(new Intent(getContext(), BindAliPayActivity.class));
                                    }
                                }, null, false)
                        .show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
    }

    @Override
    public void showWalletDetail(WalletBean walletBean) {
        String moneyText = PayConfig.getMoney3Digit(walletBean.getBalance());
        txtTotal.setText(moneyText);
    }

    @Override
    public void showSignInfo(SignBean signBean) {
        hideLoading();
        // The sign dialog's ad button starts the reward-video flow. Finishing that video is
        // reported back through finishSignVideoTask.
        DialogUtil.showSignDialog(getContext(), signBean, new DialogUtil.OnAdClickListener() {
            @Override
            public void onClickAd() {
                showRewardAd();
            }
        });
    }

    @Override
    public void signSuccess() {
        hideLoading();
        ToastUtils.showToast(getContext(), getString(R.string.tip_sign_success));
        refresh();
    }

    @Override
    public void withDrawSuccess(String tip) {
        ToastUtils.showToast(getContext(), tip);
        // The extra info, the wallet and other screens are refreshed only if the last loaded
        // status allowed withdrawal. Other screens listen for the RefreshBean on the "refresh"
        // tag.
        if (canWithDraw) {
            mPresenter.loadExtraInfo();
            mPresenter.loadWalletDetail();
            EventBus.getDefault().post(new RefreshBean(4), "refresh");
        }
    }

    @Override
    public void withDrawFailed(String tip) {
        ToastUtils.showToast(getContext(), tip);
    }

    @Override
    public void loadSignFailed(String tip) {
        hideLoading();
        ToastUtils.showToast(getContext(), tip);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void onItemClick(int position, OptionBean optionBean, int type) {
        if (type != selectedType) {
            // 清空上一个类型的选中状态
            if (type == TYPE_OPTIONS) {
                memberAdapter.clearSelection();
            } else {
                optionAdapter.clearSelection();
            }
            selectedType = type;
        }
    }

    @Override
    public void showExtraInfo(ExtraOptionBean dataBean) {
        closeLoadingView();
        selectedType = TYPE_OPTIONS;
        txtWithDrawRuleDetail.setText(dataBean.getPrecaution());
        authenticated = dataBean.getIs_certification() == 1;
        optionAdapter = new ExtraOptionAdapter(dataBean.getList(), getContext(), this, TYPE_OPTIONS);
        memberAdapter = new ExtraOptionAdapter(dataBean.getBelong_member(), getContext(), this, TYPE_MEMBER_OPTIONS);
        easeExpandGridView.setAdapter(optionAdapter);
        easeExpandLevelMoney.setAdapter(memberAdapter);
        optionAdapter.selectFirst();
        bindAliPay = dataBean.getIs_bind() == 1;
        if (bindAliPay) {
            txtBindStatus.setText(R.string.tip_binded_ali_pay);
        } else {
            txtBindStatus.setText(R.string.tip_bind_ali_pay);
        }
        // A click subscription on the bind tip is added each time this callback runs. An
        // authenticated user goes to binding; anyone else goes to authentication first.
        RxView.clicks(txtBindStatus).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (authenticated) {
                        startActivity(new Intent(getContext(), BindAliPayActivity.class));
                    } else {
                        ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                        Intent intent = new Intent(getContext(), AuthActivity.class);
                        intent.putExtra("intent_jump_ali_bind", true);
                        startActivity(intent);
                    }
                });
        optionList = dataBean.getList();
        // Task progress is always taken from the first regular option, whichever option is
        // selected.
        if (optionList.size() > 0) {
            updateSignInfo(optionList.get(0));
        }
        memberOptionList = dataBean.getBelong_member();
        // The button background only reflects this status. Its enabled state comes from
        // updateSignInfo.
        canWithDraw = dataBean.getStatus() == 1;
        statusTip = dataBean.getStatus_tip();
        if (!canWithDraw) {
            btnWithDrawNow.setBackground(getResources().getDrawable(R.drawable.bg_pension_btn_disable));
        } else {
            btnWithDrawNow.setBackground(getResources().getDrawable(R.drawable.bg_pension_draw));
        }
        String tip = dataBean.getText();
        txtTip.setText(tip);
        fee = dataBean.getFee();
    }

    /**
     * Draws the sign and invite progress and the two status labels. It sets canSign, canInvite and
     * taskCompleted, then enables the withdraw button from taskCompleted.
     */
    private void updateSignInfo(OptionBean dataBean) {
        int signDay = dataBean.getHas_sign_day();
        int inviteDay = dataBean.getHas_invite_num();
        int totalSignDay = dataBean.getSign_day();
        int totalInviteDay = dataBean.getInvite_num();
        String signTip = dataBean.getSign_description();
        String inviteTip = dataBean.getInvite_description();
        // 任一描述为空时，隐藏签到和邀请布局
        if (TextUtils.isEmpty(signTip) || TextUtils.isEmpty(inviteTip)) {
            layerExplain.setVisibility(View.GONE);
            layerSign.setVisibility(View.GONE);
            layerInvite.setVisibility(View.GONE);
            ivDivider.setVisibility(View.GONE);
            taskCompleted = true;
        } else {
            layerExplain.setVisibility(View.VISIBLE);
            layerSign.setVisibility(View.VISIBLE);
            layerInvite.setVisibility(View.VISIBLE);
            ivDivider.setVisibility(View.VISIBLE);
            txtTitle.setText(signTip);
            txtTitle2.setText(inviteTip);
            ivAvatar.setImageResource(R.mipmap.icon_sign);
            ivAvatar2.setImageResource(R.mipmap.icon_invite);
            // The *100 terms cancel, so each value is a ratio. For example, 3 of 7 days gives
            // 0.4286, which is passed on as 42. 7 of 7 gives exactly 1, which becomes 100.
            double progress1 = signDay * 100.0 / (totalSignDay * 100.0);
            double progress2 = inviteDay * 100.0 / (totalInviteDay * 100.0);
            // A task counts as complete only when the ratio equals exactly 1. A count above the
            // target leaves it incomplete and passes a value over 100.
            boolean hasCompleteSign = progress1 == 1;
            if (hasCompleteSign) {
                progress1 = 100;
            }
            boolean hasCompleteInvite = progress2 == 1;
            if (hasCompleteInvite) {
                progress2 = 100;
            }
            setProgressBar((int) (hasCompleteSign ? progress1 : progress1 * 100), progressBar, true);
            setProgressBar((int) (hasCompleteInvite ? progress2 : progress2 * 100), progressBar2, true);
            if (hasCompleteSign) {
                canSign = false;
                txtStatus.setText(getString(R.string.has_done));
            } else {
                txtStatus.setText(getContext().getString(R.string.txt_todo));
                canSign = true;
            }
            if (hasCompleteInvite) {
                canInvite = false;
                txtStatus2.setText(getString(R.string.has_done));
            } else {
                txtStatus2.setText(getContext().getString(R.string.txt_todo));
                canInvite = true;
            }
            // Withdrawal unlocks only when both tasks are complete.
            taskCompleted = hasCompleteSign && hasCompleteInvite;
        }

        setWithDrawEnabled(taskCompleted);
    }

    private void setProgressBar(int progress, ProgressBar progressBar, boolean needAnim) {
        if (needAnim) {
            animateProgress(progressBar, progress);
        } else {
            progressBar.setProgress(progress);
        }
    }

    /**
     * Animates the bar from 0 to the target over 300 ms. Frames with value 0 are skipped, so a
     * target of 0 leaves the bar's earlier value unchanged.
     */
    private void animateProgress(ProgressBar tarContent, int tarProgress) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, tarProgress).setDuration(300L);
        valueAnimator.addUpdateListener(animation -> {
            if (tarContent != null && (int) animation.getAnimatedValue() != 0) {
                tarContent.setProgress((int) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }


}
