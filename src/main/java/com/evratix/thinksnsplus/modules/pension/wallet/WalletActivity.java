/*
 * Hosts the wallet fragment and builds its injection graph, passing the fragment in as the MVP
 * view. The fragment is created with an optional intent flag that selects the second tab on open.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class WalletActivity extends TSActivity<WalletPresenter, WalletFragment> {

    /**
     * mContanierFragment becomes the presenter's view. If it is null, providing the view throws
     * when the presenter is built.
     */
    @Override
    public void componentInject() {
        DaggerWalletComponent
                .builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .walletModule(new WalletModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public WalletFragment getFragment() {
        Intent intent = getIntent();
        // A missing intent and a missing extra both give false, so the first tab shows.
        boolean jump = intent != null && intent.getBooleanExtra(WalletFragment.JUMP_FRIEND_KEY, false);
        return WalletFragment.newInstance(jump);
    }
}
