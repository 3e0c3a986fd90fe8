package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that hands the given view to whatever needs a DynamicContract.View.
 */
@Module
public class DynamicPresenterModule {
    public final DynamicContract.View view;

    public DynamicPresenterModule(DynamicContract.View view) {
        this.view = view;
    }

    /**
     * A null view is not caught here; the factory rejects it when the view is first asked for.
     */
    @Provides
    public DynamicContract.View provideView() {
        return this.view;
    }
}
