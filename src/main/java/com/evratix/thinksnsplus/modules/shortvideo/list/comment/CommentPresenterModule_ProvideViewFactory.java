/*
 * Dagger factory that returns the CommentContract.View held by a CommentPresenterModule, such as
 * the CommentFragment passed in its onCreate; a null view fails get with a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentPresenterModule_ProvideViewFactory implements Factory<CommentContract.View> {
  public final CommentPresenterModule module;

  public CommentPresenterModule_ProvideViewFactory(CommentPresenterModule module) {
    this.module = module;
  }

  @Override
  public CommentContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentContract.View> create(CommentPresenterModule module) {
    return new CommentPresenterModule_ProvideViewFactory(module);
  }
}
