/*
 * Injects a PensionFixedActivity's presenter from the provider captured at creation.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionFixedActivity_MembersInjector
        implements MembersInjector<PensionFixedActivity> {
    public final Provider<PensionFixedPresenter> presenterProvider;

    public PensionFixedActivity_MembersInjector(
            Provider<PensionFixedPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PensionFixedActivity> create(
            Provider<PensionFixedPresenter> presenterProvider) {
        return new PensionFixedActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PensionFixedActivity instance) {
        // A null activity fails here at once with a NullPointerException instead of inside the
        // shared injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The assignment is delegated to BaseActivity_MembersInjector.injectPresenter, which
        // receives this screen's presenter provider.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
