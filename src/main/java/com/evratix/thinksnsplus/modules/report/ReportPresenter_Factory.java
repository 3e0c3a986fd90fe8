/*
 * Builds a new ReportPresenter on each get(): it takes the view from viewProvider, constructs the
 * presenter with it, and fills the remaining fields through membersInjector before returning it.
 */
package com.evratix.thinksnsplus.modules.report;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
    public final MembersInjector<ReportPresenter> membersInjector;
    public final Provider<ReportContract.View> viewProvider;

    public ReportPresenter_Factory(MembersInjector<ReportPresenter> membersInjector, Provider<ReportContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    public static Factory<ReportPresenter> create(MembersInjector<ReportPresenter> membersInjector, Provider<ReportContract.View> viewProvider) {
        return new ReportPresenter_Factory(membersInjector, viewProvider);
    }

    @Override
    public ReportPresenter get() {
        // The constructor runs first, so the view is already set when injected fields arrive, and
        // the same instance comes back once injection finishes.
        return MembersInjectors.injectMembers(membersInjector, new ReportPresenter(viewProvider.get()));
    }
}
