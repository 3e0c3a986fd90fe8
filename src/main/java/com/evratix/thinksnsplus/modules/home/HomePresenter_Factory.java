/*
 * Builds a new HomePresenter on each get(): the view comes from its provider, then the members
 * injector fills the injected fields.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<HomeContract.View> viewProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector, Provider<HomeContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    // Field injection runs only after the constructor returns, so the presenter's repositories are
    // still null inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new HomePresenter(viewProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector, Provider<HomeContract.View> viewProvider) {
    return new HomePresenter_Factory(membersInjector, viewProvider);
  }
}
