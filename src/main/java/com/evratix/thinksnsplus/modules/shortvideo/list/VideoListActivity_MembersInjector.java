/*
 * Fills VideoListActivity's presenter from the provider that DaggerVideoListComponent hands to
 * create. A null activity is rejected first. The presenter is then supplied through the base
 * activity's injector.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListActivity_MembersInjector implements MembersInjector<VideoListActivity> {
  public final Provider<VideoListPresenter> presenterProvider;

  public VideoListActivity_MembersInjector(Provider<VideoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoListActivity> create(Provider<VideoListPresenter> presenterProvider) {
    return new VideoListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoListActivity instance) {
    // Fails before the provider is touched, so no presenter is built for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity injector takes the provider, so the presenter comes from the component's
    // chain.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
