/*
 * Dagger factory that creates a new BindAliPayPresenter on each get: it constructs the presenter
 * with the view from viewProvider, then runs the members injector so the injected fields are set
 * before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.pay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindAliPayPresenter_Factory implements Factory<BindAliPayPresenter> {
    public final MembersInjector<BindAliPayPresenter> membersInjector;

    public final Provider<BindAliPayContract.View> viewProvider;

    public BindAliPayPresenter_Factory(MembersInjector<BindAliPayPresenter> membersInjector, Provider<BindAliPayContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public BindAliPayPresenter get() {
        // Injection runs after construction, so the injected repository fields are still null
        // while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new BindAliPayPresenter(viewProvider.get()));
    }

    public static Factory<BindAliPayPresenter> create(MembersInjector<BindAliPayPresenter> membersInjector, Provider<BindAliPayContract.View> viewProvider) {
        return new BindAliPayPresenter_Factory(membersInjector, viewProvider);
    }
}
