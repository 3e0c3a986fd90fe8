package com.evratix.thinksnsplus.modules.guide;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction as the presenter's GuideContract.View.
 */
@Module
public class GuidePresenterModule {

    public final GuideContract.View view;

    public GuidePresenterModule(GuideContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view every time.
     */
    @Provides
    public GuideContract.View provideGuideContractView() {
        return view;
    }
}
