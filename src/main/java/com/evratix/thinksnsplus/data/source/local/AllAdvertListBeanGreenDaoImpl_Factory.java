/*
 * Supplies AllAdvertListBeanGreenDaoImpl to Dagger's object graph. The static create method keeps
 * the members injector and the Application provider. get then pulls the Application, calls the
 * @Inject constructor with it, and hands the result to MembersInjectors.injectMembers, which
 * returns the same object with its injected members set.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a AllAdvertListBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class AllAdvertListBeanGreenDaoImpl_Factory implements Factory<AllAdvertListBeanGreenDaoImpl> {
  public final MembersInjector<AllAdvertListBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public AllAdvertListBeanGreenDaoImpl_Factory(MembersInjector<AllAdvertListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllAdvertListBeanGreenDaoImpl get() {
    // Construction has to come first, because member injection works on an object that already
    // exists.
    return MembersInjectors.injectMembers(membersInjector, new AllAdvertListBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<AllAdvertListBeanGreenDaoImpl> create(MembersInjector<AllAdvertListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new AllAdvertListBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
