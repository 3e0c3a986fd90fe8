/*
 * Produces FeedTypeGreenDaoImpl instances for injection by passing the provided Application to the
 * constructor and then applying membersInjector to the result.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a FeedTypeGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class FeedTypeGreenDaoImpl_Factory implements Factory<FeedTypeGreenDaoImpl> {
  public final MembersInjector<FeedTypeGreenDaoImpl> membersInjector;
  /**
   * Source of the Application for every object this factory builds.
   */
  public final Provider<Application> applicationProvider;

  public FeedTypeGreenDaoImpl_Factory(MembersInjector<FeedTypeGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedTypeGreenDaoImpl get() {
    // Builds a new feed-type cache per call; nothing is stored between calls.
    return MembersInjectors.injectMembers(membersInjector, new FeedTypeGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Builds the factory exactly as the constructor does.
   */
  public static Factory<FeedTypeGreenDaoImpl> create(MembersInjector<FeedTypeGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new FeedTypeGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
