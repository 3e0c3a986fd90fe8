/*
 * Dagger factory for SystemConversationBeanGreenDaoImpl: each get call builds a new instance from
 * the provided Application and runs the members injector on it before returning it. The instances
 * are distinct objects, but since the class extends CommonCacheImpl they all reach the same
 * process-wide DaoSession.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a SystemConversationBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class SystemConversationBeanGreenDaoImpl_Factory implements Factory<SystemConversationBeanGreenDaoImpl> {
  public final MembersInjector<SystemConversationBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public SystemConversationBeanGreenDaoImpl_Factory(MembersInjector<SystemConversationBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemConversationBeanGreenDaoImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new SystemConversationBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static entry point; it only stores the injector and the provider, so nothing is built or
   * opened until get is called.
   */
  public static Factory<SystemConversationBeanGreenDaoImpl> create(MembersInjector<SystemConversationBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new SystemConversationBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
