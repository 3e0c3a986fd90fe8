/*
 * Fills the injected fields of an already built FriendsDetailPresenter: the Application and
 * BaseDynamicRepository go to its base classes, and the PensionRepository goes to its own field.
 * injectMembers applies the base class steps first and the subclass field last, walking the class
 * hierarchy from the top down. Each call asks the providers again, so whether instances are shared
 * depends on the providers the component supplies.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsDetailPresenter_MembersInjector
    implements MembersInjector<FriendsDetailPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public FriendsDetailPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  @Override
  public void injectMembers(FriendsDetailPresenter instance) {
    // A null instance throws a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(
      instance, applicationProvider);
    // injectMethods runs after the Application is set and before either repository is, so it can
    // rely only on the Application being present.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
      instance, baseDynamicRepositoryProvider);
    instance.pensionRepository = pensionRepositoryProvider.get();
  }

  public static MembersInjector<FriendsDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new FriendsDetailPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
  }

  /**
   * Sets only pensionRepository from the given provider, skipping the null check and the base
   * class steps that injectMembers performs.
   */
  public static void injectPensionRepository(
      FriendsDetailPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
}
