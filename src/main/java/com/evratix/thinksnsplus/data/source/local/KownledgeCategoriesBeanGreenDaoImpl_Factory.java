/*
 * Supplies KownledgeCategoriesBeanGreenDaoImpl objects to injection. On each get, the Application
 * from applicationProvider goes into the constructor, then membersInjector runs on the new cache,
 * which is returned.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a KownledgeCategoriesBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class KownledgeCategoriesBeanGreenDaoImpl_Factory implements Factory<KownledgeCategoriesBeanGreenDaoImpl> {
  /**
   * Runs after construction; both fields are final and set once in the constructor.
   */
  public final MembersInjector<KownledgeCategoriesBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public KownledgeCategoriesBeanGreenDaoImpl_Factory(MembersInjector<KownledgeCategoriesBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KownledgeCategoriesBeanGreenDaoImpl get() {
    // Builds a fresh knowledge-category cache per call; callers share one only by keeping the
    // returned reference.
    return MembersInjectors.injectMembers(membersInjector, new KownledgeCategoriesBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<KownledgeCategoriesBeanGreenDaoImpl> create(MembersInjector<KownledgeCategoriesBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new KownledgeCategoriesBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
