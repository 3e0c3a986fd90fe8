/*
 * Shows a new MineIntegrationFragment as its screen; its componentInject is empty, so nothing is
 * injected here.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts the points wallet.
 */
public class MineIntegrationActivity extends TSActivity<Object, MineIntegrationFragment> {

    @Override
    public void componentInject() {
    }

    @Override
    public MineIntegrationFragment getFragment() {
        return new MineIntegrationFragment();
    }
}
