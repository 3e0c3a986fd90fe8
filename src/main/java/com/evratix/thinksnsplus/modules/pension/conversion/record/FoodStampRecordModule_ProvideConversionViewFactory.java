/*
 * Provides the contract view by asking the module on each get; a null from provideView is rejected
 * with a NullPointerException carrying the message below, so the module must be built with a
 * non-null view.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodStampRecordModule_ProvideConversionViewFactory implements Factory<FoodStampRecordContract.View> {
  public final FoodStampRecordModule module;

  public FoodStampRecordModule_ProvideConversionViewFactory(
      FoodStampRecordModule module) {
    this.module = module;
  }

  @Override
  public FoodStampRecordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodStampRecordContract.View> create(FoodStampRecordModule module) {
    return new FoodStampRecordModule_ProvideConversionViewFactory(module);
  }
}
