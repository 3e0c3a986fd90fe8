package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BindPhoneRepository on every get call; reuse across callers depends on the scope the
 * component applies.
 */
public final class BindPhoneRepository_Factory implements Factory<BindPhoneRepository> {
  /**
   * The provider itself is kept, not its value, so each get can receive a different manager if the
   * provider returns one.
   */
  public final Provider<ServiceManager> serviceManagerProvider;

  public BindPhoneRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BindPhoneRepository get() {
    // The provider is read only when get is called, not when the factory is created.
    return new BindPhoneRepository(serviceManagerProvider.get());
  }

  /**
   * Static entry point so the component can create the factory without using the constructor
   * directly.
   */
  public static Factory<BindPhoneRepository> create(
      Provider<ServiceManager> serviceManagerProvider) {
    // The same as calling the constructor; create adds no caching or scoping.
    return new BindPhoneRepository_Factory(serviceManagerProvider);
  }
}
