package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's view on every get(); a null view fails here, when the presenter is created.
 */
public final class InviteMainPresenterModule_ProvidePensionCardViewFactory
    implements Factory<InviteMainContract.View> {
  public final InviteMainPresenterModule module;

  public InviteMainPresenterModule_ProvidePensionCardViewFactory(InviteMainPresenterModule module) {
    this.module = module;
  }

  @Override
  public InviteMainContract.View get() {
    return Preconditions.checkNotNull(
        module.providePensionCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory keeps the module itself, so the view is read from it on every get() rather than at
   * create time.
   */
  public static Factory<InviteMainContract.View> create(InviteMainPresenterModule module) {
    return new InviteMainPresenterModule_ProvidePensionCardViewFactory(module);
  }
}
