/*
 * Reads the balance once when the view is set up, then checks every edit of the amount against it
 * in update, which shows the over-balance tip, the money the points are worth, and the state of
 * the sure button.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeFragment;

/**
 * Withdraws points as money: the amount typed must be more than 0 and no more than the points held;
 * the tips say which is wrong.
 */
public class IntegrationWithdrawalsFragment extends TSFragment<IBasePresenter> {

    TextView mTvMineIntegration;
    TextView mTvRechargeRule;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;
    EditText mEtInput;
    TextView mBtSure;
    TextView mTvInputTip1;
    TextView mTvInputTip2;
    TextView mTvIntegrationBalanceRecharge;

    /**
     * Points held when the screen opened; it is not read again while the screen stays open.
     */
    private long mBalance;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_withdrawals;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        ivCustomeBack.setVisibility(View.GONE);
        mTvToolbarCenter.setText(R.string.bind_integration_withdraw);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        mBalance = MineIntegrationFragment.getMyIntegration();
        mTvMineIntegration.setText(getString(R.string.bind_recharge_ratio, IntegrationRechargeFragment.RATIO));
        mTvIntegrationBalanceRecharge.setText(getString(R.string.bind_integration_balance, mBalance));
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit runs update again with the whole current text.
                update(s.toString());
            }
        });
        // The button is on only while update found the text a positive number within the balance;
        // the message shows that number.
        mBtSure.setOnClickListener(v -> showMessage(getString(R.string.bind_pay_unavailable, Long.parseLong(mEtInput.getText().toString()))));
        // Starts as for empty text: amount 0, no tip, 0 money, button off.
        update("");
    }

    private void update(String input) {
        long amount;
        try {
            amount = Long.parseLong(input);
        } catch (NumberFormatException e) {
            // Empty, non-numeric or overflowing text counts as 0.
            amount = 0;
        }
        boolean tooMuch = amount > mBalance;
        mTvInputTip1.setVisibility(tooMuch ? View.VISIBLE : View.GONE);
        mTvInputTip1.setText(R.string.bind_integration_not_enough);
        // Integer division by the ratio: 250 points show as 2, and 99 as 0.
        mTvInputTip2.setText(getString(R.string.bind_integration_money, amount / IntegrationRechargeFragment.RATIO));
        // With a balance of 200, typing 150 turns the button on, 250 shows the tip and turns it
        // off, and 0 or -5 turns it off without a tip.
        mBtSure.setEnabled(amount > 0 && !tooMuch);
    }
}
