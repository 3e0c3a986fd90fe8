/*
 * Keeps a provider of the service manager. On each get call it asks that provider for a service
 * manager and passes it to the repository's constructor; create is the static way to build the
 * factory from the provider.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VertifyCodeRepository on every get call unless the component scopes the binding.
 */
public final class VertifyCodeRepository_Factory implements Factory<VertifyCodeRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public VertifyCodeRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public VertifyCodeRepository get() {
    return new VertifyCodeRepository(serviceManagerProvider.get());
  }

  public static Factory<VertifyCodeRepository> create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new VertifyCodeRepository_Factory(serviceManagerProvider);
  }
}
