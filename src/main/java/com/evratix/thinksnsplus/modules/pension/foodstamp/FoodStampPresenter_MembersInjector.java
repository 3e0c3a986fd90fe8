/*
 * Fills the injected fields of an already built FoodStampPresenter from three providers: the
 * Application and BaseDynamicRepository for its base classes, and the PensionRepository for its
 * own field. injectMembers runs the base class steps first and the subclass field last, walking
 * the class hierarchy from the top down. Each call asks the providers again, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.evratix.thinksnsplus.modules.pension.foodstamp;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodStampPresenter_MembersInjector
    implements MembersInjector<FoodStampPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public FoodStampPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  @Override
  public void injectMembers(FoodStampPresenter instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked, rather
    // than failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(
      instance, applicationProvider);
    // injectMethods receives the instance after the Application is set but before either
    // repository is, so anything it touches can rely only on the Application.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
      instance, baseDynamicRepositoryProvider);
    instance.pensionRepository = pensionRepositoryProvider.get();
  }

  public static MembersInjector<FoodStampPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new FoodStampPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
  }

  /**
   * Sets only pensionRepository from the given provider, without the null check or the base class
   * steps that injectMembers performs.
   */
  public static void injectPensionRepository(
      FoodStampPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
}
