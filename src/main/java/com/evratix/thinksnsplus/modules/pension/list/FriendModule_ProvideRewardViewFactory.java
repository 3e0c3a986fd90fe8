/*
 * Provides the FriendContract.View by asking the module on each get(). A null view is rejected
 * with a NullPointerException instead of reaching the presenter.
 */
package com.evratix.thinksnsplus.modules.pension.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendModule_ProvideRewardViewFactory
    implements Factory<FriendContract.View> {
  public final FriendModule module;

  public FriendModule_ProvideRewardViewFactory(FriendModule module) {
    this.module = module;
  }

  @Override
  public FriendContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendContract.View> create(FriendModule module) {
    return new FriendModule_ProvideRewardViewFactory(module);
  }
}
