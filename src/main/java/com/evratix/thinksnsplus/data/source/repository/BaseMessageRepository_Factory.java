/*
 * Supplies BaseMessageRepository in two steps: construction with the ServiceManager, then the
 * members injector sets the chat group cache field.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BaseMessageRepository_Factory implements Factory<BaseMessageRepository> {
  private final MembersInjector<BaseMessageRepository> baseMessageRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseMessageRepository_Factory(
      MembersInjector<BaseMessageRepository> baseMessageRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    this.baseMessageRepositoryMembersInjector = baseMessageRepositoryMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseMessageRepository get() {
    // The cache field is null after the constructor alone. MembersInjectors.injectMembers runs the
    // injector on the new instance and returns that same instance, so get hands back a repository
    // with both dependencies set.
    return MembersInjectors.injectMembers(
        baseMessageRepositoryMembersInjector, new BaseMessageRepository(serviceManagerProvider.get()));
  }

  public static Factory<BaseMessageRepository> create(
      MembersInjector<BaseMessageRepository> baseMessageRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new BaseMessageRepository_Factory(baseMessageRepositoryMembersInjector, serviceManagerProvider);
  }
}
