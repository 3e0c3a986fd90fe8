/*
 * Builds a ChangePhonePresenter with the view from its provider, then fills in the injected fields
 * before returning it, so no caller gets a presenter with unset repositories.
 */
package com.evratix.thinksnsplus.modules.login.changebind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
    public final MembersInjector<ChangePhonePresenter> membersInjector;
    public final Provider<ChangePhoneContract.View> viewProvider;

    public ChangePhonePresenter_Factory(MembersInjector<ChangePhonePresenter> membersInjector, Provider<ChangePhoneContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    public static Factory<ChangePhonePresenter> create(MembersInjector<ChangePhonePresenter> membersInjector, Provider<ChangePhoneContract.View> viewProvider) {
        return new ChangePhonePresenter_Factory(membersInjector, viewProvider);
    }

    @Override
    public ChangePhonePresenter get() {
        // The constructor gets only the view; injectMembers then adds the application, the base
        // dynamic repository and the two phone repositories.
        return MembersInjectors.injectMembers(membersInjector, new ChangePhonePresenter(viewProvider.get()));
    }
}
