/*
 * Shows the food-stamp balance, its rules and the exchange options, and lets the user trade stamps
 * for one option. initView wires the back button, the record link and the exchange button;
 * initData shows the loading view and asks the presenter for the balance and the options. The
 * presenter calls back showFoodStamp, which sets the exchangeBlocked and statusTip fields that the
 * exchange click reads, and showConversionInfo, which builds the adapter whose selected id that
 * click sends. After any exchange result the fragment reloads both and posts a refresh event.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.modules.pension.conversion.record.FoodStampRecordActivity;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class ConversionFragment extends TSFragment<ConversionContract.Presenter> implements ConversionContract.View {
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(com.youth.banner.R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_right)
    public TextView txtRight;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.txt_food_stamp)
    public TextView txtFoodStamp;
    @BindView(R.id.txt_title)
    public TextView txtFoodStampTitle;
    @BindView(R.id.txt_conversion_rule)
    public TextView txtConversionRule;
    @BindView(R.id.txt_conversion_explain)
    public TextView txtConversionExplain;
    @BindView(R.id.grid_conversion_money)
    public EaseExpandGridView easeExpandGridView;
    @BindView(R.id.txt_conversion_now)
    public TextView txtConversionNow;
    /**
     * Stays null until showConversionInfo runs, so an exchange click before the options arrive
     * sends nothing.
     */
    public ConversionOptionAdapter adapter;
    /**
     * Rewritten from the status on every showFoodStamp call; it is false until the first balance
     * response arrives, so exchange is allowed before then.
     */
    public boolean exchangeBlocked = false;
    /**
     * Replaced by the status tip of each food-stamp response. It is shown in place of exchanging
     * only while exchangeBlocked is true.
     */
    public String statusTip = "";

    public static ConversionFragment newInstance() {
        return new ConversionFragment();
    }

    private void initTopBarAndActions() {
        // Pads the top bar down by the status bar height so its contents clear the status bar.
        // This fragment turns on the status bar setting and has no toolbar of its own.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        UIUtil.setViewSize(ivTop, 0, 682);
        txtCenter.setText(R.string.txt_title_conversion);
        txtRight.setText(R.string.txt_btn_conversion_record);
        // Each click stream keeps the first click in a one-second window and drops the rest, so a
        // double tap does not run its action twice.
        RxView.clicks(ivBack)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // getActivity returns null once the fragment is detached, so this check keeps
                    // a late click from throwing.
                    if (getActivity() != null)
                        getActivity().finish();
                }, Throwable::printStackTrace);
        // Opens the food-stamp record list as a separate activity.
        RxView.clicks(txtRight)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(getContext(), FoodStampRecordActivity.class);
                    startActivity(intent);
                }, Throwable::printStackTrace);
        // When the status blocks the exchange and a tip is set, the tip is shown instead of
        // exchanging; with no tip, exchange goes ahead.
        RxView.clicks(txtConversionNow)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (exchangeBlocked && !TextUtils.isEmpty(statusTip)) {
                        ToastUtils.showToast(getContext(), statusTip);
                        return;
                    }
                    // The id sent is the one the adapter stored when it last drew the checked row.
                    if (adapter != null)
                        mPresenter.exchange(adapter.getSelectedId());
                }, Throwable::printStackTrace);
        UIUtil.setArialBlackStyle(getContext(), txtFoodStamp);
    }

    /**
     * Makes the same two presenter calls as initData but without showing the loading view. It runs
     * after each exchange result.
     */
    private void refresh() {
        mPresenter.loadFoodStamp();
        mPresenter.loadConversionInfo();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_conversion;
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
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // The loading view is closed only in showConversionInfo, so it stays up until the options
        // arrive, whatever happens to the balance request.
        showLoadingView();
        mPresenter.loadFoodStamp();
        mPresenter.loadConversionInfo();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initTopBarAndActions();
    }

    @Override
    public void showConversionInfo(List<OptionBean> optionBeans) {
        closeLoadingView();
        // A new adapter is built for each response, so every reload resets the selection to the
        // first option.
        adapter = new ConversionOptionAdapter(optionBeans, getContext());
        easeExpandGridView.setAdapter(adapter);
    }

    @Override
    public void showExchangeResult(String message) {
        // The message is the server's success text or the failure text, shown the same way. Both
        // loads then run again so the balance and the block state reflect the exchange.
        ToastUtils.showToast(getContext(), message);
        refresh();
        // Posts a RefreshBean(2) tagged "refresh" on the default EventBus so that other
        // subscribers to that tag can reload.
        EventBus.getDefault().post(new RefreshBean(2), "refresh");
    }

    @Override
    public void showFoodStamp(FoodStampBean foodStamp) {
        // Long integer division by 1000 drops the remainder: a balance of 12345 shows as 12, and
        // 999 shows as 0.
        txtFoodStamp.setText(String.valueOf(foodStamp.getFoodstamp_balance() / 1000L));
        FoodStampBean.FoodStamp rule = foodStamp.getFoodstamp();
        // Rule and description are set only when the response carries a rule object; otherwise the
        // texts from an earlier response stay on screen.
        if (rule != null) {
            String ruleContent = rule.getRule();
            String description = rule.getDescription();
            // The rule text is rendered as HTML through Html.fromHtml; the description is set as
            // plain text.
            txtConversionRule.setText(Html.fromHtml(ruleContent));
            txtConversionExplain.setText(description);
        }
        // Only status 1 sets exchangeBlocked (the button greys); any other value leaves it open.
        exchangeBlocked = foodStamp.getStatus() == 1;
        statusTip = foodStamp.getStatus_tip();
        // Only the background changes. The button stays clickable, and the click handler shows
        // statusTip in place of exchanging.
        if (exchangeBlocked) {
            txtConversionNow.setBackground(getResources().getDrawable(R.drawable.bg_pension_btn_disable));
        } else {
            txtConversionNow.setBackground(getResources().getDrawable(R.drawable.bg_pension_btn));
        }
    }
}
