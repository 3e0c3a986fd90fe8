/*
 * Dagger module holding the view given to its constructor and providing that same instance
 * wherever the contract's View is needed.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import dagger.Module;
import dagger.Provides;

@Module
public class FoodStampRecordModule {

    public final FoodStampRecordContract.View view;

    public FoodStampRecordModule(FoodStampRecordContract.View view) {
        this.view = view;
    }

    @Provides
    public FoodStampRecordContract.View provideView() {
        return this.view;
    }


}
