/*
 * Gives a DynamicFragment its presenter: each injectMembers call takes a presenter from the
 * provider and stores it in the fragment's public presenter field.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DynamicFragment: its presenter.
 */
public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
  public final Provider<DynamicPresenter> presenterProvider;

  public DynamicFragment_MembersInjector(Provider<DynamicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * DaggerDynamicComponent creates it with its presenter provider.
   */
  public static MembersInjector<DynamicFragment> create(Provider<DynamicPresenter> presenterProvider) {
    return new DynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    // A null fragment fails at once with a NullPointerException, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
