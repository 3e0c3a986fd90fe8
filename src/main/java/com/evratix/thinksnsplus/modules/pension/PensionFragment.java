/*
 * Shows the pension home screen: the presenter's getPensionData answer reaches showTask, which
 * switches between the empty view and the content, fills the limited-time, novice and daily task
 * lists, and sets the food stamp and pension totals, the sign button and up to six red envelope
 * bubbles. Bubble slots that are already used are kept in MMKVUtil as SignInfoBean records. Each
 * visible bubble carries its slot position and task id as view tags; a tap reads them, plays a
 * reward ad, and on completion asks the presenter to finish the task, after which
 * showFinishTaskResult hides the matching bubble. Reloads come from pull-to-refresh, event bus
 * events, becoming visible again, sign success and the end of the limit countdown, and refresh
 * skips them while logged out.
 */
package com.evratix.thinksnsplus.modules.pension;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.SignInfoBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.modules.pension.card.PensionCardActivity;
import com.evratix.thinksnsplus.modules.pension.foodstamp.FoodStampActivity;
import com.evratix.thinksnsplus.modules.pension.my.PensionMyActivity;
import com.evratix.thinksnsplus.utils.AdUtil;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.anim.AnimationUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.functions.Action1;

/**
 * 退休金首页  财富资产
 */
public class PensionFragment extends TSFragment<PensionContract.Presenter> implements PensionContract.View {

    /** 退休金   领食券 */
    public static final  int           TASK_TYPE_AD          = 1;
    /** 签到 */
    public static final  int           TASK_TYPE_SIGN        = 2;
    /**
     * Filled by injectDependencies through the Dagger component; the calls in this class go
     * through the inherited mPresenter rather than this field.
     */
    @Inject
    public PensionPresenter presenter;
    /**
     * Target text view for the limited-time task countdown that startLimitCountDown creates
     * through UIUtil.
     */
    @BindView(R.id.txt_task_count_down)
    public TextView    txtTaskCountDown;
    @BindView(R.id.layer_account)
    public View        layerAccount;
    @BindView(R.id.layer_recycler_limit)
    public RecyclerView recyclerViewLimit;
    @BindView(R.id.layer_recycler)
    public RecyclerView recyclerViewNew;
    @BindView(R.id.layer_recycler_daily)
    public RecyclerView recyclerViewDaily;
    @BindView(R.id.txt_value_food_stamp)
    public TextView    txtValueFoodStamp;
    @BindView(R.id.txt_value_pension)
    public TextView    txtValuePension;
    @BindView(R.id.tv_sign)
    public TextView    txtSign;
    /**
     * The six bubble views map to slots 0 through 5 in showRedEnvelopes, in order. While shown,
     * each carries the tags pension_stamp_position and pension_stamp_mission_id, which the click
     * handler and showFinishTaskResult read.
     */
    @BindView(R.id.iv_bubble_1)
    public View        ivBubble1;
    @BindView(R.id.iv_bubble_2)
    public View        ivBubble2;
    @BindView(R.id.iv_bubble_3)
    public View        ivBubble3;
    @BindView(R.id.iv_bubble_4)
    public View        ivBubble4;
    @BindView(R.id.iv_bubble_5)
    public View        ivBubble5;
    @BindView(R.id.iv_bubble_6)
    public View        ivBubble6;

