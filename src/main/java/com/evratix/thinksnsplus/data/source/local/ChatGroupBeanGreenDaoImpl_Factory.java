/*
 * Supplies ChatGroupBeanGreenDaoImpl objects for dependency injection. Each get asks
 * applicationProvider for the Application, passes it to the constructor, then hands the new object
 * to membersInjector and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a ChatGroupBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class ChatGroupBeanGreenDaoImpl_Factory implements Factory<ChatGroupBeanGreenDaoImpl> {
  /**
   * Applied to each object after construction; set once by the constructor.
   */
  public final MembersInjector<ChatGroupBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public ChatGroupBeanGreenDaoImpl_Factory(MembersInjector<ChatGroupBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatGroupBeanGreenDaoImpl get() {
    // No instance is kept, so two calls return two separate objects, each built with the
    // Application supplied at that call.
    return MembersInjectors.injectMembers(membersInjector, new ChatGroupBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<ChatGroupBeanGreenDaoImpl> create(MembersInjector<ChatGroupBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new ChatGroupBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
