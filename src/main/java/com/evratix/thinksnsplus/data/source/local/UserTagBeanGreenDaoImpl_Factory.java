/*
 * Dagger factory for UserTagBeanGreenDaoImpl; each get call builds a new instance from the
 * Application the provider gives and passes it through the members injector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a UserTagBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class UserTagBeanGreenDaoImpl_Factory implements Factory<UserTagBeanGreenDaoImpl> {
  /**
   * Public and final, both set once in the constructor; get reads them on every call.
   */
  public final MembersInjector<UserTagBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public UserTagBeanGreenDaoImpl_Factory(MembersInjector<UserTagBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserTagBeanGreenDaoImpl get() {
    // Every instance reads tags through the one DaoSession that CommonCacheImpl keeps per process,
    // so separate instances see the same rows.
    return MembersInjectors.injectMembers(membersInjector, new UserTagBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<UserTagBeanGreenDaoImpl> create(MembersInjector<UserTagBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new UserTagBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
