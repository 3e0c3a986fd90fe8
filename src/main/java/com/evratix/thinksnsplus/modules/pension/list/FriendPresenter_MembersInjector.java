/*
 * Fills a FriendPresenter's injected members: the application and the base dynamic repository go
 * through the base-class injectors, and the pension repository is set on its own field. Each
 * member is taken from its provider at injection time, so one call draws one value from each
 * provider.
 */
package com.evratix.thinksnsplus.modules.pension.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendPresenter_MembersInjector
    implements MembersInjector<FriendPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public FriendPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  @Override
  public void injectMembers(FriendPresenter instance) {
    // A null instance fails with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, then this class's own field. injectMethods runs after the
    // application is set and before the repositories.
    BasePresenter_MembersInjector.injectApplication(
        instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, dynamicRepositoryProvider);
    instance.pensionRepository = pensionRepositoryProvider.get();
  }

  public static MembersInjector<FriendPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new FriendPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, pensionRepositoryProvider);
  }

  /**
   * Sets only the pension repository, for callers that inject that single member. Unlike
   * injectMembers, it does not check the instance for null.
   */
  public static void injectPensionRepository(FriendPresenter instance,
      Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
}
