/*
 * Builds PensionRepository for the dependency graph from a ServiceManager provider. Each get()
 * asks the provider for a ServiceManager and constructs a new repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PensionRepository_Factory implements Factory<PensionRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public PensionRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public PensionRepository get() {
    // Does no caching, so every call yields a distinct repository unless a scoped binding wraps
    // this factory.
    return new PensionRepository(serviceManagerProvider.get());
  }

  public static Factory<PensionRepository> create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new PensionRepository_Factory(serviceManagerProvider);
  }
}
