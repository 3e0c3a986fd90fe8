/*
 * Supplies the food-stamp View given at construction to the component, returning the same instance
 * on every request.
 */
package com.evratix.thinksnsplus.modules.pension.foodstamp;

import dagger.Module;
import dagger.Provides;

@Module
public class FoodStampModule {
    public final FoodStampContract.View view;

    public FoodStampModule(FoodStampContract.View view) {
        this.view = view;
    }

    @Provides
    public FoodStampContract.View provideFoodStampView() {
        return view;
    }
}
