package com.evratix.thinksnsplus.modules.report;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view that ReportPresenter is constructed with.
 */
@Module
public class ReportPresenterModule {

    public final ReportContract.View view;

    /**
     * The view is fixed here and handed out for every request for ReportContract.View.
     */
    public ReportPresenterModule(ReportContract.View view) {
        this.view = view;
    }

    @Provides
    public ReportContract.View provideView() {
        return view;
    }
}
