/*
 * Fills the fields a DynamicVideoListPresenter inherits from BasePresenter and AppBasePresenter.
 * Each value is drawn from its provider only when injectMembers runs, and in a fixed order: the
 * application, then method injection, then baseDynamicRepository, which requestNetData and
 * handleLike call.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DynamicVideoListPresenter: the base presenter's fields, its setup,
 * then baseDynamicRepository.
 */
public final class DynamicVideoListPresenter_MembersInjector implements MembersInjector<DynamicVideoListPresenter> {
  public final Provider<Application> applicationProvider;
  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public DynamicVideoListPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<DynamicVideoListPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new DynamicVideoListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(DynamicVideoListPresenter instance) {
    // A null instance throws instead of being skipped silently.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Called between the two field steps, so any code it runs can see the application but not yet
    // the repository.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
  }
}
