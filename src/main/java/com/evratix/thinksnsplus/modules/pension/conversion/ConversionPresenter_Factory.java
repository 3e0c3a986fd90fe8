/*
 * Builds a new ConversionPresenter on every get call. The constructor receives the view from
 * viewProvider, then the members injector fills the presenter's fields, pensionRepository among
 * them, before the instance is returned.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConversionPresenter_Factory implements Factory<ConversionPresenter> {
  public final MembersInjector<ConversionPresenter> membersInjector;

  public final Provider<ConversionContract.View> viewProvider;

  public ConversionPresenter_Factory(
      MembersInjector<ConversionPresenter> membersInjector,
      Provider<ConversionContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ConversionPresenter get() {
    // The presenter is constructed first and injected second, so injected fields are not yet set
    // while its constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new ConversionPresenter(viewProvider.get()));
  }

  public static Factory<ConversionPresenter> create(
      MembersInjector<ConversionPresenter> membersInjector,
      Provider<ConversionContract.View> viewProvider) {
    return new ConversionPresenter_Factory(membersInjector, viewProvider);
  }
}
