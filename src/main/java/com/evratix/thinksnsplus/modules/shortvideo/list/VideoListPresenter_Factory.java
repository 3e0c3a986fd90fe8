/*
 * Dagger factory for VideoListPresenter: every get builds a new presenter around the view from
 * viewProvider, then hands it to the members injector, so each call yields a distinct, fully
 * injected instance.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  public final MembersInjector<VideoListPresenter> membersInjector;

  public final Provider<VideoListContract.View> viewProvider;

  public VideoListPresenter_Factory(MembersInjector<VideoListPresenter> membersInjector, Provider<VideoListContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoListPresenter get() {
    // The constructor runs before injection, so fields the injector sets are still unset while it
    // runs.
    return MembersInjectors.injectMembers(membersInjector, new VideoListPresenter(viewProvider.get()));
  }

  public static Factory<VideoListPresenter> create(MembersInjector<VideoListPresenter> membersInjector, Provider<VideoListContract.View> viewProvider) {
    return new VideoListPresenter_Factory(membersInjector, viewProvider);
  }
}
