/*
 * Fills a presenter's injectable members: the application and base presenter methods through the
 * base presenter injector, the dynamic repository through the app presenter injector, then this
 * class's own pension repository. Provider values are read each time injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodStampRecordPresenter_MembersInjector implements MembersInjector<FoodStampRecordPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public FoodStampRecordPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  public static MembersInjector<FoodStampRecordPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new FoodStampRecordPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
  }

  @Override
  public void injectMembers(FoodStampRecordPresenter instance) {
    // A null presenter is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter members are injected before the subclass field, working down the class
    // hierarchy from the top.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Reads a value from the provider at this moment; the static helper below does the same for
    // callers that inject only this field.
    instance.pensionRepository = pensionRepositoryProvider.get();
  }

  public static void injectPensionRepository(
      FoodStampRecordPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
}
