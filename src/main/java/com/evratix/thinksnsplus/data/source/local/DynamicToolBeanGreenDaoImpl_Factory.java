/*
 * Gives the injection graph DynamicToolBeanGreenDaoImpl objects. Each one is built on a get call
 * from the Application the provider returns, then passed through membersInjector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a DynamicToolBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class DynamicToolBeanGreenDaoImpl_Factory implements Factory<DynamicToolBeanGreenDaoImpl> {
  public final MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector;
  /**
   * Read at every get call, so the Application is not captured when the factory is built.
   */
  public final Provider<Application> applicationProvider;

  public DynamicToolBeanGreenDaoImpl_Factory(MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicToolBeanGreenDaoImpl get() {
    // injectMembers returns the same object it was given, so the caller receives the newly
    // constructed cache with its members set.
    return MembersInjectors.injectMembers(membersInjector, new DynamicToolBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<DynamicToolBeanGreenDaoImpl> create(MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new DynamicToolBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
