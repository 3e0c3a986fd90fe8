/*
 * Fills the presenter's injected fields after construction. The base presenter's Application and
 * method injection run first, then AppBasePresenter's BaseDynamicRepository, then this class's
 * PensionRepository.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtraRecordPresenter_MembersInjector
    implements MembersInjector<ExtraRecordPresenter> {
  /**
   * In this screen this comes from AppComponent through the component's anonymous factory.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseRepositoryProvider;

  /**
   * In this screen this is PensionRepository_Factory built over the shared ServiceManager
   * provider.
   */
  public final Provider<PensionRepository> pensionRepositoryProvider;

  public ExtraRecordPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  public static MembersInjector<ExtraRecordPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new ExtraRecordPresenter_MembersInjector(
        applicationProvider, baseRepositoryProvider, pensionRepositoryProvider);
  }

  @Override
  public void injectMembers(ExtraRecordPresenter instance) {
    // A null presenter is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseRepositoryProvider);
    // pensionRepository is taken from its provider on each call of injectMembers.
    instance.pensionRepository = pensionRepositoryProvider.get();
  }

  /**
   * Sets only pensionRepository and leaves the base fields untouched; injectMembers makes the same
   * assignment inline.
   */
  public static void injectPensionRepository(
      ExtraRecordPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
}
