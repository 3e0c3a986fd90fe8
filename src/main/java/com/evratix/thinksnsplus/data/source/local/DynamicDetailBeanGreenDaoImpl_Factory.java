/*
 * Supplies DynamicDetailBeanGreenDaoImpl objects. Each get obtains the Application, constructs the
 * dynamics cache around it and runs membersInjector on it, so construction always comes before
 * member injection.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a DynamicDetailBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class DynamicDetailBeanGreenDaoImpl_Factory implements Factory<DynamicDetailBeanGreenDaoImpl> {
  /**
   * Injects the object's members after the constructor has finished.
   */
  public final MembersInjector<DynamicDetailBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public DynamicDetailBeanGreenDaoImpl_Factory(MembersInjector<DynamicDetailBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicDetailBeanGreenDaoImpl get() {
    // Nothing is stored here; repeated calls yield separate objects, each built from a new
    // applicationProvider.get() call.
    return MembersInjectors.injectMembers(membersInjector, new DynamicDetailBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor and takes the same two arguments.
   */
  public static Factory<DynamicDetailBeanGreenDaoImpl> create(MembersInjector<DynamicDetailBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new DynamicDetailBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
