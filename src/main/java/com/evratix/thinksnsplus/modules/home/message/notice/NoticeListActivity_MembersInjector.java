/*
 * Sets the activity's presenter from a presenter provider through the base activity's injection
 * helper.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListActivity_MembersInjector
    implements MembersInjector<NoticeListActivity> {
  public final Provider<NoticeListPresenter> presenterProvider;

  public NoticeListActivity_MembersInjector(Provider<NoticeListPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeListActivity> create(
      Provider<NoticeListPresenter> presenterProvider) {
    return new NoticeListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    // A null instance fails with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The base helper receives the provider itself rather than a built presenter.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
