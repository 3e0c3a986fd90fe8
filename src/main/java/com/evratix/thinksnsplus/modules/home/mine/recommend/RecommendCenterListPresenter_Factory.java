/*
 * Creates presenters in two steps: it builds one with the view from viewProvider, then runs the
 * members injector on it. Nothing is cached, so each get() returns a distinct presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendCenterListPresenter_Factory implements Factory<RecommendCenterListPresenter> {
  public final MembersInjector<RecommendCenterListPresenter> membersInjector;

  public final Provider<RecommendCenterListContract.View> viewProvider;

  public RecommendCenterListPresenter_Factory(
      MembersInjector<RecommendCenterListPresenter> membersInjector,
      Provider<RecommendCenterListContract.View> viewProvider) {  
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecommendCenterListPresenter get() {  
    // The constructor runs first and the members injector second, so the repository fields are set
    // only by the time this call returns the presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new RecommendCenterListPresenter(viewProvider.get()));
  }

  public static Factory<RecommendCenterListPresenter> create(
      MembersInjector<RecommendCenterListPresenter> membersInjector,
      Provider<RecommendCenterListContract.View> viewProvider) {  
    // Stores both arguments as given. The component passes the presenter members injector and the
    // module's view provider.
    return new RecommendCenterListPresenter_Factory(membersInjector, viewProvider);
  }
}
