/*
 * Builds a new PensionCurrentPresenter on each get. The view from viewProvider goes to the
 * constructor, and membersInjector then fills the injected fields of that same instance.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PensionCurrentPresenter_Factory
        implements Factory<PensionCurrentPresenter> {
    public final MembersInjector<PensionCurrentPresenter> membersInjector;
    public final Provider<PensionCurrentContract.View> viewProvider;

    public PensionCurrentPresenter_Factory(
            MembersInjector<PensionCurrentPresenter> membersInjector,
            Provider<PensionCurrentContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public PensionCurrentPresenter get() {
        // Constructor first, field injection second. Until injectMembers returns, the presenter's
        // repository field is still null, so nothing may call its load methods in between.
        return MembersInjectors.injectMembers(
                membersInjector, new PensionCurrentPresenter(viewProvider.get()));
    }

    public static Factory<PensionCurrentPresenter> create(
            MembersInjector<PensionCurrentPresenter> membersInjector,
            Provider<PensionCurrentContract.View> viewProvider) {
        return new PensionCurrentPresenter_Factory(membersInjector, viewProvider);
    }
}
