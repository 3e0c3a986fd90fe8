/*
 * Fills a presenter's injected fields. The application and the base dynamic repository are set
 * through the shared base presenter injectors, and the pension repository is assigned directly.
 * Each call reads every provider once.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListPresenter_MembersInjector
    implements MembersInjector<NoticeListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public NoticeListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {

    this.applicationProvider = applicationProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  public static MembersInjector<NoticeListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new NoticeListPresenter_MembersInjector(
            applicationProvider, baseRepositoryProvider, pensionRepositoryProvider);
  }

  @Override
  public void injectMembers(NoticeListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The order runs from the base class outward: the application, the base presenter's method
      // injection, the base dynamic repository, then this class's field.
      BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
      // Runs the base presenter's method injection with no provider, after the application field
      // is set.
      BasePresenter_MembersInjector.injectMethods(instance);
      AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseRepositoryProvider);
      // The same assignment that injectPensionRepository makes, done inline.
      instance.pensionRepository = pensionRepositoryProvider.get();
  }

  /**
   * Sets only the pension repository, for callers that need that one field; unlike injectMembers,
   * it does not check the instance for null.
   */
  public static void injectPensionRepository(
      NoticeListPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
}
