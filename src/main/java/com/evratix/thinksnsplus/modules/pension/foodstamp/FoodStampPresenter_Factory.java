/*
 * Builds a FoodStampPresenter in two steps: the constructor receives the view from
 * rootViewProvider, then membersInjector fills the injected fields such as pensionRepository. Each
 * get call makes a new presenter, so any sharing of one instance depends on how the caller wraps
 * this factory.
 */
package com.evratix.thinksnsplus.modules.pension.foodstamp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FoodStampPresenter_Factory implements Factory<FoodStampPresenter> {
  public final MembersInjector<FoodStampPresenter> membersInjector;

  public final Provider<FoodStampContract.View> rootViewProvider;

  public FoodStampPresenter_Factory(
      MembersInjector<FoodStampPresenter> membersInjector,
      Provider<FoodStampContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FoodStampPresenter get() {
    // Field injection runs only after construction, so the constructor cannot use
    // pensionRepository or the base presenter fields.
    return MembersInjectors.injectMembers(
        membersInjector, new FoodStampPresenter(rootViewProvider.get()));
  }

  public static Factory<FoodStampPresenter> create(
      MembersInjector<FoodStampPresenter> membersInjector,
      Provider<FoodStampContract.View> rootViewProvider) {
    return new FoodStampPresenter_Factory(membersInjector, rootViewProvider);
  }
}
