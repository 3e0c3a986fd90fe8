/*
 * Lets the user pick an amount of yuan from fixed chips or type one, pick a pay way, and confirm.
 * Chips, typed text and pay rows all write to shared state, mAmount plus the selected flags of the
 * two pay ticks, and then call update, the only place that turns the sure button on or off.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.chooseview.SingleChooseView;

import java.util.Arrays;

/**
 * Buys points: an amount chosen or typed and a way to pay. The sure button is on once both are
 * given; the payment itself is the pay SDKs' work, which can't be had here.
 */
public class IntegrationRechargeFragment extends TSFragment<IBasePresenter> {

    /** Points bought with one yuan. */
    public static final int RATIO = 100;
    /**
     * Chip amounts in yuan; a chip's position in the chooser is its index here.
     */
    private static final long[] AMOUNTS = {1, 5, 10, 50};

    TextView mTvMineIntegration;
    TextView mTvRechargeRule;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;
    SingleChooseView mChooseView;
    LinearLayout mLlRechargeChooseMoneyItem;
    LinearLayout mLlWxPay;
    View vPaySpacing;
    LinearLayout mLlAliPay;
    TextView mCkWxPay;
    TextView mCkAliPay;
    EditText mEtInput;
    Button mBtSure;

    /**
     * Yuan to pay, 0 when nothing valid is chosen or typed.
     */
    private long mAmount;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_recharge;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        ivCustomeBack.setVisibility(View.GONE);
        mTvToolbarCenter.setText(R.string.bind_integration_recharge);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        mTvMineIntegration.setText(getString(R.string.bind_recharge_ratio, RATIO));
        String[] items = new String[AMOUNTS.length];
        for (int i = 0; i < AMOUNTS.length; i++) {
            items[i] = getString(R.string.bind_yuan, AMOUNTS[i]);
        }
        mChooseView.setData(Arrays.asList(items));
        mChooseView.setOnItemChooseChangeListener((position, text) -> {
            // Clearing the text lets the chip win; the empty text that follows is skipped by the
            // watcher, so mAmount keeps the chip's value.
            mAmount = AMOUNTS[position];
            mEtInput.setText("");
            update();
        });
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text counts, and once typed it wins over any chip.
                if (!TextUtils.isEmpty(s)) {
                    mChooseView.clearChoose();
                    try {
                        mAmount = Long.parseLong(s.toString());
                    } catch (NumberFormatException e) {
                        // Text that is not a whole number, or is too big for a long, makes the
                        // amount 0 and so turns the button off.
                        mAmount = 0;
                    }
                    update();
                }
            }
        });
        mLlWxPay.setOnClickListener(v -> choosePay(mCkWxPay, mCkAliPay));
        mLlAliPay.setOnClickListener(v -> choosePay(mCkAliPay, mCkWxPay));
        // The message gets the points the amount buys, for example 10 yuan times 100 is 1000
        // points.
        mBtSure.setOnClickListener(v -> showMessage(getString(R.string.bind_pay_unavailable, mAmount * RATIO)));
        update();
    }

    private void choosePay(TextView chosen, TextView other) {
        chosen.setSelected(true);
        other.setSelected(false);
        update();
    }

    private void update() {
        // On only with a positive amount and one of the two pay ways selected; choosePay keeps at
        // most one of them selected.
        mBtSure.setEnabled(mAmount > 0 && (mCkWxPay.isSelected() || mCkAliPay.isSelected()));
    }
}
