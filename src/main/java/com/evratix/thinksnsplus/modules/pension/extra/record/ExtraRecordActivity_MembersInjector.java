/*
 * Injects an ExtraRecordActivity by passing it to the base-activity injector, which sets its
 * presenter from the provider given at creation.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtraRecordActivity_MembersInjector
    implements MembersInjector<ExtraRecordActivity> {
  /**
   * In this screen this is ExtraRecordPresenter_Factory, whose get builds a new presenter on each
   * call.
   */
  public final Provider<ExtraRecordPresenter> presenterProvider;

  public ExtraRecordActivity_MembersInjector(Provider<ExtraRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtraRecordActivity> create(
      Provider<ExtraRecordPresenter> presenterProvider) {
    return new ExtraRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtraRecordActivity instance) {
    // A null activity is refused before the presenter provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
