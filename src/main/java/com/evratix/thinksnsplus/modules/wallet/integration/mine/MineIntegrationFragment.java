/*
 * Shows the user's points balance and links out to the recharge, withdrawal and details screens.
 * The balance comes from the static getMyIntegration, read again on every resume, which the
 * withdrawal screen also uses for its limit; no presenter does any work here.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailListActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;

/**
 * The points wallet: the signed-in user's points, recharge and withdrawal, and the details list
 * from the tool bar's right.
 */
public class MineIntegrationFragment extends TSFragment<IBasePresenter> {

    TextView mTvUnit;
    TextView mTvMineMoney;
    CombinationButton mBtReCharge;
    CombinationButton mBtWithdraw;
    CombinationButton mBtIntegrationShop;
    TextView mTvReChargeAndWithdrawRule;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine_integration;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The layout draws its own tool bar (showToolbar returns false), so the base back button
        // is hidden and the left text finishes the activity instead.
        ivCustomeBack.setVisibility(View.GONE);
        mTvToolbarCenter.setText(R.string.bind_mine_integration);
        mTvToolbarRight.setText(R.string.bind_integration_detail);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        mTvToolbarRight.setOnClickListener(v -> startActivity(new Intent(mActivity, IntegrationDetailListActivity.class)));
        mBtReCharge.setOnClickListener(v -> startActivity(new Intent(mActivity, IntegrationRechargeActivity.class)));
        mBtWithdraw.setOnClickListener(v -> startActivity(new Intent(mActivity, IntegrationWithdrawalsActivity.class)));
        // The points shop's list is not part of this tree.
        mBtIntegrationShop.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume, so coming back from recharge or withdrawal shows what the user
        // store holds at that moment.
        mTvMineMoney.setText(String.valueOf(getMyIntegration()));
    }

    /** The signed-in user's points as the local user store holds them, 0 for a guest. */
    public static long getMyIntegration() {
        // First the user DAO's cache, under the signed-in user's id.
        UserInfoBean user = AppApplication.getAppComponent().userInfoBeanGreenDao().getSingleDataFromCache(AppApplication.getMyUserId());
        // Only if the cache has nothing, the user stored in the auth bean, when there is one.
        if (user == null && AppApplication.getAuthBean() != null) {
            user = AppApplication.getAuthBean().getUser();
        }
        // No user or no currency object yields 0; otherwise the currency's sum, so a sum of 250
        // shows as 250.
        return user == null || user.getCurrency() == null ? 0 : user.getCurrency().getSum();
    }
}
