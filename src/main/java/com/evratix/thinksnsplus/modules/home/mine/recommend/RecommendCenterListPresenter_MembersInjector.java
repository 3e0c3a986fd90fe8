/*
 * Fills a constructed RecommendCenterListPresenter: inherited BasePresenter and AppBasePresenter
 * members first, then its own userInfoRepository field.
 */
package com.evratix.thinksnsplus.modules.home.mine.recommend;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendCenterListPresenter_MembersInjector
    implements MembersInjector<RecommendCenterListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Read only in injectMembers, with one get per presenter filled.
   */
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public RecommendCenterListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public void injectMembers(RecommendCenterListPresenter instance) {
    // A null presenter throws before any provider is used, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application field goes in before injectMethods runs, as fields precede methods within a
    // class.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    // The AppBasePresenter repository follows, since superclass members are injected before the
    // subclass's.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, baseDynamicRepositoryProvider);
    // Direct assignment, so the field must remain reachable from this class; it is written last.
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Static factory that only stores the three providers; no get is called until injectMembers
   * runs.
   */
  public static MembersInjector<RecommendCenterListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new RecommendCenterListPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider);
  }
}
