/*
 * Sets the presenter of a PensionCardActivity from a provider and leaves the actual assignment to
 * the base activity injector.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionCardActivity_MembersInjector implements MembersInjector<PensionCardActivity> {
    public final Provider<PensionCardPresenter> presenterProvider;

    public PensionCardActivity_MembersInjector(Provider<PensionCardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PensionCardActivity> create(
            Provider<PensionCardPresenter> presenterProvider) {
        return new PensionCardActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PensionCardActivity instance) {
        // A null activity fails at once with NullPointerException, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Passes the provider itself, not a presenter instance, to the base injector.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
