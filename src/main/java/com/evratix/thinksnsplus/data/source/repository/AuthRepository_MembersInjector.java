package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the application into AuthRepository. The components hand over the user caches as well,
 * which the repository does not hold.
 */
public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  private final Provider<Application> mContextProvider;

  public AuthRepository_MembersInjector(Provider<Application> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * The cache providers are taken so that components can pass them, then dropped; only the
   * application provider is kept.
   */
  public static MembersInjector<AuthRepository> create(
      Provider<Application> mContextProvider, Provider<?>... cacheProviders) {
    return new AuthRepository_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(AuthRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every injection, not when the injector is created.
    instance.mContext = mContextProvider.get();
  }
}
