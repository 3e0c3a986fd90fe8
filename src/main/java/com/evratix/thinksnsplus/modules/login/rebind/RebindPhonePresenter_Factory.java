/*
 * Builds a RebindPhonePresenter with the view from its provider, then fills in its injected fields
 * before returning it, so the repositories are set before any request method can run.
 */
package com.evratix.thinksnsplus.modules.login.rebind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RebindPhonePresenter_Factory implements Factory<RebindPhonePresenter> {
    public final MembersInjector<RebindPhonePresenter> membersInjector;
    public final Provider<RebindPhoneContract.View> viewProvider;

    public RebindPhonePresenter_Factory(MembersInjector<RebindPhonePresenter> membersInjector, Provider<RebindPhoneContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    public static Factory<RebindPhonePresenter> create(MembersInjector<RebindPhonePresenter> membersInjector, Provider<RebindPhoneContract.View> viewProvider) {
        return new RebindPhonePresenter_Factory(membersInjector, viewProvider);
    }

    @Override
    public RebindPhonePresenter get() {
        // The constructor gets only the view; injectMembers then adds the application, the base
        // dynamic repository and the code and binding repositories.
        return MembersInjectors.injectMembers(membersInjector, new RebindPhonePresenter(viewProvider.get()));
    }
}
