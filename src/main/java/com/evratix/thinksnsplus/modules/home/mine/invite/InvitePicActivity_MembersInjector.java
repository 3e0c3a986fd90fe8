/*
 * Gives InvitePicActivity its presenter by passing the presenter provider to
 * BaseActivity_MembersInjector.injectPresenter. DaggerActivitiesContainerComponent creates one of
 * these in initialize and uses it for every inject call.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePicActivity_MembersInjector implements MembersInjector<InvitePicActivity> {
  public final Provider<InvitePicPresenter> presenterProvider;

  public InvitePicActivity_MembersInjector(Provider<InvitePicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InvitePicActivity instance) {
    // A null activity fails with this message before any presenter is requested from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<InvitePicActivity> create(
      Provider<InvitePicPresenter> presenterProvider) {
    return new InvitePicActivity_MembersInjector(presenterProvider);
  }
}
