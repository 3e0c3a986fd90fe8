/*
 * Builds a new UserInfoRepository on each get call. The constructor receives the service manager
 * from its provider, and then the members injector fills the injected fields of the new object
 * before it is handed back.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public UserInfoRepository_Factory(
      MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    this.userInfoRepositoryMembersInjector = userInfoRepositoryMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UserInfoRepository get() {
    // The constructor runs first and field injection second. The instance is returned only after
    // both, so a caller gets it with its auth repository already set.
    return MembersInjectors.injectMembers(
        userInfoRepositoryMembersInjector, new UserInfoRepository(serviceManagerProvider.get()));
  }

  public static Factory<UserInfoRepository> create(
      MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new UserInfoRepository_Factory(userInfoRepositoryMembersInjector, serviceManagerProvider);
  }
}
