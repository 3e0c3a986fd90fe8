/*
 * Creates a WalletPresenter from the view provider and then fills its injected fields with the
 * members injector, so the returned presenter is complete. It does no caching itself; the
 * component wraps it in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked", "rawtypes"
})

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
    public final MembersInjector<WalletPresenter> membersInjector;
    public final Provider<WalletContract.View> rootViewProvider;

    public WalletPresenter_Factory(MembersInjector<WalletPresenter> membersInjector,
                                       Provider<WalletContract.View> rootViewProvider) {
        this.membersInjector = membersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public WalletPresenter get() {
        // The constructor needs the view, so construction comes first, and field injection follows
        // once the instance exists.
        return MembersInjectors.injectMembers(membersInjector, new WalletPresenter(rootViewProvider.get()));
    }

    public static Factory<WalletPresenter> create(
            MembersInjector<WalletPresenter> membersInjector, Provider<WalletContract.View> rootViewProvider) {
        return new WalletPresenter_Factory(membersInjector, rootViewProvider);
    }
}
