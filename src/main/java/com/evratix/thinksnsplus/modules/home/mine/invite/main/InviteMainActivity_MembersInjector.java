/*
 * Injects the presenter into an invite activity through the shared base-activity injector. It
 * rejects a null activity with a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteMainActivity_MembersInjector
    implements MembersInjector<InviteMainActivity> {
  public final Provider<InviteMainPresenter> presenterProvider;

  public InviteMainActivity_MembersInjector(Provider<InviteMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteMainActivity> create(
      Provider<InviteMainPresenter> presenterProvider) {
    return new InviteMainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a presenter, so the base injector decides when to
    // call get().
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
