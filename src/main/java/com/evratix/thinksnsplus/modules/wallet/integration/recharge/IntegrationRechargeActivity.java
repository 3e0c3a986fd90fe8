/*
 * Shows a new IntegrationRechargeFragment as its screen; componentInject is empty, so nothing is
 * injected for it.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts the points recharge.
 */
public class IntegrationRechargeActivity extends TSActivity<Object, IntegrationRechargeFragment> {

    @Override
    public void componentInject() {
    }

    @Override
    public IntegrationRechargeFragment getFragment() {
        return new IntegrationRechargeFragment();
    }
}
