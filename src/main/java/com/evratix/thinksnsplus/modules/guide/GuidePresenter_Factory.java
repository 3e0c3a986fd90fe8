/*
 * Builds a GuidePresenter on each get(): the view comes from its provider, then the members
 * injector fills the inherited fields.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final MembersInjector<GuidePresenter> membersInjector;

  private final Provider<GuideContract.View> viewProvider;

  public GuidePresenter_Factory(
      MembersInjector<GuidePresenter> membersInjector, Provider<GuideContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public GuidePresenter get() {
    // Fields are injected only after the constructor returns, so the constructor cannot use the
    // application or repository. Caching of the result is done by DoubleCheck in the component.
    return MembersInjectors.injectMembers(membersInjector, new GuidePresenter(viewProvider.get()));
  }

  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> membersInjector, Provider<GuideContract.View> viewProvider) {
    return new GuidePresenter_Factory(membersInjector, viewProvider);
  }
}
