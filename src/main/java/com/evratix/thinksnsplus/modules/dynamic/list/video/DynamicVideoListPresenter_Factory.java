/*
 * Builds a DynamicVideoListPresenter for Dagger. get() takes the grid view from its provider,
 * constructs the presenter with it, and then runs the members injector on the new instance before
 * returning it, so the inherited fields are set only after the constructor finishes.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicVideoListPresenter_Factory implements Factory<DynamicVideoListPresenter> {
  public final MembersInjector<DynamicVideoListPresenter> membersInjector;

  public final Provider<DynamicVideoListContract.View> viewProvider;

  public DynamicVideoListPresenter_Factory(MembersInjector<DynamicVideoListPresenter> membersInjector, Provider<DynamicVideoListContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public DynamicVideoListPresenter get() {
    // A fresh presenter on every call; the @FragmentScoped scope, not this factory, decides
    // whether one instance is shared.
    return MembersInjectors.injectMembers(membersInjector, new DynamicVideoListPresenter(viewProvider.get()));
  }

  public static Factory<DynamicVideoListPresenter> create(MembersInjector<DynamicVideoListPresenter> membersInjector, Provider<DynamicVideoListContract.View> viewProvider) {
    return new DynamicVideoListPresenter_Factory(membersInjector, viewProvider);
  }
}
