package com.evratix.thinksnsplus.modules.activities.list;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that hands the given view to whatever needs an ActivitiesListContract.View.
 */
@Module
public class ActivitiesPresenterModule {
    public final ActivitiesListContract.View view;

    public ActivitiesPresenterModule(ActivitiesListContract.View view) {
        this.view = view;
    }

    /**
     * Hands out the same view instance on every call.
     */
    @Provides
    public ActivitiesListContract.View provideView() {
        return this.view;
    }
}
