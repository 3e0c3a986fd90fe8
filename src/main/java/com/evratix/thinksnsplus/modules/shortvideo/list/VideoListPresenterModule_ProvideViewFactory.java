/*
 * Dagger factory that returns the view held by a VideoListPresenterModule each time it is asked,
 * keeping no state beyond the module; a null from the module ends in a NullPointerException
 * carrying the message shown.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListPresenterModule_ProvideViewFactory implements Factory<VideoListContract.View> {
  public final VideoListPresenterModule module;

  public VideoListPresenterModule_ProvideViewFactory(VideoListPresenterModule module) {
    this.module = module;
  }

  @Override
  public VideoListContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoListContract.View> create(VideoListPresenterModule module) {
    return new VideoListPresenterModule_ProvideViewFactory(module);
  }
}
