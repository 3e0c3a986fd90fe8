/*
 * Fills the injected fields of an already built ExtraPresenter from four providers, calling get on
 * each one during every injection. The base classes are filled first: the application, then the
 * method injection, then the dynamic repository. The presenter's own two repository fields come
 * last. The static inject methods each set one field on their own.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtraPresenter_MembersInjector
    implements MembersInjector<ExtraPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ExtraPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Sets only userInfoRepository, leaving the other fields as they are.
   */
  public static void injectUserInfoRepository(
      ExtraPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  @Override
  public void injectMembers(ExtraPresenter instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base classes are injected before this presenter's own fields, following the class hierarchy
    // from the top down.
    BasePresenter_MembersInjector.injectApplication(
        instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, dynamicRepositoryProvider);
    // These assignments match injectPensionRepository and injectUserInfoRepository, with each
    // provider's get called once.
    instance.pensionRepository = pensionRepositoryProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  public static MembersInjector<ExtraPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ExtraPresenter_MembersInjector(
        applicationProvider,
        dynamicRepositoryProvider,
        pensionRepositoryProvider,
        userInfoRepositoryProvider);
  }

  /**
   * Sets only pensionRepository, leaving the other fields as they are.
   */
  public static void injectPensionRepository(
      ExtraPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
}
