/*
 * Supplies CircleListBeanGreenDaoImpl objects to the injection graph. Each get reads the
 * Application from applicationProvider, constructs the cache with it and passes the result through
 * membersInjector before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a CircleListBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class CircleListBeanGreenDaoImpl_Factory implements Factory<CircleListBeanGreenDaoImpl> {
  public final MembersInjector<CircleListBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public CircleListBeanGreenDaoImpl_Factory(MembersInjector<CircleListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleListBeanGreenDaoImpl get() {
    // Construction comes before member injection, so the constructor that takes the Application
    // has already run before any injected members are set. Nothing is cached between calls.
    return MembersInjectors.injectMembers(membersInjector, new CircleListBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<CircleListBeanGreenDaoImpl> create(MembersInjector<CircleListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new CircleListBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
