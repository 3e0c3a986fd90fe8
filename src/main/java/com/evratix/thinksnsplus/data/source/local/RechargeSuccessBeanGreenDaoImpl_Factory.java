/*
 * Hands out RechargeSuccessBeanGreenDaoImpl objects for injection. Each one is built from the
 * Application that applicationProvider yields and then completed by membersInjector before get
 * returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a RechargeSuccessBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class RechargeSuccessBeanGreenDaoImpl_Factory implements Factory<RechargeSuccessBeanGreenDaoImpl> {
  public final MembersInjector<RechargeSuccessBeanGreenDaoImpl> membersInjector;
  /**
   * Asked for the Application on every get call, not when the factory is created.
   */
  public final Provider<Application> applicationProvider;

  public RechargeSuccessBeanGreenDaoImpl_Factory(MembersInjector<RechargeSuccessBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeSuccessBeanGreenDaoImpl get() {
    // No instance is cached; each call yields a separate object, and injectMembers returns that
    // same object.
    return MembersInjectors.injectMembers(membersInjector, new RechargeSuccessBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Does only what the constructor does.
   */
  public static Factory<RechargeSuccessBeanGreenDaoImpl> create(MembersInjector<RechargeSuccessBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new RechargeSuccessBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
