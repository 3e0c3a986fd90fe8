/*
 * Shows the user's pension summary and the routes to its sub-screens. initView sets up the custom
 * header, the view sizes and the click handlers. initData shows a centered loading view and asks
 * the presenter to load. showPensionMy fills in the total, the explanation, both balances, the tip
 * and the limit badge once the bean arrives. Events tagged "refresh" whose page is 3 trigger
 * another load, and each successful load replaces ruleUrl, which the rule button opens.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;
import com.evratix.thinksnsplus.modules.pension.card.PensionCardActivity;
import com.evratix.thinksnsplus.modules.pension.current.PensionCurrentActivity;
import com.evratix.thinksnsplus.modules.pension.fixed.PensionFixedActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class PensionMyFragment extends TSFragment<PensionMyContract.Presenter> implements PensionMyContract.View {

    /**
     * PensionMyFragment_ViewBinding fills these fields with required lookups, so a missing id in
     * the layout fails at bind time. The iv_back id comes from the banner library's R class.
     */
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
    @BindView(R.id.txt_pension_total)
    public TextView txtPensionTotal;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_explain)
    public TextView txtExplain;
    @BindView(R.id.layer_current)
    public View layerCurrent;
    @BindView(R.id.layer_fixed)
    public View layerFixed;
    @BindView(R.id.txt_current_value)
    public TextView txtCurrent;
    @BindView(R.id.txt_fixed_value)
    public TextView txtFixed;
    @BindView(R.id.iv_avatar_fixed)
    public ImageView ivFixed;
    @BindView(R.id.iv_avatar_current)
    public ImageView ivCurrent;
    @BindView(R.id.txt_draw)
    public TextView txtDraw;
    @BindView(R.id.iv_limit_act)
    public TextView txtLimitAct;
    @BindView(R.id.txt_tip)
    public TextView txtTip;
    @BindView(R.id.txt_upgrade)
    public TextView txtUpgrade;

    /**
     * URL for the rule page. It is replaced on each successful load and read when the rule button
     * is tapped.
     */
    public String ruleUrl;

    public static PensionMyFragment newInstance() {
        return new PensionMyFragment();
    }

    /**
     * The top bar is padded by the status bar height so the header sits below it, because this
     * fragment draws its own header instead of a toolbar. Each click stream uses throttleFirst of
     * one second, so a double tap within that second opens only one screen. Both the current
     * balance block and the draw button open PensionCurrentActivity.
     */
    private void setupViews() {
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        ivBack.setImageResource(R.mipmap.ico_title_back_white);
        txtCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        UIUtil.setViewSize(ivTop, 0, 682);
        UIUtil.setViewSize(ivFixed, 44, 44);
        UIUtil.setViewSize(ivCurrent, 44, 44);
        txtCenter.setText(R.string.title_pension_my_pension);
        txtRight.setText(R.string.txt_btn_rule);

        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }, Throwable::printStackTrace);
        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            CustomWEBActivity.start(getContext(), ruleUrl, getString(R.string.txt_btn_rule));
        }, Throwable::printStackTrace);
        RxView.clicks(layerCurrent).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            startActivity(new Intent(getContext(), PensionCurrentActivity.class));
        }, Throwable::printStackTrace);
        RxView.clicks(layerFixed).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            startActivity(new Intent(getContext(), PensionFixedActivity.class));
        }, Throwable::printStackTrace);
        RxView.clicks(txtUpgrade).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            startActivity(new Intent(getContext(), PensionCardActivity.class));
        }, Throwable::printStackTrace);
        RxView.clicks(txtDraw).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            startActivity(new Intent(getContext(), PensionCurrentActivity.class));
        }, Throwable::printStackTrace);
        UIUtil.setArialBlackStyle(getContext(), txtPensionTotal);

        // Underlines the whole upgrade label with a single span from 0 to its length; for a
        // 6-character label that span covers indices 0 to 6. It wraps the text already in the view
        // at this point, so any later setText on txtUpgrade would drop the underline.
        SpannableString spannableString = new SpannableString(txtUpgrade.getText());
        spannableString.setSpan(
                new UnderlineSpan(),
                0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtUpgrade.setText(spannableString);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension_my;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // The loading view is shown before the request, and showPensionMy closes it when data
        // arrives.
        showLoadingView();
        mPresenter.loadPensionMy();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setupViews();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscriber(tag = "refresh")
    public void onRefresh(RefreshBean bean) {
        // Only page 3 triggers a reload; events for other pages and null beans are ignored.
        if (bean != null && bean.getPage() == 3) {
            mPresenter.loadPensionMy();
        }
    }

    /**
     * Together these overrides hide the framework toolbar and report zero toolbar height. That
     * matches the custom top bar, which setupViews pads by the status bar height.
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
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    /**
     * Fills every data view from one bean. The total goes through getMoney3Digit without the flag,
     * while both balances pass true and are placed into the unit_suffix_money string.
     */
    @Override
    public void showPensionMy(PensionMyBean bean) {
        closeLoadingView();

        ruleUrl = bean.getRule_url();
        txtPensionTotal.setText(PayConfig.getMoney3Digit(bean.getTotal()));
        txtExplain.setText(bean.getContent());
        // If the button text is empty or null, the draw button keeps its layout label.
        if (!TextUtils.isEmpty(bean.getButton())) {
            txtDraw.setText(bean.getButton());
        }
        txtCurrent.setText(getString(
                R.string.unit_suffix_money,
                PayConfig.getMoney3Digit(bean.getPension_balance(), true)
        ));
        txtFixed.setText(getString(
                R.string.unit_suffix_money,
                PayConfig.getMoney3Digit(bean.getLock_pension_balance(), true)
        ));
        // The tip is shown only when it is non-empty. INVISIBLE keeps its space so the layout does
        // not shift, unlike the GONE used for the limit badge below.
        String text = bean.getText();
        if (!TextUtils.isEmpty(text)) {
            txtTip.setText(text);
            txtTip.setVisibility(View.VISIBLE);
        } else {
            txtTip.setText("");
            txtTip.setVisibility(View.INVISIBLE);
        }

        // The badge shows only when limit_act equals 1; any other value hides it and frees its
        // space.
        if (bean.getLimit_act() == 1) {
            txtLimitAct.setVisibility(View.VISIBLE);
        } else {
            txtLimitAct.setVisibility(View.GONE);
        }
    }
}
