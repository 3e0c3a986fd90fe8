/*
 * Injects a WalletActivity by setting its presenter through the base activity injector. The
 * presenter comes from the supplied provider, which in this graph returns the component's single
 * cached instance.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked", "rawtypes"
})
public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
    public final Provider<WalletPresenter> presenterProvider;

    public WalletActivity_MembersInjector(Provider<WalletPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WalletActivity> create(
            Provider<WalletPresenter> presenterProvider) {
        return new WalletActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WalletActivity instance) {
        // A null activity is rejected with NullPointerException before the provider is read, so no
        // presenter is created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        BaseActivity_MembersInjector.injectPresenter(instance,
                presenterProvider);
    }
}
