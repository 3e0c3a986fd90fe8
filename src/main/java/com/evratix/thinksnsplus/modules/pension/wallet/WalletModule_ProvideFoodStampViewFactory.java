/*
 * Wraps WalletModule.provideWalletView as a Factory for the view. Each get() calls the module
 * again, with no caching.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked", "rawtypes"
})
public final class WalletModule_ProvideFoodStampViewFactory implements Factory<WalletContract.View> {
    public final WalletModule module;

    public WalletModule_ProvideFoodStampViewFactory(WalletModule module) {
        this.module = module;
    }

    public static Factory<WalletContract.View> create(WalletModule module) {
        return new WalletModule_ProvideFoodStampViewFactory(module);
    }

    // A null view, such as from a module built with null, throws NullPointerException here instead
    // of reaching the presenter.
    @Override
    public WalletContract.View get() {
        return Preconditions.checkNotNull(module.provideWalletView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
