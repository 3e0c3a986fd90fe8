/*
 * Adapts the module's provideFoodStampView into a Factory: it calls the module on every get and
 * throws a NullPointerException if the module returns null, because the binding is not marked
 * nullable.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendsDetailModule_ProvideFoodStampViewFactory
    implements Factory<FriendsDetailContract.View> {
  public final FriendsDetailModule module;

  public FriendsDetailModule_ProvideFoodStampViewFactory(
      FriendsDetailModule module) {
    this.module = module;
  }

  @Override
  public FriendsDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFoodStampView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendsDetailContract.View> create(FriendsDetailModule module) {
    return new FriendsDetailModule_ProvideFoodStampViewFactory(module);
  }
}
