/*
 * Wraps the module as a Factory. Each get() asks the module for its view and returns it, or throws
 * a NullPointerException with the given message if the module returns null.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PensionDepositModule_ProvideConversionViewFactory
        implements Factory<PensionDepositContract.View> {
  public final PensionDepositModule module;

  public PensionDepositModule_ProvideConversionViewFactory(PensionDepositModule module) {
    this.module = module;
  }

  @Override
  public PensionDepositContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PensionDepositContract.View> create(PensionDepositModule module) {
    return new PensionDepositModule_ProvideConversionViewFactory(module);
  }
}
