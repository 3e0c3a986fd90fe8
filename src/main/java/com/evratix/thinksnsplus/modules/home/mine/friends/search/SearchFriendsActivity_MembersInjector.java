/*
 * Sets the presenter on a SearchFriendsActivity from a provider, through the base activity's
 * injector.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendsActivity_MembersInjector
    implements MembersInjector<SearchFriendsActivity> {
  public final Provider<SearchFriendsPresenter> presenterProvider;

  public SearchFriendsActivity_MembersInjector(Provider<SearchFriendsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchFriendsActivity instance) {
    // A null activity fails at once instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so the base injector decides when get is called.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<SearchFriendsActivity> create(
      Provider<SearchFriendsPresenter> presenterProvider) {
    return new SearchFriendsActivity_MembersInjector(presenterProvider);
  }
}
