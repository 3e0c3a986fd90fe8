package com.evratix.thinksnsplus.modules.home;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction as the presenter's HomeContract.View.
 */
@Module
public class HomePresenterModule {

    public final HomeContract.View view;

    public HomePresenterModule(HomeContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same stored view on every call; a null view fails in the generated factory.
     */
    @Provides
    public HomeContract.View provideMessageContractView() {
        return view;
    }
}
