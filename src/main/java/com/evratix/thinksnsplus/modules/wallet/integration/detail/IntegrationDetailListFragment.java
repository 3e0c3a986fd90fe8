package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

/**
 * The points details: the rule of how points are earned and spent over the list of records, which
 * is empty while no call of the app's clients serves points records.
 */
public class IntegrationDetailListFragment extends TSFragment<IBasePresenter> {

    TextView mTvRule;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_detail_list;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.bind_integration_detail);
    }

    @Override
    protected void initData() {
        // The rule text is filled with the recharge screen's RATIO, so changing that constant also
        // changes the rule shown here.
        mTvRule.setText(getString(R.string.bind_integration_rule, com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeFragment.RATIO));
    }
}
