/*
 * Builds NewAuthRepository for the dependency graph from a ServiceManager provider. Each get()
 * asks the provider for a ServiceManager and constructs a new repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAuthRepository_Factory implements Factory<NewAuthRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public NewAuthRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public NewAuthRepository get() {
    // Does no caching, so repeated calls return distinct repositories unless a scoped binding
    // wraps this factory.
    return new NewAuthRepository(serviceManagerProvider.get());
  }

  public static Factory<NewAuthRepository> create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new NewAuthRepository_Factory(serviceManagerProvider);
  }
}
