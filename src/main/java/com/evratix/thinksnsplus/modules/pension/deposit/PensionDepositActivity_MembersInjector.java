/*
 * Injects the presenter into a PensionDepositActivity through the base-activity injector, and
 * rejects a null activity before anything else runs.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionDepositActivity_MembersInjector
        implements MembersInjector<PensionDepositActivity> {
    public final Provider<PensionDepositPresenter> presenterProvider;

    public PensionDepositActivity_MembersInjector(
            Provider<PensionDepositPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PensionDepositActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // It passes the provider rather than a presenter, so the presenter is obtained inside the
        // base injector. That presenter is built by the deposit component's factory chain.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }

    public static MembersInjector<PensionDepositActivity> create(
            Provider<PensionDepositPresenter> presenterProvider) {
        return new PensionDepositActivity_MembersInjector(presenterProvider);
    }
}
