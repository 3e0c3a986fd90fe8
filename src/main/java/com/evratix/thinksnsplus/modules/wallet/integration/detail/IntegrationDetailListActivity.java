/*
 * Shows a new IntegrationDetailListFragment as its only screen; componentInject does nothing, so
 * no presenter is injected for it.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts the points details.
 */
public class IntegrationDetailListActivity extends TSActivity<Object, IntegrationDetailListFragment> {

    @Override
    public void componentInject() {
    }

    @Override
    public IntegrationDetailListFragment getFragment() {
        return new IntegrationDetailListFragment();
    }
}
