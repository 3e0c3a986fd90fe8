/*
 * Wraps ExtraRecordModule.provideView as a Factory so the component can hand the view to the
 * presenter factory. get asks the module on every call.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtraRecordModule_ProvideConversionViewFactory
    implements Factory<ExtraRecordContract.View> {
  public final ExtraRecordModule module;

  public ExtraRecordModule_ProvideConversionViewFactory(ExtraRecordModule module) {
    this.module = module;
  }

  @Override
  public ExtraRecordContract.View get() {
    // A null view from the module throws NullPointerException here instead of reaching the
    // presenter constructor.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExtraRecordContract.View> create(ExtraRecordModule module) {
    return new ExtraRecordModule_ProvideConversionViewFactory(module);
  }
}
