/*
 * Dagger factory that hands out SearchHistoryBeanGreenDaoImpl objects: create stores a members
 * injector and an Application provider, and each get call constructs a fresh instance from the
 * provided Application and passes it through the injector before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a SearchHistoryBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class SearchHistoryBeanGreenDaoImpl_Factory implements Factory<SearchHistoryBeanGreenDaoImpl> {
  public final MembersInjector<SearchHistoryBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public SearchHistoryBeanGreenDaoImpl_Factory(MembersInjector<SearchHistoryBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchHistoryBeanGreenDaoImpl get() {
    // The provider is asked for the Application on every call, and member injection runs only
    // after the constructor returns, so injected fields are not yet set inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new SearchHistoryBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<SearchHistoryBeanGreenDaoImpl> create(MembersInjector<SearchHistoryBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new SearchHistoryBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
