/*
 * Holds three providers and reads them only when injectMembers runs, once per presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills InviteMainPresenter after construction: base class fields first, then pensionRepository.
 */
public final class InviteMainPresenter_MembersInjector
    implements MembersInjector<InviteMainPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Its get is called on every injectMembers call; whether the repository is shared depends on
   * that provider.
   */
  public final Provider<PensionRepository> pensionRepositoryProvider;

  public InviteMainPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  public static MembersInjector<InviteMainPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new InviteMainPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
  }

  @Override
  public void injectMembers(InviteMainPresenter instance) {
    // A null presenter fails here before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set before the injectMethods call, matching the rule that fields are
    // injected before methods within a class.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    // The AppBasePresenter repository comes after the BasePresenter members, following the
    // superclass-first order.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, baseDynamicRepositoryProvider);
    // Assigned directly, so the field has to stay visible to this class; it is set last, after
    // every inherited member.
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
}
