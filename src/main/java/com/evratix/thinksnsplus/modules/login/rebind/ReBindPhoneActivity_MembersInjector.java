/*
 * Puts a RebindPhonePresenter into a ReBindPhoneActivity. DaggerRebindPhoneComponent creates this
 * injector with its presenter provider and calls injectMembers. That method rejects a null
 * activity and passes the activity and the provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.login.rebind;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReBindPhoneActivity_MembersInjector
    implements MembersInjector<ReBindPhoneActivity> {
  public final Provider<RebindPhonePresenter> presenterProvider;

  public ReBindPhoneActivity_MembersInjector(Provider<RebindPhonePresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReBindPhoneActivity> create(
      Provider<RebindPhonePresenter> presenterProvider) {  
    return new ReBindPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReBindPhoneActivity instance) {  
    // A null activity fails with NullPointerException before any injection happens.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(
        instance, presenterProvider);
  }
}
