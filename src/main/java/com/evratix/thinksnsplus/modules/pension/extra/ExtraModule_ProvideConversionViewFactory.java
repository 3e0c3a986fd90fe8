/*
 * Dagger factory whose get returns the module's view each time, throwing NullPointerException with
 * the message below if provideView returns null; create is a static shortcut for the constructor.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtraModule_ProvideConversionViewFactory
    implements Factory<ExtraContract.View> {
  public final ExtraModule module;

  public ExtraModule_ProvideConversionViewFactory(ExtraModule module) {
    this.module = module;
  }

  @Override
  public ExtraContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExtraContract.View> create(ExtraModule module) {
    return new ExtraModule_ProvideConversionViewFactory(module);
  }
}
