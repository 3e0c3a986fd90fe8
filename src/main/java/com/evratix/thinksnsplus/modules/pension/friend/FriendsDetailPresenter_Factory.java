/*
 * Creates FriendsDetailPresenter instances: the constructor receives the view from
 * rootViewProvider, then membersInjector fills the base presenter fields and pensionRepository.
 * Nothing is cached here; the component wraps this factory in DoubleCheck so that it hands out one
 * presenter.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendsDetailPresenter_Factory implements Factory<FriendsDetailPresenter> {
  public final MembersInjector<FriendsDetailPresenter> membersInjector;

  public final Provider<FriendsDetailContract.View> rootViewProvider;

  public FriendsDetailPresenter_Factory(
      MembersInjector<FriendsDetailPresenter> membersInjector,
      Provider<FriendsDetailContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FriendsDetailPresenter get() {
    // Injection follows construction, so nothing in the constructor can use the injected fields.
    return MembersInjectors.injectMembers(
        membersInjector, new FriendsDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<FriendsDetailPresenter> create(
      MembersInjector<FriendsDetailPresenter> membersInjector,
      Provider<FriendsDetailContract.View> rootViewProvider) {
    return new FriendsDetailPresenter_Factory(membersInjector, rootViewProvider);
  }
}
