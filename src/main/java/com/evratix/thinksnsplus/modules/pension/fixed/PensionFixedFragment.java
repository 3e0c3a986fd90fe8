/*
 * Shows the fixed-deposit screen: a balance, a minimum amount and a grid of term options filled by
 * the presenter, plus an amount field and a confirm button. initView wires the views through
 * setupViews, and initData calls refresh, which shows the loading view and asks the presenter to
 * load. showDeposit closes the loading view and rebuilds the option adapter. Confirming a
 * transaction sends the selected option id and the scaled amount to the presenter, and a
 * successful transaction shows a toast and refreshes the screen again.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;
import com.evratix.thinksnsplus.modules.pension.deposit.PensionDepositActivity;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.concurrent.TimeUnit;

/**
 * Describe 养老基金定存
 */

public class PensionFixedFragment extends TSFragment<PensionFixedContract.Presenter> implements PensionFixedContract.View {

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
    @BindView(R.id.edit_money)
    public EditText editMoney;
    @BindView(R.id.txt_min_transaction)
    public TextView txtMinTransaction;
    @BindView(R.id.grid_period)
    public EaseExpandGridView gridViewPeriod;
    @BindView(R.id.txt_transaction_now)
    public TextView txtTransactionNow;
    /**
     * A new instance replaces this on every showDeposit, so the grid's selection returns to the
     * first option after each reload.
     */
    public PensionFixedOptionAdapter adapter;

    public static PensionFixedFragment newInstance() {
        PensionFixedFragment fragment = new PensionFixedFragment();
        return fragment;
    }

    private void setupViews() {
        // The top bar pads itself by the status bar height, which pairs with
        // getstatusbarAndToolbarHeight returning 0.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        UIUtil.setViewSize(ivTop, 0, 682);
        txtCenter.setText(R.string.txt_title_pension_fixed_deposit);
        txtRight.setText(R.string.txt_btn_deposit_record);
        // throttleFirst passes the first click and drops any others within the next second, so a
        // quick double tap acts once.
        RxView.clicks(ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace);

        RxView.clicks(txtRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startActivity(new Intent(getContext(), PensionDepositActivity.class));
                }, Throwable::printStackTrace);

        // Validation runs before the dialog opens, and the presenter is called only from the
        // dialog's confirm callback; no listener is passed for cancel.
        RxView.clicks(txtTransactionNow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Empty or non-numeric input stops here.
                    if (TextUtils.isEmpty(editMoney.getText().toString())){
                        ToastUtils.showToast(getContext(), "请输入金额");
                        return;
                    }
                    // Only whether parsing succeeds matters here: parseDouble throws for text such
                    // as "1.2.3", and the value is parsed again on confirm.
                    try {
                        Double.parseDouble(editMoney.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(getContext(), "请输入金额");
                        return;
                    }
                    new XPopup.Builder(getContext())
                            .asConfirm(getString(R.string.tips)
                                    , getString(R.string.tip_pension_fixed_transaction)
                                    , getString(R.string.cancel)
                                    , getString(R.string.sure), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The field is read again at confirm time, so its current text
                                    // is used; e.g. "12.5" becomes 12500, and "0.0015" becomes
                                    // 1.5, which the int cast truncates to 1. A product beyond the
                                    // int range narrows to Integer.MAX_VALUE.
                                    mPresenter.transaction(adapter.getSelectedId(),
                                            (int) (Double.parseDouble(editMoney.getText().toString()) * 1000));
                                }
                            }, null, false).show();
                }, Throwable::printStackTrace);

        editMoney.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed: it hides the keyboard and returns true, while
                // other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) editMoney.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(editMoney.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        UIUtil.setArialBlackStyle(getContext(), txtTotal);
    }

    /**
     * Used on first load and again after a successful transaction; the loading view stays until
     * showDeposit closes it.
     */
    private void refresh() {
        showLoadingView();
        mPresenter.loadFixedDeposit();
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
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
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension_fixed;
    }

    @Override
    public void initData() {
        super.initData();
        refresh();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setupViews();
    }

    @Override
    public void showDeposit(PensionFixedBean data) {
        closeLoadingView();
        txtTotal.setText(PayConfig.getMoney3Digit(data.getPension_balance()));
        txtMinTransaction.setText(getString(R.string.tip_min_transaction, PayConfig.getMoneyZero(data.getMin_amount())));
        adapter = new PensionFixedOptionAdapter(data.getOptions(), getContext());
        gridViewPeriod.setAdapter(adapter);
    }

    @Override
    public void transactionFailed(String error) {
        ToastUtils.showToast(getContext(), error);
    }

    @Override
    public void transactionSuccess(String info) {
        // The server message is shown first, then refresh reloads the balance and options so the
        // screen shows the new state.
        ToastUtils.showToast(getContext(), info);
        refresh();
    }
}
