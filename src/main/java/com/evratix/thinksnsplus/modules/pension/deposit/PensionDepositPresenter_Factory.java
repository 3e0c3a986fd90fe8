/*
 * Builds a new presenter on each get(). It takes the view from viewProvider, passes it to the
 * constructor, then has membersInjector fill the injected fields before the instance is returned.
 * Because injection follows construction, the repository field is still null while the presenter's
 * constructor runs.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PensionDepositPresenter_Factory implements Factory<PensionDepositPresenter> {
  public final MembersInjector<PensionDepositPresenter> membersInjector;

  public final Provider<PensionDepositContract.View> viewProvider;

  public PensionDepositPresenter_Factory(
      MembersInjector<PensionDepositPresenter> membersInjector,
      Provider<PensionDepositContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public PensionDepositPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PensionDepositPresenter(viewProvider.get()));
  }

  public static Factory<PensionDepositPresenter> create(
      MembersInjector<PensionDepositPresenter> membersInjector,
      Provider<PensionDepositContract.View> viewProvider) {
    return new PensionDepositPresenter_Factory(membersInjector, viewProvider);
  }
}
