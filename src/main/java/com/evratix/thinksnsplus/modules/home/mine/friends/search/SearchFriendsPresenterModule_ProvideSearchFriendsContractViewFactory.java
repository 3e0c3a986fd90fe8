/*
 * Hands out the view held by a SearchFriendsPresenterModule each time get is called.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory
    implements Factory<SearchFriendsContract.View> {
  public final SearchFriendsPresenterModule module;

  public SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory(
      SearchFriendsPresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchFriendsContract.View get() {
    // The module returns the view it was built with, so a module made with null fails here, with
    // this message, when the presenter is created.
    return Preconditions.checkNotNull(
        module.provideSearchFriendsContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFriendsContract.View> create(SearchFriendsPresenterModule module) {
    return new SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory(module);
  }
}
