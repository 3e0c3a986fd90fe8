/*
 * Creates a new PensionCardPresenter on every get. The constructor receives the view from
 * viewProvider, and then the members injector fills the injected fields before the presenter is
 * returned.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PensionCardPresenter_Factory implements Factory<PensionCardPresenter> {
  public final MembersInjector<PensionCardPresenter> pensionCardPresenterMembersInjector;

  public final Provider<PensionCardContract.View> viewProvider;

  public PensionCardPresenter_Factory(
      MembersInjector<PensionCardPresenter> pensionCardPresenterMembersInjector,
      Provider<PensionCardContract.View> viewProvider) {
    this.pensionCardPresenterMembersInjector = pensionCardPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public PensionCardPresenter get() {
    // Construction comes first because injection needs an instance. injectMembers returns that
    // same presenter, so the caller only gets it once pensionRepository and the base fields are
    // set.
    return MembersInjectors.injectMembers(
        pensionCardPresenterMembersInjector, new PensionCardPresenter(viewProvider.get()));
  }

  /**
   * Static entry point that only stores both arguments; nothing is built until get is called.
   */
  public static Factory<PensionCardPresenter> create(
      MembersInjector<PensionCardPresenter> pensionCardPresenterMembersInjector,
      Provider<PensionCardContract.View> viewProvider) {
    return new PensionCardPresenter_Factory(pensionCardPresenterMembersInjector, viewProvider);
  }
}
