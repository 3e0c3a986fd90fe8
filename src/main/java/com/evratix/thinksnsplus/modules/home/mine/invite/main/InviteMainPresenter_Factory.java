/*
 * Makes an InviteMainPresenter from the root view provider, then fills its injected members.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InviteMainPresenter_Factory implements Factory<InviteMainPresenter> {
  public final MembersInjector<InviteMainPresenter> membersInjector;

  public final Provider<InviteMainContract.View> rootViewProvider;

  public InviteMainPresenter_Factory(
      MembersInjector<InviteMainPresenter> membersInjector,
      Provider<InviteMainContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InviteMainPresenter get() {
    // The view comes first as a constructor argument; the members injector then sets the base
    // fields and pensionRepository, so nothing injected is available inside the constructor. Each
    // get builds a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new InviteMainPresenter(rootViewProvider.get()));
  }

  public static Factory<InviteMainPresenter> create(
      MembersInjector<InviteMainPresenter> membersInjector,
      Provider<InviteMainContract.View> rootViewProvider) {
    return new InviteMainPresenter_Factory(membersInjector, rootViewProvider);
  }
}
