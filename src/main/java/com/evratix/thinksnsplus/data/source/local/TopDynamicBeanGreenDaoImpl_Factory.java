/*
 * Dagger factory for TopDynamicBeanGreenDaoImpl, wired through create with a members injector and
 * an Application provider; get constructs a new instance on each call and injects its members.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a TopDynamicBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class TopDynamicBeanGreenDaoImpl_Factory implements Factory<TopDynamicBeanGreenDaoImpl> {
  public final MembersInjector<TopDynamicBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public TopDynamicBeanGreenDaoImpl_Factory(MembersInjector<TopDynamicBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopDynamicBeanGreenDaoImpl get() {
    // Constructing the cache opens no database: CommonCacheImpl only stores the Application, and
    // the shared session is opened on the first getDaoSession call.
    return MembersInjectors.injectMembers(membersInjector, new TopDynamicBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<TopDynamicBeanGreenDaoImpl> create(MembersInjector<TopDynamicBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new TopDynamicBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
