/*
 * Builds a DynamicPresenter for Dagger. get() takes a view from the view provider and passes it to
 * the constructor, then hands the new presenter to the members injector before returning it, so
 * the injected fields are filled only after construction.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
  public final MembersInjector<DynamicPresenter> membersInjector;

  public final Provider<DynamicContract.View> viewProvider;

  public DynamicPresenter_Factory(MembersInjector<DynamicPresenter> membersInjector, Provider<DynamicContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public DynamicPresenter get() {
    // A new presenter is built on every call; nothing is cached here, so any single-instance rule
    // must come from the scope that wraps this factory.
    return MembersInjectors.injectMembers(membersInjector, new DynamicPresenter(viewProvider.get()));
  }

  public static Factory<DynamicPresenter> create(MembersInjector<DynamicPresenter> membersInjector, Provider<DynamicContract.View> viewProvider) {
    return new DynamicPresenter_Factory(membersInjector, viewProvider);
  }
}
