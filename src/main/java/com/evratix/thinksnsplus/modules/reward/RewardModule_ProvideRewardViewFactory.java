/*
 * Hands out the view held by RewardModule for the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardModule_ProvideRewardViewFactory implements Factory<RewardContract.View> {
  private final RewardModule module;

  public RewardModule_ProvideRewardViewFactory(RewardModule module) {
    this.module = module;
  }

  public static Factory<RewardContract.View> create(RewardModule module) {
    return new RewardModule_ProvideRewardViewFactory(module);
  }

  @Override
  public RewardContract.View get() {
    // Called on every get(); a module built with a null view fails here with NullPointerException,
    // not when the module is created.
    return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
