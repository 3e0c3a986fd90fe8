/*
 * Builds InvitePicPresenter in two steps: the constructor receives the ContainerView from its
 * provider, then the members injector fills the presenter's fields.
 * DaggerActivitiesContainerComponent wraps this factory in DoubleCheck, so within one component it
 * runs for the first request only.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvitePicPresenter_Factory implements Factory<InvitePicPresenter> {
  public final MembersInjector<InvitePicPresenter> membersInjector;

  public final Provider<InvitePicContract.ContainerView> containerViewProvider;

  public InvitePicPresenter_Factory(
      MembersInjector<InvitePicPresenter> membersInjector,
      Provider<InvitePicContract.ContainerView> containerViewProvider) {
    this.membersInjector = membersInjector;
    this.containerViewProvider = containerViewProvider;
  }

  @Override
  public InvitePicPresenter get() {
    // Fields are injected only after the constructor returns, so the constructor cannot use the
    // application or repositories. injectMembers hands back the same presenter instance.
    return MembersInjectors.injectMembers(
        membersInjector, new InvitePicPresenter(containerViewProvider.get()));
  }

  public static Factory<InvitePicPresenter> create(
      MembersInjector<InvitePicPresenter> membersInjector,
      Provider<InvitePicContract.ContainerView> containerViewProvider) {
    return new InvitePicPresenter_Factory(membersInjector, containerViewProvider);
  }
}
