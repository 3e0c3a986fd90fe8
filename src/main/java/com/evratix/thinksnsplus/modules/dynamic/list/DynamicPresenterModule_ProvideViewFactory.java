/*
 * Hands Dagger the DynamicContract.View held by a DynamicPresenterModule, and fails at once if the
 * module gives back null.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicPresenterModule_ProvideViewFactory implements Factory<DynamicContract.View> {
  public final DynamicPresenterModule module;

  public DynamicPresenterModule_ProvideViewFactory(DynamicPresenterModule module) {
    this.module = module;
  }

  @Override
  public DynamicContract.View get() {
    // The module is asked again on every get(), so this returns whatever its view field holds at
    // that moment; a null result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicContract.View> create(DynamicPresenterModule module) {
    return new DynamicPresenterModule_ProvideViewFactory(module);
  }
}
