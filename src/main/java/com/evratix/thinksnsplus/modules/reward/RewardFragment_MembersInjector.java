/*
 * Sets the fragment's presenter field from a provider. In this component the provider is the
 * DoubleCheck one, so the fragment receives the component's single presenter.
 */
package com.evratix.thinksnsplus.modules.reward;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<RewardPresenter> presenterProvider;

  public RewardFragment_MembersInjector(Provider<RewardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardFragment> create(
      Provider<RewardPresenter> presenterProvider) {
    return new RewardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    // Injecting into null fails at once with NullPointerException instead of inside
    // injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPresenter(instance, presenterProvider);
  }

  /**
   * Static, so the assignment can be reused without an injector instance.
   */
  public static void injectPresenter(
      RewardFragment instance, Provider<RewardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
