package com.evratix.thinksnsplus.modules.dynamic.list.video

import dagger.Module
import dagger.Provides

/**
 * Dagger module that hands the given grid to whatever needs a DynamicVideoListContract.View.
 */
@Module
class DynamicVideoListPresenterModule2(private val view: DynamicVideoListContract.View) {

    /**
     * Returns the same grid on every call.
     */
    @Provides
    internal fun provideContractView(): DynamicVideoListContract.View {
        return view
    }
}
