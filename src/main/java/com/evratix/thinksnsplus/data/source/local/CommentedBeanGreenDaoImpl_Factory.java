/*
 * Produces CommentedBeanGreenDaoImpl instances. On each get call, the stored applicationProvider
 * feeds the constructor and the stored membersInjector then finishes the object, in that order.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a CommentedBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class CommentedBeanGreenDaoImpl_Factory implements Factory<CommentedBeanGreenDaoImpl> {
  public final MembersInjector<CommentedBeanGreenDaoImpl> membersInjector;
  /**
   * Queried once per get call rather than when the factory is created, so the Application is
   * fetched only when an object is built.
   */
  public final Provider<Application> applicationProvider;

  public CommentedBeanGreenDaoImpl_Factory(MembersInjector<CommentedBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentedBeanGreenDaoImpl get() {
    // injectMembers runs the injector on the new object and returns that same object.
    return MembersInjectors.injectMembers(membersInjector, new CommentedBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<CommentedBeanGreenDaoImpl> create(MembersInjector<CommentedBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    // Does no more than the public constructor.
    return new CommentedBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
