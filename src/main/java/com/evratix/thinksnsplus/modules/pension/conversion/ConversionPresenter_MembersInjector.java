/*
 * Fills a ConversionPresenter's injected fields after construction. The application and the base
 * dynamic repository go through the base-class injectors, injectMethods then runs on the instance,
 * and pensionRepository is assigned directly. Each field takes a fresh get from its provider, and
 * injectPensionRepository sets the repository alone on an existing presenter.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversionPresenter_MembersInjector implements MembersInjector<ConversionPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public ConversionPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  public static MembersInjector<ConversionPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new ConversionPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
  }

  @Override
  public void injectMembers(ConversionPresenter instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, from BasePresenter down to AppBasePresenter, and the
    // subclass's own repository field comes last.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // In DaggerConversionComponent this provider is PensionRepository_Factory built over the app's
    // ServiceManager.
    instance.pensionRepository = pensionRepositoryProvider.get();
  }

  /**
   * Performs the same assignment as the last step of injectMembers, without touching the other
   * fields.
   */
  public static void injectPensionRepository(ConversionPresenter instance,
      Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
}
