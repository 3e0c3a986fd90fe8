/*
 * Injects the binding activity's members for Dagger by holding the presenter provider and passing
 * it, with the activity, to BaseActivity_MembersInjector.injectPresenter. A null activity is
 * rejected with NullPointerException before any injection takes place.
 */
package com.evratix.thinksnsplus.modules.pay;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAliPayActivity_MembersInjector implements MembersInjector<BindAliPayActivity> {
  public final Provider<BindAliPayPresenter> presenterProvider;

  public BindAliPayActivity_MembersInjector(Provider<BindAliPayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static shorthand for the constructor, so each call returns a new injector around the given
   * provider.
   */
  public static MembersInjector<BindAliPayActivity> create(
          Provider<BindAliPayPresenter> presenterProvider) {
    return new BindAliPayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindAliPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
