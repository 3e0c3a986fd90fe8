/*
 * Adapts FoodStampModule.provideFoodStampView() as a Factory. Each get() asks the module again and
 * throws a NullPointerException with a message if it returns null, so a module built with a null
 * View fails on the first request.
 */
package com.evratix.thinksnsplus.modules.pension.foodstamp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodStampModule_ProvideFoodStampViewFactory
        implements Factory<FoodStampContract.View> {
    public final FoodStampModule module;

    public FoodStampModule_ProvideFoodStampViewFactory(FoodStampModule module) {
        this.module = module;
    }

    @Override
    public FoodStampContract.View get() {
        return Preconditions.checkNotNull(
                module.provideFoodStampView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FoodStampContract.View> create(FoodStampModule module) {
        return new FoodStampModule_ProvideFoodStampViewFactory(module);
    }
}
