/*
 * Hands out the view kept in an AuthPresenterModule wherever AuthContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthPresenterModule_ProvidePensionCardViewFactory implements Factory<AuthContract.View> {
  public final AuthPresenterModule module;

  public AuthPresenterModule_ProvidePensionCardViewFactory(AuthPresenterModule module) {
    this.module = module;
  }

  @Override
  public AuthContract.View get() {
    // A null from provideView ends in a NullPointerException carrying this message, instead of the
    // null being passed on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthContract.View> create(AuthPresenterModule module) {
    return new AuthPresenterModule_ProvidePensionCardViewFactory(module);
  }
}
