/*
 * Builds PensionFixedPresenter instances for dependency injection: get() constructs a presenter
 * with the View from viewProvider, then runs membersInjector on it so its injected fields are
 * filled before it is returned. create() is the static entry point that wires in both providers.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PensionFixedPresenter_Factory
        implements Factory<PensionFixedPresenter> {
    public final MembersInjector<PensionFixedPresenter> membersInjector;
    public final Provider<PensionFixedContract.View> viewProvider;

    public PensionFixedPresenter_Factory(
            MembersInjector<PensionFixedPresenter> membersInjector,
            Provider<PensionFixedContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public PensionFixedPresenter get() {
        // Each call builds a new presenter, so constructor injection comes first and field
        // injection second; injected fields are still unset inside the constructor.
        return MembersInjectors.injectMembers(
                membersInjector, new PensionFixedPresenter(viewProvider.get()));
    }

    public static Factory<PensionFixedPresenter> create(
            MembersInjector<PensionFixedPresenter> membersInjector,
            Provider<PensionFixedContract.View> viewProvider) {
        return new PensionFixedPresenter_Factory(membersInjector, viewProvider);
    }
}
