/*
 * Supplies PensionMyActivity's presenter. The injector keeps a presenter provider and, on
 * injectMembers, passes it to the base activity injector after rejecting a null activity.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionMyActivity_MembersInjector implements MembersInjector<PensionMyActivity> {
    public final Provider<PensionMyPresenter> presenterProvider;

    public PensionMyActivity_MembersInjector(Provider<PensionMyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PensionMyActivity> create(Provider<PensionMyPresenter> presenterProvider) {
        return new PensionMyActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PensionMyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is handed over, not a presenter; how often it is called is up to the
        // base injector.
        BaseActivity_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }
}
