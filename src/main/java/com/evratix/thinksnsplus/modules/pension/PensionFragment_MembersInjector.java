/*
 * Sets PensionFragment's presenter field from a provider. The component builds one injector
 * through create and calls injectMembers for each fragment. injectPresenter does the same
 * assignment for a caller-supplied provider.
 */
package com.evratix.thinksnsplus.modules.pension;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PensionFragment_MembersInjector
implements MembersInjector<PensionFragment> {
  public final Provider<PensionPresenter> presenterProvider;

  public PensionFragment_MembersInjector(Provider<PensionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PensionFragment> create(
      Provider<PensionPresenter> presenterProvider) {
    return new PensionFragment_MembersInjector((presenterProvider));
  }

  @Override
  public void injectMembers(PensionFragment instance) {
    // Fails fast instead of reaching presenterProvider.get() with nowhere to store the result.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this path does not check instance for null first.
   */
  public static void injectPresenter(PensionFragment instance, Provider<PensionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
