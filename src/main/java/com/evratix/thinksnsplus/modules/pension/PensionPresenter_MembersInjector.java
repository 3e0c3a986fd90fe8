/*
 * Fills the injected fields of a PensionPresenter from four providers: the Application, the base
 * dynamic repository, PensionRepository and UserInfoRepository. injectMembers does the base
 * presenter's members first and PensionPresenter's own two repository fields after them. The
 * static inject methods at the end each set one field on their own.
 */
package com.evratix.thinksnsplus.modules.pension;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionPresenter_MembersInjector implements MembersInjector<PensionPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public PensionPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public void injectMembers(PensionPresenter instance) {
    // A null instance stops injection with a NullPointerException before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members come first, the application, then the base method hook, then the base dynamic
    // repository, ahead of this class's own fields.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Each provider is asked at injection time, so every injectMembers call reads fresh values
    // from the providers.
    instance.pensionRepository = pensionRepositoryProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  public static MembersInjector<PensionPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new PensionPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Sets pensionRepository alone and leaves every other field as it was; there is no null check on
   * the instance here.
   */
  public static void injectPensionRepository(PensionPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }

  /**
   * Same as above for userInfoRepository: one provider get(), one field assignment.
   */
  public static void injectUserInfoRepository(PensionPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
