/*
 * Creates HotExcluedIdGreenDaoImpl objects on demand. Each get constructs one from the Application
 * yielded by applicationProvider and then lets membersInjector set its injected members.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a HotExcluedIdGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class HotExcluedIdGreenDaoImpl_Factory implements Factory<HotExcluedIdGreenDaoImpl> {
  public final MembersInjector<HotExcluedIdGreenDaoImpl> membersInjector;
  /**
   * Consulted on each get call rather than once, so each object receives the Application supplied
   * at that call.
   */
  public final Provider<Application> applicationProvider;

  public HotExcluedIdGreenDaoImpl_Factory(MembersInjector<HotExcluedIdGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotExcluedIdGreenDaoImpl get() {
    // Two calls give two separate objects, and the factory keeps no reference to either.
    return MembersInjectors.injectMembers(membersInjector, new HotExcluedIdGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<HotExcluedIdGreenDaoImpl> create(MembersInjector<HotExcluedIdGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new HotExcluedIdGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
