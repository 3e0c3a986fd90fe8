/*
 * Sets the fragment's presenter field from a presenter provider. The instance method rejects a
 * null fragment with a NullPointerException, but the static injectPresenter assigns without that
 * check.
 */
package com.evratix.thinksnsplus.modules.pension.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendFragment_MembersInjector
    implements MembersInjector<FriendFragment> {
  public final Provider<FriendPresenter> presenterProvider;

  public FriendFragment_MembersInjector(Provider<FriendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendFragment> create(Provider<FriendPresenter> presenterProvider) {
    return new FriendFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes get() from the provider. With the component's memoizing provider, that is
    // the same presenter every time.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FriendFragment instance,
      Provider<FriendPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
