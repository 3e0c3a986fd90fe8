/*
 * Fills a presenter's injected fields from three providers. injectMembers works from the base
 * classes down: first the application and the base presenter's method injection, then the base
 * dynamic repository, and last the pension repository field declared on the presenter itself. The
 * static injectPensionRepository sets only that last field.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionDepositPresenter_MembersInjector implements MembersInjector<PensionDepositPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public PensionDepositPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  @Override
  public void injectMembers(PensionDepositPresenter instance) {
    // A null instance is rejected with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // This step takes no provider and runs after the application has been set.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // get() is called again on every injection, so whether presenters share one repository depends
    // on how that provider is scoped.
    instance.repository = pensionRepositoryProvider.get();
  }

  public static MembersInjector<PensionDepositPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new PensionDepositPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
  }

  /**
   * Sets only the repository field and skips both the base-class fields and the null check in
   * injectMembers; a null instance fails on the assignment itself.
   */
  public static void injectPensionRepository(PensionDepositPresenter instance,
      Provider<PensionRepository> pensionRepositoryProvider) {
    instance.repository = pensionRepositoryProvider.get();
  }
}
