/*
 * Creates a fresh RewardPresenter on each get(): it constructs one with the view from the
 * provider, then fills its injected fields through the members injector.
 */
package com.evratix.thinksnsplus.modules.reward;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardPresenter_Factory implements Factory<RewardPresenter> {
  private final MembersInjector<RewardPresenter> membersInjector;

  private final Provider<RewardContract.View> viewProvider;

  public RewardPresenter_Factory(
      MembersInjector<RewardPresenter> membersInjector,
      Provider<RewardContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public RewardPresenter get() {
    // Construction must come first, so the repository field is still null while the constructor
    // runs. Caching across calls is left to the DoubleCheck wrapper in DaggerRewardComponent.
    return MembersInjectors.injectMembers(
        membersInjector, new RewardPresenter(viewProvider.get()));
  }

  public static Factory<RewardPresenter> create(
      MembersInjector<RewardPresenter> membersInjector,
      Provider<RewardContract.View> viewProvider) {
    return new RewardPresenter_Factory(membersInjector, viewProvider);
  }
}
