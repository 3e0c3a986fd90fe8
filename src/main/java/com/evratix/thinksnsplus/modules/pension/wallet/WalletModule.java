/*
 * Supplies the wallet view to the component. The view is fixed at construction and returned
 * unchanged on every request.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import dagger.Module;
import dagger.Provides;

@Module
public class WalletModule {
    public final WalletContract.View view;

    public WalletModule(WalletContract.View view) {
        this.view = view;
    }

    @Provides
    public WalletContract.View provideWalletView() {
        return view;
    }
}