    /**
     * Number of bubble slots; showRedEnvelopes pads or trims the stored used-slot records against
     * this count so that the free slots equal the day's bubble count.
     */
    public static final int STAMP_BUBBLE_COUNT = 6;
    /**
     * Set in showTask from is_sign == 1, so any other value counts as unsigned; it chooses between
     * loadRealSignInfo and sign when the sign button is tapped.
     */
    public boolean isSigned;
    /**
     * Set in showTask from is_certification == 1; a location-2 task opens Alipay binding only when
     * this is true, otherwise it sends the user to authentication first.
     */
    public boolean isCertified;
    @BindView(R.id.layer_top)
    public View                 layerTop;
    @BindView(R.id.layer_bubble_left)
    public View                 layerBubbleLeft;
    @BindView(R.id.layer_bubble_right)
    public View                 layerBubbleRight;
    @BindView(R.id.iv_top)
    public ImageView            ivTop;
    /**
     * Countdown for the limited-time section. It is cancelled and cleared before a new one starts,
     * when a response has no limit tasks, and in onDestroy, so a stale timer cannot call refresh
     * later.
     */
    public CountDownTimer       limitTimer;
    @BindView(R.id.iv_sign)
    public LottieAnimationView  lottieSign;
    @BindView(R.id.layer_sign)
    public View                 layerSign;
    /**
     * Set by loadSuccess in showRewardAd and shown then nulled once onCached fires, so each loaded
     * ad is shown at most once.
     */
    public TTRewardVideoAd      rewardVideoAd;
    @BindView(R.id.iv_food_stamp_tip)
    public ImageView            ivFoodStampTip;
    @BindView(R.id.layer_task_limit)
    public View                 layerTaskLimit;
    @BindView(R.id.iv_limit_help)
    public ImageView            ivLimitHelp;
    @BindView(R.id.layer_task_new)
    public View                 layerTaskNew;
    @BindView(R.id.txt_card)
    public TextView              txtCard;
    @BindView(R.id.iv_divider)
    public ImageView             ivDivider;
    @BindView(R.id.layer_food_stamp)
    public View                  layerFoodStamp;
    @BindView(R.id.layer_pension)
    public View                  layerPension;
    @BindView(R.id.emptyview)
    public EmptyView             emptyView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout    smartRefreshLayout;
    @BindView(R.id.layer_top_entrance)
    public View                  layerTopEntrance;
    @BindView(R.id.layer_scroll)
    public NestedScrollView      layerScroll;
    /**
     * Updated by the logout event. While true, refresh sends no request, and a tap on the empty
     * view skips the token refresh.
     */
    public               boolean  isLogOut              = false;
    @BindView(R.id.txt_stamp1)
    public               TextView txtStamp1;
    @BindView(R.id.txt_stamp2)
    public               TextView txtStamp2;
    @BindView(R.id.txt_stamp3)
    public               TextView txtStamp3;
    @BindView(R.id.txt_stamp4)
    public               TextView txtStamp4;
    @BindView(R.id.txt_stamp5)
    public               TextView txtStamp5;
    @BindView(R.id.txt_stamp6)
    public               TextView txtStamp6;
    /**
     * Last value passed to onHiddenChanged.
     */
    public boolean isHidden;
    /**
     * Becomes true on the first non-null showTask and is not reset here; showMessage uses it to
     * choose the empty view only when no data has loaded yet.
     */
    public boolean isTaskLoaded = false;

    public static Fragment newInstance() {

        PensionFragment fragment = new PensionFragment();

        return fragment;
    }

    /**
     * 绘制布局文件
     *
     * @return
     */
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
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
    public void showResult() {

    }

    /**
     * 初始化
     * @param rootView
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        injectDependencies();
        // 顶部入口留出状态栏高度
        layerTopEntrance.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        // Pull-to-refresh calls the presenter directly, so it does not pass through refresh's
        // logout check, and then calls animateBubbles to scale the bubbles and bind their taps;
        // showTask stops the spinner with finishRefresh.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getPensionData();
                animateBubbles();
            }
        });
        layerScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        });
        // The no-argument overload sizes the layout and binds the click handlers before the first
        // data request below.
        initView();
        refresh();
    }

    /**
     * 初始化注入
     */
    private void injectDependencies() {
        // Builds the pension component from the application component plus a module holding this
        // view, then injects the @Inject fields.
        DaggerPensionComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .pensionPresenterModule(new PensionPresenterModule(this))
                .build().inject(this);
    }

    /**
     * Shared reload path for events, visibility changes, sign success and timer end; it sends
     * nothing while the presenter is missing or the user is logged out.
     */
    private void refresh() {
        LogQ.d(PensionFragment.class,"refresh [] start ");
        if (mPresenter != null && !isLogOut) {
            LogQ.d(PensionFragment.class,"refresh [] start1 ");
            mPresenter.getPensionData();
        }
    }

    /**
     * 签到失败
     * @param mes
     */
    @Override
    public void loadSignFailed(String mes) {
        // Failure path of a sign request: clears both loading indicators that the sign tap
        // started, then shows the message it was given.
        closeLoadingView();
        hideLoading();
        ToastUtils.showToast(getContext(), mes);
    }

    @Override
    public void signSuccess() {
        // After a successful sign, a reload brings back is_sign = 1, so the button text and the
        // sign animation switch to the signed state in showTask.
        closeLoadingView();
        hideLoading();
        ToastUtils.showToast(getContext() ,getString(R.string.tip_sign_success));
        refresh();
    }

    @Override
    public void singOver() {
        // Only clears the loading indicators; no toast and no reload on this path.
        closeLoadingView();
        hideLoading();
    }

