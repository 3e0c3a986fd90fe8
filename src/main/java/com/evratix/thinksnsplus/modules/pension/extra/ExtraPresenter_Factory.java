/*
 * Dagger factory that builds a new ExtraPresenter on every get. It constructs the presenter with
 * the view from viewProvider, then runs the members injector on it to fill the fields. create is a
 * static shortcut for the constructor.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExtraPresenter_Factory implements Factory<ExtraPresenter> {
  public final MembersInjector<ExtraPresenter> membersInjector;
  public final Provider<ExtraContract.View> viewProvider;

  public ExtraPresenter_Factory(
      MembersInjector<ExtraPresenter> membersInjector,
      Provider<ExtraContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ExtraPresenter get() {
    // Injection happens only after construction, so the constructor cannot rely on any injected
    // field.
    return MembersInjectors.injectMembers(
        membersInjector, new ExtraPresenter(viewProvider.get()));
  }

  public static Factory<ExtraPresenter> create(
      MembersInjector<ExtraPresenter> membersInjector,
      Provider<ExtraContract.View> viewProvider) {
    return new ExtraPresenter_Factory(membersInjector, viewProvider);
  }
}
