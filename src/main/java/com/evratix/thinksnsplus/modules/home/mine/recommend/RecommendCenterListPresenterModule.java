/*
 * Supplies the view given at construction, which in this module's use is the list fragment, as the
 * contract view for injection.
 */
package com.evratix.thinksnsplus.modules.home.mine.recommend;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendCenterListPresenterModule {
    public final RecommendCenterListContract.View view;

    public RecommendCenterListPresenterModule(RecommendCenterListContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same stored view on every call, so every presenter built from this module shares
     * it.
     */
    @Provides
    public RecommendCenterListContract.View provideView() {
        return view;
    }

}
