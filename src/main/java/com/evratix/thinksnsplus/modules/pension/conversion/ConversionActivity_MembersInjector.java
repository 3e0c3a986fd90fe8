/*
 * Fills a ConversionActivity's presenter field from a Provider of ConversionPresenter, handing the
 * assignment itself to BaseActivity_MembersInjector. create is the factory method
 * DaggerConversionComponent uses to build it.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversionActivity_MembersInjector implements MembersInjector<ConversionActivity> {
  public final Provider<ConversionPresenter> presenterProvider;

  public ConversionActivity_MembersInjector(Provider<ConversionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversionActivity> create(
      Provider<ConversionPresenter> presenterProvider) {
    return new ConversionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversionActivity instance) {
    // A null activity fails at once with NullPointerException and never reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter provider is asked for an instance on each injection; here it is
    // ConversionPresenter_Factory, which constructs a new presenter per call.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
