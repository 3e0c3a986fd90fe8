/*
 * Hands out the view a ReportPresenterModule was built with, so anything needing a
 * ReportContract.View gets that one instance.
 */
package com.evratix.thinksnsplus.modules.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportPresenterModule_ProvideViewFactory implements Factory<ReportContract.View> {
    public final ReportPresenterModule module;

    public ReportPresenterModule_ProvideViewFactory(ReportPresenterModule module) {
        this.module = module;
    }

    public static Factory<ReportContract.View> create(ReportPresenterModule module) {
        return new ReportPresenterModule_ProvideViewFactory(module);
    }

    @Override
    public ReportContract.View get() {
        // A module built with a null view fails here with a NullPointerException instead of
        // passing null on to a presenter.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
