/*
 * Sets the presenter on a FriendsDetailActivity by delegating to the base activity injector with
 * the presenter provider; nothing specific to this subclass is injected.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsDetailActivity_MembersInjector
    implements MembersInjector<FriendsDetailActivity> {
  public final Provider<FriendsDetailPresenter> fragmentPresenterProvider;

  public FriendsDetailActivity_MembersInjector(
      Provider<FriendsDetailPresenter> fragmentPresenterProvider) {
    this.fragmentPresenterProvider = fragmentPresenterProvider;
  }

  @Override
  public void injectMembers(FriendsDetailActivity instance) {
    // Null is rejected before the base activity injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The component passes its DoubleCheck-cached provider here, so repeated injections receive
    // the same presenter.
    BaseActivity_MembersInjector.injectPresenter(
      instance, fragmentPresenterProvider);
  }

  public static MembersInjector<FriendsDetailActivity> create(
      Provider<FriendsDetailPresenter> fragmentPresenterProvider) {
    return new FriendsDetailActivity_MembersInjector(fragmentPresenterProvider);
  }
}
