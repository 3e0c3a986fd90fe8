/*
 * Hands out DigedBeanGreenDaoImpl objects for injection. Get builds one from the Application the
 * provider yields, then lets membersInjector fill in its injected members.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a DigedBeanGreenDaoImpl from the Application on every get call, then runs member injection on it.
 */
public final class DigedBeanGreenDaoImpl_Factory implements Factory<DigedBeanGreenDaoImpl> {
  /**
   * Both fields are final and set only in the constructor, so a factory keeps the same injector
   * and provider for its whole lifetime.
   */
  public final MembersInjector<DigedBeanGreenDaoImpl> membersInjector;
  public final Provider<Application> applicationProvider;

  public DigedBeanGreenDaoImpl_Factory(MembersInjector<DigedBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DigedBeanGreenDaoImpl get() {
    // Builds a fresh object per call; callers share one only by keeping the returned reference.
    return MembersInjectors.injectMembers(membersInjector, new DigedBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<DigedBeanGreenDaoImpl> create(MembersInjector<DigedBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new DigedBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
