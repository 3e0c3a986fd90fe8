/*
 * Shows the current pension balance, interest, rate and rules, a paged property list, and a
 * withdraw button. Loading starts in initData with a full refresh. The presenter answers through
 * showCurrentPension, which fills the header and the state the withdraw flow reads (amounts, rate,
 * status, authorization), and through showPropertyList, which merges pages into propertyList using
 * page and loadingMore. A withdraw tap checks that state in order, then either explains why it is
 * blocked, sends the user to authentication, or confirms and calls extractPension. A successful
 * withdrawal refreshes everything.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class PensionCurrentFragment extends TSFragment<PensionCurrentContract.Presenter> implements PensionCurrentContract.View {


    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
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
    @BindView(R.id.txt_total)
    public TextView txtTotal;
    @BindView(R.id.txt_total_interest)
    public TextView txtTotalInterest;
    @BindView(R.id.txt_total_annual)
    public TextView txtTotalAnnual;
    @BindView(R.id.txt_rule)
    public TextView txtRule;
    @BindView(R.id.recycler_property_list)
    public RecyclerView recyclerPropertyList;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.txt_draw)
    public TextView txtDraw;
    @BindView(R.id.txt_tip)
    public TextView txtTip;
    @BindView(R.id.refresh_property)
    public SmartRefreshLayout refreshProperty;

    /**
     * Opening text of the confirm dialog. It is set from the server in showCurrentPension and is
     * null until that first response.
     */
    public String toast;
    public PensionPropertyAdapter adapter;
    /**
     * These three hold display strings for the confirm dialog. They stay empty until
     * showCurrentPension fills them.
     */
    public String extractableMoney = "";
    public String realExtractableMoney = "";
    public String rate = "";
    /**
     * Stays false until a response reports is_auth equal to 1, so a withdraw tap before any
     * response leads to authentication.
     */
    public boolean authorized;
    /**
     * The property page last loaded. A pull-to-refresh resets it to 1, and each load-more that
     * returns adds 1.
     */
    public int page = 1;
    /**
     * True while a load-more request is pending. showPropertyList uses it to tell a next-page
     * result from a first-page result.
     */
    private boolean loadingMore = false;
    /**
     * This same list object is given to the adapter, so it is changed in place and announced with
     * notifyDataSetChanged rather than replaced.
     */
    public ArrayList<PensionPropertyBean> propertyList = new ArrayList<>();
    /**
     * Set when the server status is 1. While set, a withdraw tap only shows drawDisabledTip, and
     * only if that tip is non-empty.
     */
    public boolean drawDisabled = false;
    public String drawDisabledTip = "";

    public static PensionCurrentFragment newInstance() {
        return new PensionCurrentFragment();
    }

    private void showPropertyView() {
        ivEmpty.setVisibility(View.GONE);
        recyclerPropertyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initWidgets();
    }

    private void initWidgets() {

        // The top bar is pushed down by the status bar height, because this screen draws under the
        // status bar without a toolbar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        ivBack.setImageResource(R.mipmap.ico_title_back_white);
        txtCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        UIUtil.setViewSize(ivTop, 0, 682);

        txtCenter.setText(R.string.txt_title_pension_current);
        // throttleFirst lets the first tap through and drops further taps for one second, which
        // guards against double finishes and duplicate dialogs.
        RxView.clicks(ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (null != getActivity()) getActivity().finish();
                }, Throwable::printStackTrace);

        RxView.clicks(txtRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                }, Throwable::printStackTrace);

        RxView.clicks(txtDraw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // A disabled button with an empty tip does not stop here. It falls through to
                    // the authorization and confirm steps below.
                    if (drawDisabled && !TextUtils.isEmpty(drawDisabledTip)) {
                        ToastUtils.showToast(getContext(), drawDisabledTip);
                        return;
                    }
                    if (!authorized) {
                        ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                        // The unauthenticated path opens AuthActivity with the boolean extra set,
                        // and no withdrawal is requested.
                        Intent intent = new Intent(getContext(), AuthActivity.class);
                        intent.putExtra("intent_jump_ali_bind", true);
                        startActivity(intent);
                    } else {
                        // The dialog body has three lines: the server toast text followed by the
                        // extractable amount, then the fee line with rate, then the real amount.
                        // All three come from the last showCurrentPension response.
                        String contentText = toast + extractableMoney + "\n" +
                                getString(R.string.tip_extract_fee, rate) + "\n" +
                                getString(R.string.tip_extract_real_money, realExtractableMoney);
                        new XPopup.Builder(getContext())
                                .asConfirm(getString(R.string.tips),
                                        contentText,
                                        getString(R.string.cancel),
                                        getString(R.string.draw),
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Only confirming requests the withdrawal; the
                                                // outcome arrives later through
                                                // extractPensionSuccess or extractPensionFailed.
                                                mPresenter.extractPension();
                                            }
                                        }, null, false, R.layout._xpopup_center_impl_confirm_left_content)
                                .show();
                    }
                }, Throwable::printStackTrace);

        recyclerPropertyList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Drops any divider left from an earlier setup, so running this again does not draw two
        // dividers per row.
        if (recyclerPropertyList.getItemDecorationCount() > 0)
            recyclerPropertyList.removeItemDecorationAt(0);
        DividerItemDecoration divider = new DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_pension_iteml));
        recyclerPropertyList.addItemDecoration(divider);
        recyclerPropertyList.setHasFixedSize(true);
        adapter = new PensionPropertyAdapter(getContext(), R.layout.item_rewad, propertyList);
        recyclerPropertyList.setAdapter(adapter);

        UIUtil.setArialBlackStyle(getContext(), txtTotal);
        UIUtil.setArialBlackStyle(getContext(), txtTotalAnnual);
        UIUtil.setArialBlackStyle(getContext(), txtTotalInterest);

        // The outer pull-to-refresh starts over: page goes back to 1 and any pending load-more
        // flag is cleared. Then both the header and the first page are fetched again.
        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadingMore = false;
                mPresenter.loadCurrentPension();
                mPresenter.loadPropertyList(1);
            }
        });
        // The inner list only pages forward; its own pull-to-refresh is turned off so it does not
        // compete with the outer layout.
        refreshProperty.setEnableRefresh(false);
        refreshProperty.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested, and the page is raised only when the list arrives, so a
            // failed load is requested again on the next load-more.
            loadingMore = true;
            mPresenter.loadPropertyList(page + 1);
        });

    }

    @Override
    public void initData() {
        super.initData();
        refresh();
    }

    /**
     * Reloads with the current page value and, unlike refresh(), leaves page and loadingMore as
     * they are.
     */
    private void loadPage() {
        showLoadingView();
        mPresenter.loadCurrentPension();
        mPresenter.loadPropertyList(page);
    }

    /**
     * Shows the centre loading view; showCurrentPension is the only place that closes it.
     */
    private void refresh() {
        page = 1;
        loadingMore = false;
        showLoadingView();
        mPresenter.loadCurrentPension();
        mPresenter.loadPropertyList(1);
    }

    /**
     * INVISIBLE keeps the list's space in the layout while the empty image shows.
     */
    private void showEmpty() {
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerPropertyList.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension_current;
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

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * Ends the outer refresh and the loading view, then fills the header and the state the
     * withdraw tap depends on.
     */
    @Override
    public void showCurrentPension(PensionCurrentBean pensionCurrentBean) {
        layerRefresh.finishRefresh();
        closeLoadingView();
        txtTotal.setText(PayConfig.getMoney3Digit(pensionCurrentBean.getPension_balance()));
        txtTotalInterest.setText(PayConfig.getMoney3Digit(pensionCurrentBean.getInterest()));
        txtTotalAnnual.setText(pensionCurrentBean.getAnnual_interest_rate());
        txtRule.setText(Html.fromHtml(getString(R.string.rule_current_pension, pensionCurrentBean.getRule())));
        txtRule.setText(pensionCurrentBean.getContent());
        String button = pensionCurrentBean.getButton();
        if (!TextUtils.isEmpty(button))
            txtDraw.setText(button);
        // Both amounts are formatted to three digits and wrapped in the money-unit string
        // resource, ready to paste into the dialog.
        extractableMoney = getString(R.string.unit_suffix_money, PayConfig.getMoney3Digit(pensionCurrentBean.getExtractable()));
        realExtractableMoney = getString(R.string.unit_suffix_money, PayConfig.getMoney3Digit(pensionCurrentBean.getReal_extractable()));
        rate = pensionCurrentBean.getRate();
        // Only status 1 disables the button; any other value enables it and sets the normal
        // background.
        drawDisabled = pensionCurrentBean.getStatus() == 1;
        drawDisabledTip = pensionCurrentBean.getStatus_tip();
        if (drawDisabled) {
            txtDraw.setBackground(getResources().getDrawable(R.drawable.bg_pension_btn_disable));
        } else {
            txtDraw.setBackground(getResources().getDrawable(R.drawable.bg_pension_draw));
        }
        authorized = pensionCurrentBean.getIs_auth() == 1;
        // An empty tip text hides the tip row and clears it, so a tip from an earlier response
        // does not linger.
        String text = pensionCurrentBean.getText();
        if (!TextUtils.isEmpty(text)) {
            txtTip.setText(text);
            txtTip.setVisibility(View.VISIBLE);
        } else {
            txtTip.setText("");
            txtTip.setVisibility(View.GONE);
        }
        toast = pensionCurrentBean.getToast();
    }

    /**
     * Example: on page 1, a load-more asks for page 2. When the result arrives, loadingMore raises
     * page to 2 and the items are appended. A later refresh sets page back to 1, so the next
     * result clears the list first.
     */
    @Override
    public void showPropertyList(List<PensionPropertyBean> propertyBeanList) {
        layerRefresh.finishRefresh();
        refreshProperty.finishRefresh();
        refreshProperty.finishLoadMore();
        // page rises only when a load-more answer arrives, so a failed request leaves page
        // unchanged for the next try.
        if (loadingMore) {
            page++;
            loadingMore = false;
        }
        // Only a first-page result clears the list and chooses between the empty image and the
        // list. An empty later page just adds nothing.
        if (page == 1) {
            propertyList.clear();
            if (null == propertyBeanList || propertyBeanList.size() <= 0) showEmpty();
            else showPropertyView();
        }
        // A null list adds no items but still ends the refresh indicators and redraws.
        if (propertyBeanList != null)
            propertyList.addAll(propertyBeanList);
        adapter.notifyDataSetChanged();
    }

    /**
     * After a successful withdrawal the whole screen reloads from page 1. A RefreshBean with value
     * 3 is also posted under the "refresh" tag for any EventBus subscriber.
     */
    @Override
    public void extractPensionSuccess(String message) {
        ToastUtils.showToast(getContext(), message);
        refresh();
        EventBus.getDefault().post(new RefreshBean(3), "refresh");
    }

    @Override
    public void extractPensionFailed(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getContext(), message);
    }
}
