/*
 * Fills the fields GuidePresenter inherits: the Application held by the base presenter and the
 * BaseDynamicRepository held by AppBasePresenter, each taken from the provider given here.
 * GuidePresenter_Factory runs it right after construction.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidePresenter_MembersInjector implements MembersInjector<GuidePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public GuidePresenter_MembersInjector(
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<GuidePresenter> create(
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new GuidePresenter_MembersInjector(mContextProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(GuidePresenter instance) {
    // Null is refused with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order follows the class chain. The base presenter comes first, with its injectMethods
    // step after the application is set, then the AppBasePresenter repository.
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
  }
}
