/*
 * Shows a new IntegrationWithdrawalsFragment as its screen; componentInject is empty, so no
 * presenter is injected for it.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts the points withdrawal.
 */
public class IntegrationWithdrawalsActivity extends TSActivity<Object, IntegrationWithdrawalsFragment> {

    @Override
    public void componentInject() {
    }

    @Override
    public IntegrationWithdrawalsFragment getFragment() {
        return new IntegrationWithdrawalsFragment();
    }
}
