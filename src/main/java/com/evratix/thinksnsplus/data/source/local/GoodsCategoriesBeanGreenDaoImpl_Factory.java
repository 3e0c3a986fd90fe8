/*
 * Supplies GoodsCategoriesBeanGreenDaoImpl objects for injection. Get fetches the Application from
 * applicationProvider, builds the goods-category cache with it, and returns it after
 * membersInjector has run on it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a GoodsCategoriesBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class GoodsCategoriesBeanGreenDaoImpl_Factory implements Factory<GoodsCategoriesBeanGreenDaoImpl> {
  /**
   * Applied to each new object after its constructor; it stays the same for the factory's whole
   * lifetime.
   */
  public final MembersInjector<GoodsCategoriesBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public GoodsCategoriesBeanGreenDaoImpl_Factory(MembersInjector<GoodsCategoriesBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsCategoriesBeanGreenDaoImpl get() {
    // No caching: every get returns a distinct object, and the Application is fetched again each
    // time.
    return MembersInjectors.injectMembers(membersInjector, new GoodsCategoriesBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Has the same effect as the public constructor.
   */
  public static Factory<GoodsCategoriesBeanGreenDaoImpl> create(MembersInjector<GoodsCategoriesBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new GoodsCategoriesBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
