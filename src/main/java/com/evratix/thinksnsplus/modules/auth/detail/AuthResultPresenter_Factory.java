/*
 * Builds a new AuthResultPresenter on every get: the view provider supplies the constructor
 * argument, and the members injector then fills the repository fields.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthResultPresenter_Factory implements Factory<AuthResultPresenter> {
    public final MembersInjector<AuthResultPresenter> membersInjector;
    public final Provider<AuthResultContract.View> viewProvider;

    public AuthResultPresenter_Factory(MembersInjector<AuthResultPresenter> membersInjector, Provider<AuthResultContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    public static Factory<AuthResultPresenter> create(MembersInjector<AuthResultPresenter> membersInjector, Provider<AuthResultContract.View> viewProvider) {
        return new AuthResultPresenter_Factory(membersInjector, viewProvider);
    }

    @Override
    public AuthResultPresenter get() {
        // Construction comes before injection, so the constructor cannot use newAuthRepository.
        // The field is set only just before this method returns the presenter.
        return MembersInjectors.injectMembers(membersInjector, new AuthResultPresenter(viewProvider.get()));
    }
}
