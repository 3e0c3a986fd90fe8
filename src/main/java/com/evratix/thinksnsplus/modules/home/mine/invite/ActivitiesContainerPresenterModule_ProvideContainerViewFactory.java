/*
 * Wraps ActivitiesContainerPresenterModule.provideContainerView in a Dagger Factory so the
 * component can ask for the invite screen's ContainerView when it needs one.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesContainerPresenterModule_ProvideContainerViewFactory
    implements Factory<InvitePicContract.ContainerView> {
  public final ActivitiesContainerPresenterModule module;

  public ActivitiesContainerPresenterModule_ProvideContainerViewFactory(
      ActivitiesContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public InvitePicContract.ContainerView get() {
    // Each get calls the module again, and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideContainerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvitePicContract.ContainerView> create(
      ActivitiesContainerPresenterModule module) {
    return new ActivitiesContainerPresenterModule_ProvideContainerViewFactory(module);
  }
}
