/*
 * Injects an ExtraActivity by passing the stored presenter provider to the base activity's
 * presenter injector. A null activity throws NullPointerException before anything is set, and the
 * provider itself is not asked for a value here.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtraActivity_MembersInjector
  implements MembersInjector<ExtraActivity> {
  public final Provider<ExtraPresenter> presenterProvider;

  public ExtraActivity_MembersInjector(Provider<ExtraPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtraActivity> create(
      Provider<ExtraPresenter> presenterProvider) {
    return new ExtraActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtraActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
