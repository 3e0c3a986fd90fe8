/*
 * Fills the base presenter's injected repository field: injectBaseDynamicRepository takes one
 * instance from the provider and assigns it to the public field.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Provider;

/**
 * The app base presenter's part of every presenter injector.
 */
public final class AppBasePresenter_MembersInjector {

  private AppBasePresenter_MembersInjector() {
  }

  public static void injectBaseDynamicRepository(
      AppBasePresenter instance, Provider<BaseDynamicRepository> baseDynamicRepository) {
    instance.baseDynamicRepository = baseDynamicRepository.get();
  }
}
