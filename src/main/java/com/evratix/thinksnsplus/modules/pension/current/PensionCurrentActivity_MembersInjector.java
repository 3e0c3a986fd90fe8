/*
 * Sets the presenter on a PensionCurrentActivity. It keeps the presenter provider and only passes
 * it on when injectMembers runs, so no presenter is obtained before injection.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionCurrentActivity_MembersInjector
    implements MembersInjector<PensionCurrentActivity> {
  public final Provider<PensionCurrentPresenter> proveProvider;

  public PensionCurrentActivity_MembersInjector(Provider<PensionCurrentPresenter> proveProvider) {
    this.proveProvider = proveProvider;
  }

  public static MembersInjector<PensionCurrentActivity> create(
      Provider<PensionCurrentPresenter> proveProvider) {
    return new PensionCurrentActivity_MembersInjector(proveProvider);
  }

  /**
   * A null activity throws NullPointerException before anything is touched. Otherwise the instance
   * and provider go to the shared base-activity helper.
   */
  @Override
  public void injectMembers(PensionCurrentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, proveProvider);
  }
}
