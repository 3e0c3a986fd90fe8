/*
 * Supplies the pension view from a PensionPresenterModule to the object graph. get() rejects a
 * null view, while the static provideView calls the module directly with no null check.
 */
package com.evratix.thinksnsplus.modules.pension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PensionPresenterModule_ProvidePensionViewFactory implements Factory<PensionContract.View> {
  public final PensionPresenterModule module;

  public PensionPresenterModule_ProvidePensionViewFactory(PensionPresenterModule module) {
    this.module = module;
  }

  public static Factory<PensionContract.View> create(PensionPresenterModule module) {
    return new PensionPresenterModule_ProvidePensionViewFactory(module);
  }

  /**
   * Proxies {@link PensionPresenterModule#provideView()}.
   */
  public static PensionContract.View provideView(PensionPresenterModule instance) {
    return instance.provideView();
  }

  @Override
  public PensionContract.View get() {
    // A null from the module throws a NullPointerException with this message instead of passing
    // null on to the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
