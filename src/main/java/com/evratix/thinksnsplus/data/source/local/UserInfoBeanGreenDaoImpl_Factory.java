/*
 * Dagger factory for UserInfoBeanGreenDaoImpl: create stores a members injector and an Application
 * provider, and each get call builds a new cache around the Application and runs injection on it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a UserInfoBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class UserInfoBeanGreenDaoImpl_Factory implements Factory<UserInfoBeanGreenDaoImpl> {
  public final MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public UserInfoBeanGreenDaoImpl_Factory(MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoBeanGreenDaoImpl get() {
    // Injection runs on the fully constructed object, and injectMembers returns that same object,
    // so the caller receives the injected instance.
    return MembersInjectors.injectMembers(membersInjector, new UserInfoBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<UserInfoBeanGreenDaoImpl> create(MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new UserInfoBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
