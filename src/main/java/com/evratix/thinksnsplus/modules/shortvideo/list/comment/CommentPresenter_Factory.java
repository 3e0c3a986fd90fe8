/*
 * Dagger factory for CommentPresenter: each get builds a new presenter around the view from
 * viewProvider and runs the members injector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  public final MembersInjector<CommentPresenter> membersInjector;

  public final Provider<CommentContract.View> viewProvider;

  public CommentPresenter_Factory(MembersInjector<CommentPresenter> membersInjector, Provider<CommentContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentPresenter get() {
    // Injection follows construction, so the presenter's constructor sees only the view; injected
    // fields arrive after it returns.
    return MembersInjectors.injectMembers(membersInjector, new CommentPresenter(viewProvider.get()));
  }

  public static Factory<CommentPresenter> create(MembersInjector<CommentPresenter> membersInjector, Provider<CommentContract.View> viewProvider) {
    return new CommentPresenter_Factory(membersInjector, viewProvider);
  }
}
