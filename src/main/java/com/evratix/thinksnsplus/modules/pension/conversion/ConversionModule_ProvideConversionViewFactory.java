/*
 * Adapts ConversionModule.provideConversionView to a Dagger Factory, so the component can pass the
 * view on to ConversionPresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_ProvideConversionViewFactory implements Factory<ConversionContract.View> {
  public final ConversionModule module;

  public ConversionModule_ProvideConversionViewFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public ConversionContract.View get() {
    // A null view from the module throws here with this message, before it can reach the
    // presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideConversionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversionContract.View> create(ConversionModule module) {
    return new ConversionModule_ProvideConversionViewFactory(module);
  }
}