    /**
     * 没有数据显示空状态
     */
    private void showEmpty() {
        // Replaces the scroll content with the empty view and makes a tap on it act as a manual
        // retry.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setErrorType(1);
        emptyView.setNeedClickLoadState(false);
        // The tap subscription ends with the fragment lifecycle and accepts at most one tap per
        // second. A tap refreshes the token when logged in, shows the loading dialog and reloads
        // through refresh.
        RxView.clicks(emptyView).throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!isLogOut) {
                            mPresenter.refreshToken();
                        }
                        showLoadingDialog(getString(R.string.load_tip));
                        refresh();
                    }
                });
        layerScroll.setVisibility(View.GONE);
    }

    private void showContent() {
        emptyView.setVisibility(View.GONE);
        layerScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the slot position tag that showRedEnvelopes sets; tag 3 gives 3. An untagged bubble
     * gives Integer.MIN_VALUE, which equals no real slot or the -1 that list tasks pass.
     */
    private static int bubblePosition(View bubble) {
        Object position = bubble.getTag(R.id.pension_stamp_position);
        return position == null ? Integer.MIN_VALUE : Integer.parseInt(position.toString());
    }

    /**
     * Handles a completed task. For a bubble (isLimit true) it stores the slot as used, so the
     * next showRedEnvelopes keeps it hidden; then it toasts, reloads and hides the bubble whose
     * tag matches. Example: stampPosition 2 matches ivBubble3, tagged 2, which stops animating and
     * becomes invisible; list tasks pass -1 and hide nothing.
     */
    @Override
    public void showFinishTaskResult(String s, int taskId, int stampPosition, boolean isLimit) {
        if (isLimit) {
            SignInfoBean signInfoBean = new SignInfoBean();
            signInfoBean.setShow(false);
            signInfoBean.setPosition(stampPosition);
            MMKVUtil.saveSigned(signInfoBean);
        }
        ToastUtils.showToast(getContext(), s);
        mPresenter.getPensionData();
        // A bubble that was never tagged (its slot was used before it showed) matches no position.
        int position1 = bubblePosition(ivBubble1);
        int position2 = bubblePosition(ivBubble2);
        int position3 = bubblePosition(ivBubble3);
        int position4 = bubblePosition(ivBubble4);
        int position5 = bubblePosition(ivBubble5);
        int position6 = bubblePosition(ivBubble6);
        // The first matching bubble in order one to six is hidden; tags stay on hidden views until
        // showRedEnvelopes rewrites them.
        if (stampPosition == position1) {
            clearBubbleAnimation(ivBubble1);
            ivBubble1.setVisibility(View.INVISIBLE);
        } else if (stampPosition == position2) {
            clearBubbleAnimation(ivBubble2);
            ivBubble2.setVisibility(View.INVISIBLE);
        } else if (stampPosition == position3) {
            clearBubbleAnimation(ivBubble3);
            ivBubble3.setVisibility(View.INVISIBLE);
        } else if (stampPosition == position4) {
            clearBubbleAnimation(ivBubble4);
            ivBubble4.setVisibility(View.INVISIBLE);
        } else if (stampPosition == position5) {
            clearBubbleAnimation(ivBubble5);
            ivBubble5.setVisibility(View.INVISIBLE);
        } else if (stampPosition == position6) {
            clearBubbleAnimation(ivBubble6);
            ivBubble6.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 登出时刷新首页
     * @param logState
     */
    @Subscriber(tag = "logout")
    public void logOut(LogState logState) {
        // Stores the new logged-out state; only a switch to logged in triggers a reload, and a
        // logout leaves the current screen as it is.
        isLogOut = logState.isLogOut();
        if (!isLogOut) {
            refresh();
        }
    }

    /**
     * 认证成功刷新首页
      * @param result
     */
    @Subscriber(tag = "event_auth")
    public void updateAuth(int result) {
        // The result value is ignored; any authentication event reloads the screen, for example to
        // update the certification flag.
        refresh();
    }

    /**
     * 绑定支付宝后刷新首页
     * @param result
     */
    @Subscriber(tag = "event_bind_alipay")
    public void updateBind(int result) {
        // The result value is ignored; any Alipay binding event reloads the screen.
        refresh();
    }

    /**
     * 刷新iem
     * @param bean
     */
    @Subscriber(tag = "pension_refresh")
    public void onRefreshPension(RefreshBean bean) {
        Log.d(TAG, "onEvent: pension page refresh event");
        // Only events for page 1 are handled here; a non-empty toast text is shown before the
        // reload, and a null bean or other page does nothing.
        if(bean != null && bean.getPage() == 1) {
            String toastContent = bean.getToastContent();
            if (!TextUtils.isEmpty(toastContent)) {
                ToastUtils.showToast(getContext(), toastContent);
            }
            refresh();
        }
    }

    /**
     * 重新显示时刷新
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Records the hidden state and reloads each time the fragment is shown again, so data
        // changed on other screens appears.
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!isHidden) {
            refresh();
        }
    }

    @Override
    public void showMessage(String message) {
        // Error path from the presenter: dismisses the loading dialog and toasts. It switches to
        // the empty view only if no task data has ever loaded; otherwise the old content stays
        // visible.
        super.showMessage(message);
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(), message);
        if(!isTaskLoaded){
            showEmpty();
        }else {
            showContent();
        }
    }

    /**
     * 任务
     * @param pensionData
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showTask(PensionBean pensionData) {
        // The loading dialog, refresh spinner and loading view are cleared even when pensionData
        // is null, so a null answer still ends every loading state before the early return.
        dismissLoadingDialog();
        if(pensionData != null){
            isTaskLoaded = true;
            showContent();
        }
        smartRefreshLayout.finishRefresh();
        closeLoadingView();
        if (pensionData == null) {
            return;
        }
        Log.d(TAG, ">>>>>>> showTask: ");
        long foodstamp = pensionData.getFoodstamp();
        long pension = pensionData.getPension();
        int is_sign = pensionData.getIs_sign();
        isSigned = is_sign == 1;
        int is_certification = pensionData.getIs_certification();
        isCertified = is_certification == 1;
        // These casts require the bean's lists to be ArrayList instances; any other List type
        // would throw ClassCastException here.
        ArrayList<PensionBean.Task> limit = (ArrayList<PensionBean.Task>) pensionData.getLimit();
        ArrayList<PensionBean.Task> redEnvelopes = (ArrayList<PensionBean.Task>) pensionData.getRedenvelope();
        ArrayList<PensionBean.Task> novice = (ArrayList<PensionBean.Task>) pensionData.getTiro();
        ArrayList<PensionBean.Task> daily = (ArrayList<PensionBean.Task>) pensionData.getDaily();

        // 限时赚积分（限时任务）
        if (limit != null && limit.size() > 0) {
            layerTaskLimit.setVisibility(View.VISIBLE);
            setupTaskRecycler(recyclerViewLimit, limit);
            // expire_time is taken as seconds and turned into milliseconds: 3600 gives 3,600,000
            // ms. A value of zero or less starts no new timer.
            startLimitCountDown(pensionData.getExpire_time() * 1000L);
            // The help popup shows getContent from this same response; each showTask replaces the
            // listener, so the newest rule text is used.
            ivLimitHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = pensionData.getContent();
                    XPopup.Builder limitHelpBuilder = new XPopup.Builder(getContext());
                    ConfirmPopupView limitHelpPopup = limitHelpBuilder.asConfirm(getString(R.string.title_limit_rule), content,
                            getString(R.string.cancel), getString(R.string.sure), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    return;
                                }
                            }, null, false);
                    limitHelpPopup.show();
                }
            });
        } else {
            layerTaskLimit.setVisibility(View.GONE);
            if (limitTimer != null) {
                limitTimer.cancel();
                limitTimer = null;
            }
        }
        // 新手任务
        if (novice != null && novice.size() > 0) {
            layerTaskNew.setVisibility(View.VISIBLE);
            // Novice tasks follow the same rule as the limit list: shown only when the list is
            // non-empty.
            setupTaskRecycler(recyclerViewNew, novice);
        } else {
            layerTaskNew.setVisibility(View.GONE);
        }

        // 日常收益
        setupTaskRecycler(recyclerViewDaily, daily);
        // The food stamp count is passed as a string and parsed back to long inside
        // showStampValues; the pension value is widened from long to double.
        showStampValues(String.valueOf(foodstamp), pension);
        // 签到状态与文案
        updateSignButton(isSigned);
        // 红包泡泡动画
        showRedEnvelopes(redEnvelopes);
        // 签到动画
        if (isSigned) {
            lottieSign.setImageResource(R.mipmap.bg_pension_sign);
            lottieSign.cancelAnimation();
        } else {
            lottieSign.setAnimation(R.raw.sign);
            lottieSign.setRepeatCount(ValueAnimator.INFINITE);
            lottieSign.playAnimation();
        }
    }

    /**
     *  签到
     */
    @Override
    public void showSignInfo(SignBean signBean) {
        // The sign dialog's ad button plays a reward ad as TASK_TYPE_SIGN, so a completed play
        // calls finishSignTask; the -1 task id and position are not used for that type.
        closeLoadingView();
        hideLoading();
        DialogUtil.showSignDialog(getContext(), signBean, new DialogUtil.OnAdClickListener() {
            @Override
            public void onClickAd() {
                showRewardAd(-1, -1, TASK_TYPE_SIGN, false);
            }
        });
    }

    /**
     * 隐藏泡泡
     */
    private void hideBubbles() {
        // Clears every running animation before hiding all six slots; the tags are left as they
        // are, so bubblePosition can still match them later.
        clearBubbleAnimation(ivBubble1);
        clearBubbleAnimation(ivBubble2);
        clearBubbleAnimation(ivBubble3);
        clearBubbleAnimation(ivBubble4);
        clearBubbleAnimation(ivBubble5);
        clearBubbleAnimation(ivBubble6);
        ivBubble1.setVisibility(View.INVISIBLE);
        ivBubble2.setVisibility(View.INVISIBLE);
        ivBubble3.setVisibility(View.INVISIBLE);
        ivBubble4.setVisibility(View.INVISIBLE);
        ivBubble5.setVisibility(View.INVISIBLE);
        ivBubble6.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置泡泡缩放
     * @param view
     * @param scale
     */
    private void setBubbleScale(View view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /**
     * 清除动画
     * @param view
     */
    private void clearBubbleAnimation(View view) {
        view.clearAnimation();
    }

    /**
     * 泡泡动画
     * @param view
     * @param delayMs
     */
    private void startBubbleAnimationDelayed(View view, long delayMs) {
        // Observable.timer emits on a background scheduler, so the animation is posted with
        // runOnUiThread, and it is skipped if the fragment is no longer attached. The only work
        // happens in onCompleted after the single delayed tick.
        Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                  .subscribe(new rx.Observer<Long>() {
            @Override
            public void onCompleted() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AnimationUtil animationUtil = new AnimationUtil();
                            Animation animation = animationUtil.getDefaultAnimation(0);
                            view.startAnimation(animation);
                        }
                    });
                }
            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 动画
     */
    private void animateBubbles() {
        // This runs after each global layout of layerTop and on pull-to-refresh; the null check
        // skips it while any of the bound bubble views is absent.
        if (ivBubble1 != null && ivBubble2 != null && ivBubble3 != null &&
            ivBubble4 != null && ivBubble5 != null && ivBubble6 != null) {
            // 缩放粒子尺寸
            setBubbleScale(ivBubble1, 1.1f);
            setBubbleScale(ivBubble2, 1.05f);
            setBubbleScale(ivBubble3, 0.8f);
            setBubbleScale(ivBubble4, 0.9f);
            setBubbleScale(ivBubble5, 0.7f);
            setBubbleScale(ivBubble6, 1.1f);
            // 绑定点击事件
            bindBubbleClick(ivBubble1);
            bindBubbleClick(ivBubble2);
            bindBubbleClick(ivBubble3);
            bindBubbleClick(ivBubble4);
            bindBubbleClick(ivBubble5);
            bindBubbleClick(ivBubble6);
        }

    }

    /**
     * 使用“UIUtil.setViewSize”或“UIUtil.setViewMargin”,利用比例关系适配屏幕大小
     */
    private void initView() {
        // Sizes and margins go through UIUtil so they scale in proportion to the screen, as the
        // method's own comment notes.
        UIUtil.setViewMargin(layerAccount, 0, -180, 36, 36);
        // 分割线
        UIUtil.setViewSize(ivDivider, 0, 120);
        // 签到球
        UIUtil.setViewSize(layerSign, 178, 178);
        // 首页背景图
        UIUtil.setViewSize(ivTop, 0, 674);
        // 泡泡悬浮层
        UIUtil.setViewSize(layerBubbleLeft, 0, 624);
        UIUtil.setViewSize(layerBubbleRight, 0, 624);
        UIUtil.setViewMargin(layerBubbleLeft, 0, 100, 0, 0);
        UIUtil.setViewMargin(layerBubbleRight, 0, 100, 0, 0);
        // 泡泡动画
        layerTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                animateBubbles();
            }
        });
        // RxJava 绑定点击事件
        RxView.clicks(txtCard).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(aVoid -> {
                Intent intent = new Intent(getContext(), PensionCardActivity.class);
                startActivity(intent);
            }, Throwable::printStackTrace);
        RxView.clicks(ivFoodStampTip).throttleFirst(1, TimeUnit.SECONDS)
              .subscribe(aVoid -> {
                  XPopup.Builder foodStampBuilder = new XPopup.Builder(getContext());
                  ConfirmPopupView foodStampPopup = foodStampBuilder.asConfirm(getString(R.string.tips),
                          getString(R.string.tip_food_stamp_limit),
                          getString(R.string.cancel), getString(R.string.sure),
                          new FoodStampTipConfirmListener(this), null, false);
                  foodStampPopup.show();
              }, Throwable::printStackTrace);
        // 签到
        RxView.clicks(txtSign).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            showLoading();
            if (isSigned) {
                mPresenter.loadRealSignInfo();
            } else {
                mPresenter.sign();
            }
        }, Throwable::printStackTrace);
        // 食品券页面
        RxView.clicks(layerFoodStamp).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(getContext(), FoodStampActivity.class);
            startActivity(intent);
        }, Throwable::printStackTrace);
        // 退休金页面
        RxView.clicks(layerPension).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(getContext(), PensionMyActivity.class);
            startActivity(intent);
        }, Throwable::printStackTrace);
    }

    /**
     * 红包泡泡
     */
    private void bindBubbleClick(View view) {
        // Taps are limited to one per second and end with the fragment lifecycle. A bubble without
        // a position tag is ignored; otherwise the tagged position and task id go to showRewardAd
        // with isLimit true, so completion records the slot as used.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    Object v1 = view.getTag(R.id.pension_stamp_position);
                    Object v2 = view.getTag(R.id.pension_stamp_mission_id);
                    if (v1 != null) {
                        view.setTag(R.id.pension_stamp_position, v1);
                        view.setTag(R.id.pension_stamp_mission_id, v2);
                        // Both tags must hold numbers: the position is the int set in
                        // showRedEnvelopes, and the task id is the first red envelope task's id.
                        int position = Integer.parseInt(v1.toString());
                        int taskId = Integer.parseInt(v2.toString());
                        showRewardAd(taskId, position, TASK_TYPE_AD, true);
                    }

                });
    }

    /**
     * 更新签到按钮
     * @param isSigned
     */
    private void updateSignButton(boolean isSigned) {
        // The label follows the isSigned value passed in, which showTask takes from is_sign.
        if (isSigned) {
            txtSign.setText(getString(R.string.btn_signed));
        } else {
            txtSign.setText(getString(R.string.btn_sign));
        }
    }

    /**
     * 偏移View位置
     * @param view
     * @param marginLeft
     * @param marginTop
     */
    private void offsetView(View view, int marginLeft, int marginTop) {
        int currentMarginLeft = view.getLeft();
        int currentMarginTop = view.getTop();
        int x = currentMarginLeft + (marginLeft - view.getWidth() / 2);
        int y = currentMarginTop + (marginTop - view.getHeight() / 2);
        UIUtil.setViewMargin(view, 0, y, x, 0);
    }

    /**
     * 显示食品券、退休金
     * @param foodStampValue
     * @param pensionValue
     */
    @SuppressLint("SetTextI18n")
    private void showStampValues(String foodStampValue, double pensionValue) {
        // Both values are shown in PayConfig's three-digit format; the pension value also goes
        // into the unit_money format string.
        txtValueFoodStamp.setText(PayConfig.getStamp3Digit(Long.parseLong(foodStampValue), true));
        txtValuePension.setText(getString(R.string.unit_money, PayConfig.getMoney3Digit(pensionValue, true)));
        Log.d(TAG, ">>>>>>> showTask: " + foodStampValue + ", " + pensionValue);
    }

    /**
     * 显示每日红包
     * @param redEnvelopes
     */
    @SuppressLint("SetTextI18n")
    private void showRedEnvelopes(ArrayList<PensionBean.Task> redEnvelopes) {
        // Hides all bubbles, then shows as many free slots as the first task's show_red_num. The
        // used-slot records stored in MMKVUtil are first padded or trimmed so that records plus
        // bubbles make six. An empty list returns with every bubble hidden.
        hideBubbles();
        if (redEnvelopes == null || redEnvelopes.size() <= 0) {
            return;
        }
        int stampCount = redEnvelopes.size();
        PensionBean.Task firstTask = null;
        int dayRedNum = 0;
        if (stampCount > 0) {
            firstTask = redEnvelopes.get(0);
            dayRedNum = firstTask.getShow_red_num();
        }
        // A bubble count of zero or less clears the stored records and leaves every bubble hidden.
        if (dayRedNum <= 0) {
            hideBubbles();
            MMKVUtil.clear();
            return;
        }
        int signedCount = MMKVUtil.getSignedSize();
        Log.d(TAG, ">>>>>>>>>> initRedEnvelope: size new = " + signedCount);
        // A full count of six clears all records so every slot shows. Otherwise, if records plus
        // count exceed six, updateSignId is called once per extra record: 3 records and 5 bubbles
        // give 8, so it runs twice.
        if (dayRedNum == STAMP_BUBBLE_COUNT) {
            MMKVUtil.clear();
        } else {
            int tCount = signedCount + dayRedNum;
            if (tCount > STAMP_BUBBLE_COUNT) {
                for (int i = 0; i < tCount - STAMP_BUBBLE_COUNT; i++) {
                    MMKVUtil.updateSignId();
                }
            } else if (tCount < STAMP_BUBBLE_COUNT) {
                int updateSize = STAMP_BUBBLE_COUNT - dayRedNum - signedCount;
                for (int i = 0; i < updateSize; i++) {
                    SignInfoBean signInfoBean = new SignInfoBean();
                    signInfoBean.setPosition(i);
                    signInfoBean.setShow(false);
                    MMKVUtil.saveSigned(signInfoBean);
                }
            }
        }
        // 处理数据
        List<SignInfoBean> signedList = MMKVUtil.getSignedArray();
        // A slot is hidden when any stored record has its position, checked by a linear scan; a
        // null record list leaves all six slots free.
        for (int i = 0; i < STAMP_BUBBLE_COUNT; i++) {
            boolean signed = false;
            if (signedList != null) {
                int signCount = signedList.size();
                for (int j = 0; j < signCount; j++) {
                    SignInfoBean signInfoBean = signedList.get(j);
                    if (signInfoBean.getPosition() == i) {
                        Log.d(TAG, ">>>>>>>>> initRedEnvelope: " + signInfoBean.getPosition());
                        signed = true;
                        break;
                    }
                }
            }
            if (i == 0) {
                if (signed) {
                    clearBubbleAnimation(ivBubble1);
                    ivBubble1.setVisibility(View.INVISIBLE);
                } else {
                    ivBubble1.setVisibility(View.VISIBLE);
                    // Every visible bubble shows the first task's amount and currency and is
                    // tagged with that task's id. The animation start is staggered by 100 ms per
                    // slot, from 0 for slot 0 to 500 for slot 5.
                    txtStamp1.setText(String.format("%s%s", PayConfig.getStamp3Digit(firstTask.getAmount()), firstTask.getCurrency_name()));
                    ivBubble1.setTag(R.id.pension_stamp_position, 0);
                    ivBubble1.setTag(R.id.pension_stamp_mission_id, firstTask.getId());
                    startBubbleAnimationDelayed(ivBubble1, 0);
                }
            } else if (i == 1) {
                if (signed) {
                    clearBubbleAnimation(ivBubble2);
                    ivBubble2.setVisibility(View.INVISIBLE);
                } else {
                    ivBubble2.setVisibility(View.VISIBLE);
                    txtStamp2.setText(String.format("%s%s", PayConfig.getStamp3Digit(firstTask.getAmount()), firstTask.getCurrency_name()));
                    ivBubble2.setTag(R.id.pension_stamp_position, 1);
                    ivBubble2.setTag(R.id.pension_stamp_mission_id, firstTask.getId());
                    startBubbleAnimationDelayed(ivBubble2, 100);
                }
            } else if (i == 2) {
                if (signed) {
                    clearBubbleAnimation(ivBubble3);
                    ivBubble3.setVisibility(View.INVISIBLE);
                } else {
                    ivBubble3.setVisibility(View.VISIBLE);
                    txtStamp3.setText(String.format("%s%s", PayConfig.getStamp3Digit(firstTask.getAmount()), firstTask.getCurrency_name()));
                    ivBubble3.setTag(R.id.pension_stamp_position, 2);
                    ivBubble3.setTag(R.id.pension_stamp_mission_id, firstTask.getId());
                    startBubbleAnimationDelayed(ivBubble3, 200);
                }
            } else if (i == 3) {
                if (signed) {
                    clearBubbleAnimation(ivBubble4);
                    ivBubble4.setVisibility(View.INVISIBLE);
                } else {
                    ivBubble4.setVisibility(View.VISIBLE);
                    txtStamp4.setText(String.format("%s%s", PayConfig.getStamp3Digit(firstTask.getAmount()), firstTask.getCurrency_name()));
                    ivBubble4.setTag(R.id.pension_stamp_position, 3);
                    ivBubble4.setTag(R.id.pension_stamp_mission_id, firstTask.getId());
                    startBubbleAnimationDelayed(ivBubble4, 300);
                }
            } else if (i == 4) {
                if (signed) {
                    clearBubbleAnimation(ivBubble5);
                    ivBubble5.setVisibility(View.INVISIBLE);
                } else {
                    ivBubble5.setVisibility(View.VISIBLE);
                    txtStamp5.setText(String.format("%s%s", PayConfig.getStamp3Digit(firstTask.getAmount()), firstTask.getCurrency_name()));
                    ivBubble5.setTag(R.id.pension_stamp_position, 4);
                    ivBubble5.setTag(R.id.pension_stamp_mission_id, firstTask.getId());
                    startBubbleAnimationDelayed(ivBubble5, 400);
                }
            } else if (i == 5) {
                if (signed) {
                    clearBubbleAnimation(ivBubble6);
                    ivBubble6.setVisibility(View.INVISIBLE);
                } else {
                    ivBubble6.setVisibility(View.VISIBLE);
                    txtStamp6.setText(String.format("%s%s", PayConfig.getStamp3Digit(firstTask.getAmount()), firstTask.getCurrency_name()));
                    ivBubble6.setTag(R.id.pension_stamp_position, 5);
                    ivBubble6.setTag(R.id.pension_stamp_mission_id, firstTask.getId());
                    startBubbleAnimationDelayed(ivBubble6, 500);
                }
            }
        }
    }

    /**
     * 限时任务 任务倒计时
     * @param millis
     */
    private void startLimitCountDown(long millis) {
        // A duration of zero or less is ignored and the current timer keeps running; otherwise the
        // previous timer is cancelled, so only one countdown runs at a time.
        if (millis <= 0) {
            return;
        }
        if (limitTimer != null) {
            limitTimer.cancel();
            limitTimer = null;
        }
        limitTimer = UIUtil.countDownLimitTask(getContext(), millis, txtTaskCountDown,
                "",
                new UIUtil.TimerListener() {
                    @Override
                    public void onTimeEnd() {
                        refresh();
                        layerTaskLimit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 初始化任务列表
     * @param recyclerView
     * @param data
     */
    private void setupTaskRecycler(RecyclerView recyclerView, ArrayList<PensionBean.Task> data) {
        // This runs on every showTask, so the existing decoration at index 0 is removed before a
        // new divider is added, which keeps the list to one divider. A new adapter replaces the
        // old one each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                getContext(),
                DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_pension_iteml));
        recyclerView.addItemDecoration(mDividerItemDecoration);
        recyclerView.setHasFixedSize(true);
        MultiItemTypeAdapter<PensionBean.Task> adapter = new PensionAdapter(getContext(), R.layout.item_pension_task, data);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click reads from the list captured for this adapter. A non-numeric task id
                // throws NumberFormatException, which is caught, so that tap does nothing.
                PensionBean.Task task = data.get(position);
                boolean is_finish = task.getIs_finish() == 1;
                int location;
                try {
                    location = task.getLocation();
                    handleAction(Integer.parseInt(task.getId()), location, is_finish);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 任务
     * @param taskId
     * @param location
     * @param is_finish
     */
    private void handleAction(int taskId, int location, boolean is_finish) {
        // Chooses the action by the task's location code: 9 card page, 8 user info, 1
        // authentication result or application by finish state, 2 Alipay binding or authentication
        // first, 3 invite, 4 sign, 5 first tab of the parent HomeFragment, 6 and 7 reward ads. Any
        // other code does nothing.
        switch (location) {
            case 9:
                startActivity(new Intent(getContext(), PensionCardActivity.class));
                break;
            case 8:
                startActivity(new Intent(mActivity, UserInfoActivity.class));
                break;
            case 1:
                if (is_finish) {
                    // 认证审核状态页
                    startActivity(new Intent(getContext(), AuthResultActivity.class));
                } else {
                    // 认证申请页
                    startActivity(new Intent(getContext(), AuthActivity.class));
                }
                break;
            case 2:
                if (isCertified) {
                    startActivity(new Intent(getContext(), BindAliPayActivity.class));
                } else {
                    ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                    Intent intent = new Intent(getContext(), AuthActivity.class);
                    // The boolean extra is passed to AuthActivity only on this uncertified path.
                    intent.putExtra("intent_jump_ali_bind", true);
                    startActivity(intent);
                }
                break;
            case 3:
                startActivity(new Intent(getContext(), InviteMainActivity.class));
                break;
            case 4:
                mPresenter.sign();
                break;
            case 5:
                Fragment parentFragment = getParentFragment();
                // Only acts when the parent is a HomeFragment; any other parent leaves the tap
                // without effect.
                if (parentFragment instanceof HomeFragment) {
                    ((HomeFragment) parentFragment).setCurrentItem(0);
                }
                break;
            case 6:
                // An ad task that is already finished does nothing, so its reward cannot be
                // claimed again from the list.
                if (!is_finish) {
                    showRewardAd(taskId, -1, TASK_TYPE_AD, false);
                }
                break;
            case 7:
                if (!is_finish) {
                    showUlhRewardAd(taskId, -1, TASK_TYPE_AD);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 开放广告
     * @param taskId
     * @param stampPosition
     * @param adType
     * @param isLimit
     */
    private void showRewardAd(int taskId, int stampPosition, int adType, boolean isLimit) {
        // The loading dialog stays up until the ad shows or loading fails. The ad saved in
        // loadSuccess is shown only in onCached and then dropped. A finished play completes the
        // task for TASK_TYPE_AD or the sign reward for TASK_TYPE_SIGN.
        showLoadingDialog();
        AdUtil.openRewardAd(getActivity(), new AdUtil.OnRewardVideoListener() {
            @Override
            public void loadFailed() {
                dismissLoadingDialog();
            }

            @Override
            public void loadSuccess(TTRewardVideoAd ad) {
                rewardVideoAd = ad;
            }

            @Override
            public void onAdShow() {
                dismissLoadingDialog();
            }

            @Override
            public void onPlayComplete() {
                if (adType == TASK_TYPE_AD) {
                    mPresenter.finishTask(taskId, stampPosition, isLimit);
                } else if (adType == TASK_TYPE_SIGN) {
                    mPresenter.finishSignTask();
                }
            }

            @Override
            public void onCached() {
                if (rewardVideoAd != null) {
                    rewardVideoAd.showRewardVideoAd(getActivity());
                    rewardVideoAd = null;
                }
            }
        });
    }

    /**
     * ULH 激励视频广告
     * @param taskId
     * @param stampPosition
     * @param adType
     */
    private void showUlhRewardAd(int taskId, int stampPosition, int adType) {
        // Uses the other ad path. Completion always finishes the task with isLimit false, so no
        // bubble slot is recorded, and an ad error also shows a no-ad toast.
        showLoadingDialog();
        AdUtil.showULHRewardVideoAd(getActivity(), new AdUtil.RewardVideoAdapter() {
            @Override
            public void loadSuccess(TTRewardVideoAd ad) {

            }

            @Override
            public void onAdShow() {
                dismissLoadingDialog();
            }

            @Override
            public void onPlayComplete() {
                mPresenter.finishTask(taskId, stampPosition, false);
            }

            @Override
            public void onCached() {

            }

            @Override
            public void onAdError() {
                dismissLoadingDialog();
                ToastUtils.showToast(mActivity, getString(R.string.toast_ad_none));
            }

            @Override
            public void loadFailed() {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 折叠状态栏高度
     * @return
     */
    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * 释放广告
     */
    @Override
    public void onDestroy() {
        // Cancelling the limit timer stops onTimeEnd from calling refresh or touching views after
        // destruction; the ad reference is dropped as well.
        super.onDestroy();
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
        if (limitTimer != null) {
            limitTimer.cancel();
            limitTimer = null;
        }
    }

}
