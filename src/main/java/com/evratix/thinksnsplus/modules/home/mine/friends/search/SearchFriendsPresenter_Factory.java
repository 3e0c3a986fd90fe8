/*
 * Creates a SearchFriendsPresenter from the view provider and then fills its injected members.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchFriendsPresenter_Factory implements Factory<SearchFriendsPresenter> {
  public final MembersInjector<SearchFriendsPresenter> membersInjector;

  public final Provider<SearchFriendsContract.View> viewProvider;

  public SearchFriendsPresenter_Factory(
      MembersInjector<SearchFriendsPresenter> membersInjector,
      Provider<SearchFriendsContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchFriendsPresenter get() {
    // Construction comes first because the view goes to the constructor; the members injector then
    // sets the application and the repository on the new object. Each get makes a fresh presenter
    // unless a caching wrapper is placed around this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new SearchFriendsPresenter(viewProvider.get()));
  }

  public static Factory<SearchFriendsPresenter> create(
      MembersInjector<SearchFriendsPresenter> membersInjector,
      Provider<SearchFriendsContract.View> viewProvider) {
    return new SearchFriendsPresenter_Factory(membersInjector, viewProvider);
  }
}
