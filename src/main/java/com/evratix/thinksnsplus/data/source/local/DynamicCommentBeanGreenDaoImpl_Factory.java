/*
 * Creates DynamicCommentBeanGreenDaoImpl instances for injection. On each get, the Application
 * from applicationProvider goes to the constructor, and membersInjector then completes the new
 * cache before it is returned.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a DynamicCommentBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class DynamicCommentBeanGreenDaoImpl_Factory implements Factory<DynamicCommentBeanGreenDaoImpl> {
  public final MembersInjector<DynamicCommentBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public DynamicCommentBeanGreenDaoImpl_Factory(MembersInjector<DynamicCommentBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicCommentBeanGreenDaoImpl get() {
    // Every call builds a distinct comment cache object, and the provider is consulted again each
    // time rather than once.
    return MembersInjectors.injectMembers(membersInjector, new DynamicCommentBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Wraps the two dependencies in a new factory, the same as the public constructor does.
   */
  public static Factory<DynamicCommentBeanGreenDaoImpl> create(MembersInjector<DynamicCommentBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new DynamicCommentBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
