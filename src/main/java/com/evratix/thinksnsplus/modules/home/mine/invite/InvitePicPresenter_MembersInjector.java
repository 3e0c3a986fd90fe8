/*
 * Fills InvitePicPresenter's fields after construction. It injects the Application and the
 * injected methods at the BasePresenter level, the BaseDynamicRepository at the AppBasePresenter
 * level, and pensionRepository on the presenter itself. It goes from base class to subclass, so
 * the presenter's own field is set last.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePicPresenter_MembersInjector
    implements MembersInjector<InvitePicPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public InvitePicPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  @Override
  public void injectMembers(InvitePicPresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BasePresenter's injected methods run right after its Application is set, so any of them that
    // reads baseDynamicRepository or pensionRepository sees null at that point.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, baseDynamicRepositoryProvider);
    // get is called on every injection. In DaggerActivitiesContainerComponent this provider comes
    // straight from PensionRepository_Factory.create, with no DoubleCheck around it.
    instance.pensionRepository = pensionRepositoryProvider.get();
  }

  public static MembersInjector<InvitePicPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new InvitePicPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
  }
}
