/*
 * Fills the fields a DynamicPresenter inherits from its base presenters, and draws each value from
 * its provider only when injection runs. injectMembers works in a fixed order: the application,
 * then BasePresenter's method injection, then the dynamic repository from AppBasePresenter. The
 * two providers are held from creation and are asked again on each injection.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DynamicPresenter: the base presenters' fields, the application
 * first.
 */
public final class DynamicPresenter_MembersInjector implements MembersInjector<DynamicPresenter> {
  public final Provider<Application> applicationProvider;
  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public DynamicPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<DynamicPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new DynamicPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(DynamicPresenter instance) {
    // A null instance throws rather than being skipped, so a missing presenter shows up at
    // injection time.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // This runs after the application is set and before the repository is, so any code it reaches
    // sees the application but baseDynamicRepository is still unset.
    BasePresenter_MembersInjector.injectMethods(instance);
    // The repository is filled last, so it is in place before the presenter is returned from its
    // factory.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
  }
}
