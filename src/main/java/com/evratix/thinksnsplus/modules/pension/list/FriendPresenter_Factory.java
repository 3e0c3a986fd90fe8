/*
 * Builds a FriendPresenter in two steps: the constructor gets the view from the view provider,
 * then the members injector fills the injected fields on that new instance. Each get() makes a new
 * presenter; reuse comes from the memoizing wrapper the component puts around this factory.
 */
package com.evratix.thinksnsplus.modules.pension.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendPresenter_Factory
    implements Factory<FriendPresenter> {
  public final MembersInjector<FriendPresenter> membersInjector;

  public final Provider<FriendContract.View> viewProvider;

  public FriendPresenter_Factory(
      MembersInjector<FriendPresenter> membersInjector,
      Provider<FriendContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public FriendPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new FriendPresenter(viewProvider.get()));
  }

  public static Factory<FriendPresenter> create(
      MembersInjector<FriendPresenter> membersInjector,
      Provider<FriendContract.View> viewProvider) {
    return new FriendPresenter_Factory(membersInjector, viewProvider);
  }
}
